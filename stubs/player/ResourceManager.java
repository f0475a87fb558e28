// Stand-in for GSYVideoPlayer's player manager (an AAR, not on a Java class path), under the name
// the project uses: holds the MediaPlayer now in use so that it can be released.
package player;

import android.media.MediaPlayer;

public final class ResourceManager {

    private static MediaPlayer sCurrent;

    private ResourceManager() {
    }

    /** Makes this the player in use, releasing the one before it. */
    public static synchronized void register(MediaPlayer player) {
        if (sCurrent != null && sCurrent != player) {
            sCurrent.release();
        }
        sCurrent = player;
    }

    public static synchronized boolean isCurrent(MediaPlayer player) {
        return player != null && player == sCurrent;
    }

    public static synchronized void release() {
        if (sCurrent != null) {
            sCurrent.release();
            sCurrent = null;
        }
    }
}

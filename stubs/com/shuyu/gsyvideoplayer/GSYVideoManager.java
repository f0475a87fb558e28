// Stand-in for GSYVideoPlayer's GSYVideoManager (an AAR, not on a Java class path): holds the
// MediaPlayer now in use so that it can be released.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

public final class GSYVideoManager {

    private static MediaPlayer sCurrent;

    private GSYVideoManager() {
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

    public static synchronized void releaseAllVideos() {
        if (sCurrent != null) {
            sCurrent.release();
            sCurrent = null;
        }
    }
}

// Stand-in for the Stk base library's MimeUtils (an AAR, not served): media kind by file extension.
package stark.common.basic.utils;

import java.util.Locale;
import java.util.Set;

public final class MimeUtils {

    private static final Set<String> IMG = Set.of("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
    private static final Set<String> VIDEO = Set.of("mp4", "3gp", "mkv", "webm", "avi", "mov", "flv", "wmv", "ts", "m4v");
    private static final Set<String> AUDIO = Set.of("mp3", "wav", "aac", "m4a", "ogg", "flac", "amr", "wma", "opus", "mid");

    private MimeUtils() {
    }

    public static boolean isImgMimeType(String path) {
        return IMG.contains(ext(path));
    }

    public static boolean isVideoMimeType(String path) {
        return VIDEO.contains(ext(path));
    }

    public static boolean isAudioMimeType(String path) {
        return AUDIO.contains(ext(path));
    }

    /** The lower-case extension after the last dot of the file name, or "". */
    private static String ext(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}

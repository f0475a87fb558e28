// Stand-in for the Stk base library's FileUtil (an AAR, not served): new file paths under the app's files directory.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class FileUtil {

    private static long last;

    private FileUtil() {
    }

    /**
     * A path "<files dir><folder>/<number><ext>" that no file has yet; the number is the current
     * time in milliseconds, raised past earlier answers and existing files. The folder is created.
     */
    public static synchronized String generateFilePath(String folder, String ext) {
        File dir = new File(Utils.getApp().getFilesDir().getAbsolutePath() + folder);
        dir.mkdirs();
        long n = Math.max(System.currentTimeMillis(), last + 1);
        File file;
        while ((file = new File(dir, n + ext)).exists()) {
            n++;
        }
        last = n;
        return file.getAbsolutePath();
    }
}

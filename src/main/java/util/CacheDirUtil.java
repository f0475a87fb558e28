/*
 * Gives the folder path that the zip output and unpacked folders are built under, taken from the
 * app Context's files dir.
 */
package util;

import com.blankj.utilcode.util.Utils;

public class CacheDirUtil {

    /**
     * @return the app's own files folder, under which appCompress and appDecompression lie
     */
    public static String getCacheDir() {
        return Utils.getApp().getFilesDir().getPath();
    }
}

/*
 * Wraps java.io.File for string paths and keeps no state. It parses names and extensions, lists
 * folders, renames, copies, deletes recursively and formats sizes. copy(String,String) and ZipUtil
 * both stream through copy(InputStream,OutputStream), and delete walks folders through listFiles.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File helpers on plain paths.
 */
public class FileUtils {

    public static File toFile(String path) {
        return new File(path);
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isDir(File file) {
        return file.isDirectory();
    }

    public static boolean isDirectory(String path) {
        return new File(path).isDirectory();
    }

    /**
     * @return the path without "." and ".." parts or a trailing separator
     */
    public static String normalize(String path) {
        // For example, "/a/./b/../c" becomes "/a/c"; the step is purely textual, so links are not
        // resolved and the path need not exist.
        return new File(path).toPath().normalize().toString();
    }

    /**
     * @return the files and folders in dir sorted by name, or an empty list when dir cannot be read
     */
    public static List<File> listFiles(String dir) {
        // File.listFiles returns null for a plain file, a missing path or a read error, and the
        // null check turns that into an empty list; delete relies on this for plain files.
        File[] files = new File(dir).listFiles();
        List<File> list = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            list.addAll(Arrays.asList(files));
        }
        return list;
    }

    public static long lastModified(File file) {
        return file.lastModified();
    }

    /**
     * @return the name with its extension, e.g. "a.txt" for "/sdcard/a.txt"
     */
    public static String getName(String path) {
        return new File(path).getName();
    }

    /**
     * @return the name without its extension, e.g. "a" for "/sdcard/a.txt"
     */
    public static String getFileName(String path) {
        String name = getName(path);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that only starts with a dot whole: ".nomedia" stays ".nomedia", and
        // "a.tar.gz" gives "a.tar" (its extension is "gz").
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * @return the extension without its dot, or "" when the name has none
     */
    public static String getExtension(String path) {
        String name = getName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    /**
     * @return the folder of path with a trailing separator, e.g. "/sdcard/" for "/sdcard/a.txt"
     */
    public static String getDirPath(String path) {
        return getParentPath(path);
    }

    /**
     * @return the parent of path with a trailing separator
     */
    public static String getParentPath(String path) {
        return new File(path).getParent() + File.separator;
    }

    /**
     * Renames the file in its folder; false when a file of the new name is already there.
     */
    public static boolean renameFile(String path, String newName) {
        File file = new File(path);
        File newFile = new File(file.getParentFile(), newName);
        // The exists check runs first, so an existing target is never replaced; newName is used as
        // given, so it must include any extension wanted.
        return !newFile.exists() && file.renameTo(newFile);
    }

    /**
     * Copies srcPath to the new file destPath; false when destPath is already there or the copy fails.
     */
    public static boolean copy(String srcPath, String destPath) {
        if (new File(destPath).exists()) {
            return false;
        }
        // The input opens first, so a missing source fails before destPath is created; both
        // streams close when the block ends, on success or error.
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at end of stream, or at the end of the current entry for a
        // ZipInputStream, so ZipUtil copies one entry per call; neither stream is closed here.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(String path) {
        File file = new File(path);
        // Children are removed first because File.delete fails on a non-empty folder; the result
        // only tells whether the top path was removed.
        for (File child : listFiles(path)) {
            delete(child.getPath());
        }
        return file.delete();
    }

    /**
     * @return the size of the file in B, KB, MB or GB, e.g. "1.50KB"
     */
    public static String getFileSize(String path) {
        double size = new File(path).length();
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // 1536 bytes gives 1.5 and "1.50KB", and 1000 gives "1000B"; the loop stops at GB, so
        // larger sizes stay in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot; a missing file has length 0 and gives "0B".
        return unit == 0 ? (long) size + units[0] : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }
}

/*
 * Writes single-file zips and unpacks whole zips with java.util.zip streams, copying bytes through
 * FileUtils.copy.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /**
     * Writes a zip at zipPath holding the file at srcPath under its own name.
     */
    public static void compress(String srcPath, String zipPath) throws IOException {
        File src = new File(srcPath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath));
             InputStream in = new FileInputStream(src)) {
            // The entry name has no folder part, so unpacking it gives one file named like the
            // source. Resources close in reverse order, so the zip stream finishes after the input
            // has closed.
            out.putNextEntry(new ZipEntry(src.getName()));
            FileUtils.copy(in, out);
            out.closeEntry();
        }
    }

    /**
     * Unpacks every entry of the zip at zipPath into destDir, keeping the entries' folders.
     *
     * @throws IOException when the zip is damaged or a file cannot be written
     */
    public static void decompress(String zipPath, String destDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are made here too, since a zip can list a file without a separate
                // folder entry; an existing file at that path is overwritten.
                file.getParentFile().mkdirs();
                // Only out is closed per entry; in stays open, and getNextEntry moves on to the
                // next entry.
                try (OutputStream out = new FileOutputStream(file)) {
                    FileUtils.copy(in, out);
                }
            }
        }
    }
}

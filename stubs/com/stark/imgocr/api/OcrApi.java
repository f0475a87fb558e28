// Replacement for the Stk OCR library's cloud OcrApi (not served): reads text with Debian's tesseract.
package com.stark.imgocr.api;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class OcrApi {

    /** The cloud service's keys in config are not needed by tesseract. */
    public OcrApi(OcrConfig config) {
    }

    /** Writes the bitmap as PNG, runs `tesseract FILE stdout` and returns the text read, trimmed. */
    public String recognize(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        File err = File.createTempFile("ocr", ".err");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("could not encode the picture as PNG");
                }
            }
            Process p = new ProcessBuilder("tesseract", png.getAbsolutePath(), "stdout")
                    .redirectError(err).start();
            String text;
            try (InputStream in = p.getInputStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            int code = p.waitFor();
            if (code != 0) {
                throw new IOException("tesseract exited with " + code + ": "
                        + new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8).trim());
            }
            return text.trim();
        } finally {
            png.delete();
            err.delete();
        }
    }
}

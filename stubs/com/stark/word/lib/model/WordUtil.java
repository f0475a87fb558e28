// Stand-in for the Stk Word library's WordUtil (an AAR, not served): writes a .docx with Apache POI.
package com.stark.word.lib.model;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class WordUtil {

    private WordUtil() {
    }

    /**
     * Writes text, one paragraph per line, to a new file under the app's /appWord folder off the
     * main thread, then hands its path to callback on the main thread. A failed write is logged
     * and the callback is not called.
     */
    public static void createWordDoc(String text, IRetCallback<String> callback) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = FileUtil.generateFilePath("/appWord", ".docx");
                try (XWPFDocument doc = new XWPFDocument(); OutputStream out = new FileOutputStream(path)) {
                    for (String line : (text == null ? "" : text).split("\r?\n", -1)) {
                        doc.createParagraph().createRun().setText(line);
                    }
                    doc.write(out);
                } catch (IOException e) {
                    emitter.onError(e);
                    return;
                }
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                callback.onResult(path);
            }
        });
    }
}

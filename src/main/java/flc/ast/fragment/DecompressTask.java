/*
 * Runs as an RxUtil callback: doBackground unpacks the zip and emits one Boolean, and accept
 * receives it. The listener supplies both the zip path and the fragment that owns the loading
 * dialog.
 */
package flc.ast.fragment;

import flc.ast.dialog.DecompressResultDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.utils.RxUtil;
import util.CacheDirUtil;
import util.ZipUtil;

/**
 * Unpacks the tapped zip into the appDecompression folder off the main thread, then closes the
 * loading dialog and, when it worked, shows DecompressResultDialog.
 */
public class DecompressTask implements RxUtil.Callback<Boolean> {

    private final DecompressListener listener;

    public DecompressTask(DecompressListener listener) {
        this.listener = listener;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        try {
            // Files land under the files dir in appDecompression; an entry with the same path as
            // an existing file overwrites it.
            ZipUtil.decompress(listener.item.getPath(), CacheDirUtil.getCacheDir() + "/appDecompression");
            emitter.onNext(true);
        } catch (IOException e) {
            // A damaged zip ends here instead of crashing the app.
            e.printStackTrace();
            emitter.onNext(false);
        }
    }

    @Override
    public void accept(Boolean success) {
        // Dismissed on both outcomes, so a failed unpack still clears the loading dialog; only
        // true opens the result dialog.
        listener.fragment.dismissDialog();
        if (success) {
            new DecompressResultDialog(listener.fragment.getActivity()).show();
        }
    }
}

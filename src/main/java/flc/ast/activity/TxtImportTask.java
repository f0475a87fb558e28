/*
 * doBackground builds the file path and emits whatever createTxt returns for the stored text;
 * accept then uses that boolean to choose between the success toast and the failure toast.
 */
package flc.ast.activity;

import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

import gfgr.mtgl.wjds.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Writes the recognised text to Download/<millis>.txt on external storage off the main thread, then
 * closes the loading dialog and reports the result.
 */
public class TxtImportTask implements RxUtil.Callback<Boolean> {

    private final IdentificationResultActivity activity;

    /**
     * The listener is used only to reach its activity.
     */
    public TxtImportTask(ImportListener listener) {
        activity = listener.activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // Named with the current time in milliseconds, so repeated exports get different names.
        String path = Environment.getExternalStorageDirectory() + "/Download/" + System.currentTimeMillis() + ".txt";
        // createTxt's boolean is the only value emitted. At a time of 12345 ms, the file is
        // <external storage>/Download/12345.txt.
        emitter.onNext(activity.createTxt(path, IdentificationResultActivity.identificationResultContent));
    }

    @Override
    public void accept(Boolean success) {
        activity.dismissDialog();
        ToastUtils.showShort(success ? R.string.import_success : R.string.import_fail);
    }
}

// Stand-in for the Stk OCR library's OcrTask (an AAR, not served): an RxUtil job that reads a bitmap's text.
package com.stark.imgocr.api;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Reads the text off the main thread, then calls back (true, "success", text) or, on any failure,
 * (false, the error message, null). Pass the activity to RxUtil.create(owner, task) to drop late results.
 */
public class OcrTask implements RxUtil.Callback<OcrTask.Result> {

    record Result(boolean success, String msg, String text) {
    }

    private final OcrApi api;
    private final Bitmap bitmap;
    private final IReqRetCallback<String> callback;

    public OcrTask(OcrApi api, Bitmap bitmap, Activity activity, IReqRetCallback<String> callback) {
        this.api = api;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<Result> emitter) {
        try {
            emitter.onNext(new Result(true, "success", api.recognize(bitmap)));
        } catch (Exception e) {
            Log.w("OcrTask", "text recognition failed", e);
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            emitter.onNext(new Result(false, msg, null));
        }
    }

    @Override
    public void accept(Result result) {
        if (callback != null) {
            callback.onResult(result.success(), result.msg(), result.text());
        }
    }
}

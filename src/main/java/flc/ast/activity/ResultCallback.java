/*
 * Receives the outcome of reading text from a picture and hands the picture and text to
 * IdentificationResultActivity through that class's static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Receives the OCR result of the rendered picture: closes the loading dialog and opens the result
 * screen with the picture and the text read (none when the read failed).
 */
public class ResultCallback implements IReqRetCallback<String> {

    private final ShotResultActivity activity;
    private final Bitmap bitmap;

    public ResultCallback(ShotResultActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, String text) {
        // The dialog is closed on success and on failure alike.
        activity.dismissDialog();
        IdentificationResultActivity.identificationResultBitmap = bitmap;
        // Both statics are set before startActivity. On failure this writes null, so text left
        // from an earlier read is never shown with this picture.
        IdentificationResultActivity.identificationResultContent = isSuccess ? text : null;
        activity.startActivity(IdentificationResultActivity.class);
    }
}

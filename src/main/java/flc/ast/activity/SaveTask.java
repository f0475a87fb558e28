/*
 * Works in two steps for RxUtil. doBackground writes the shown picture to a new PNG path, appends
 * an IdentificationBean to the activity's in-memory list, hands that whole list to
 * IdentificationHistory.saveRecords and emits true. accept then receives that value and tells the
 * user. The picture and the text come from IdentificationResultActivity's static fields, not from
 * this object.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.bean.IdentificationBean;

import gfgr.mtgl.wjds.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileOutputStream;
import java.io.IOException;

import record.IdentificationHistory;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import util.TimeFormatUtil;

/**
 * Saves the shown picture as a PNG file and adds a record of it, under the given name, to the
 * history; then closes the loading dialog.
 */
public class SaveTask implements RxUtil.Callback<Boolean> {

    private final IdentificationResultActivity activity;
    private final String name;

    /**
     * The listener is used only to reach its activity; name becomes the name of the new record.
     */
    public SaveTask(IdentificationResultActivity.IdentificationResultSaveListener listener, String name) {
        activity = listener.activity;
        this.name = name;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        String path = FileUtil.generateFilePath("/appRecord", ".png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            IdentificationResultActivity.identificationResultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // mIdentificationBeanList holds every record loaded in initData, so the new one is appended
        // to them all.
        activity.mIdentificationBeanList.add(new IdentificationBean(name, path,
                IdentificationResultActivity.identificationResultContent,
                TimeFormatUtil.format(System.currentTimeMillis(), activity.getString(R.string.time_name))));
        IdentificationHistory.saveRecords(activity.mIdentificationBeanList);
        emitter.onNext(true);
    }

    @Override
    public void accept(Boolean saved) {
        // The emitted value is not read, so the same toast follows every call.
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }
}

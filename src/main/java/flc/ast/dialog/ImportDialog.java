/*
 * Bottom dialog offering text or Word export of a recognition result. Each choice closes the
 * dialog. Text casts the listener to ImportListener, shows a loading dialog in its activity and
 * runs a TxtImportTask through RxUtil. Word calls the activity's word method, and cancel only
 * closes.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.IdentificationResultActivity;
import flc.ast.activity.ImportListener;
import flc.ast.activity.TxtImportTask;
import flc.ast.databinding.DialogImportBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;

public class ImportDialog extends BaseSmartDialog<DialogImportBinding> implements View.OnClickListener {

    /**
     * Has no methods; it must be an ImportListener when a choice is made, or the cast throws.
     */
    private OnImportListener listener;

    public ImportDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_import;
    }

    @Override
    public void initView(View view) {
        mDataBinding.txtView.setOnClickListener(this);
        mDataBinding.wordView.setOnClickListener(this);
        mDataBinding.cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by id; any other id does nothing.
        switch (v.getId()) {
            case R.id.tvImportCancel:
                dismiss();
                break;
            case R.id.tvImportTxt:
                // Closed before the work starts, so only the activity's loading dialog stays on
                // screen.
                dismiss();
                if (listener != null) {
                    // Show progress in the owning activity and export the text file in the background
                    ImportListener importListener = (ImportListener) listener;
                    IdentificationResultActivity activity = importListener.activity;
                    // Loading appears before the task starts so the user sees progress at once.
                    activity.showDialog(activity.getString(R.string.txt_loading));
                    // The task receives the listener to reach the activity once it finishes.
                    RxUtil.create(new TxtImportTask(importListener));
                }
                break;
            case R.id.tvImportWord:
                // Without a listener, choosing Word only closes the dialog.
                dismiss();
                if (listener != null) {
                    ((ImportListener) listener).activity.word();
                }
                break;
        }
    }

    /**
     * Set before a choice is made; with none, text and Word only close the dialog.
     */
    public void setListener(OnImportListener listener) {
        this.listener = listener;
    }

    public interface OnImportListener {
    }
}

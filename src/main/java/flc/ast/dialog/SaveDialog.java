/*
 * A bottom-anchored dialog asks for a name of up to eight characters and starts a background save
 * with it. initView wires the two buttons and a text watcher that trims input past eight
 * characters. On confirm, onClick checks that the name is not empty, closes the dialog, shows a
 * loading dialog on the owning activity and hands a SaveTask to RxUtil. The listener must be set
 * with setListener before confirming, or confirm only closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.IdentificationResultActivity;
import flc.ast.activity.SaveTask;
import flc.ast.databinding.DialogSaveBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;

public class SaveDialog extends BaseSmartDialog<DialogSaveBinding> implements View.OnClickListener {

    public SaveDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Set through setListener; on confirm it is cast to
     * IdentificationResultActivity.IdentificationResultSaveListener to reach its activity, so only
     * that type works here.
     */
    private SaveListener listener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
        mDataBinding.contentEdit.addTextChangedListener(new TextWatcher() {

            // Holds the text from the latest onTextChanged, which runs before afterTextChanged, so
            // the length check below sees the text as it is after the edit.
            public CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {

                int selectionStart = mDataBinding.contentEdit.getSelectionStart();
                int selectionEnd   = mDataBinding.contentEdit.getSelectionEnd();
                // Limit the name to 8 characters by removing the last typed one
                if (lastText.length() > 8) {
                    // Removes the character just before the cursor: typing a ninth character at
                    // the end gives selection 9..9, so delete(8, 9) leaves eight. setText runs
                    // this watcher again, which then finds eight characters and does nothing, and
                    // setSelection(8) puts the cursor back at the end.
                    s.delete(selectionStart - 1, selectionEnd);
                    mDataBinding.contentEdit.setText(s);
                    mDataBinding.contentEdit.setSelection(8);
                    ToastUtils.showShort(R.string.rename_max_tips);
                }
            }
        });
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSaveCancel:
                dismiss();
                break;
            case R.id.ivSaveConfirm:
                String name = mDataBinding.contentEdit.getText().toString();
                // An empty name only shows a hint and keeps the dialog open.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.et_rename_tips);
                    return;
                }
                // The dialog is closed before the save starts, so the loading dialog is shown on
                // the activity alone.
                dismiss();
                if (listener != null) {
                    IdentificationResultActivity.IdentificationResultSaveListener saveListener =
                            (IdentificationResultActivity.IdentificationResultSaveListener) listener;
                    IdentificationResultActivity activity = saveListener.activity;
                    activity.showDialog(activity.getString(R.string.save_loading));
                    // SaveTask gets the listener, which carries the activity, together with the
                    // entered name.
                    RxUtil.create(new SaveTask(saveListener, name));
                }
                break;
        }
    }

    /**
     * Empty marker type; onClick casts it to
     * IdentificationResultActivity.IdentificationResultSaveListener to get the activity it works
     * with.
     */
    public interface SaveListener {
    }
}

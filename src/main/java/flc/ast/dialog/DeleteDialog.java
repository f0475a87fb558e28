/*
 * Shows the dialog_delete layout at the bottom of the screen and reports a confirm tap through
 * OnDeleteListener. getLayoutId and getGravity give BaseSmartDialog the layout and placement.
 * initView routes both buttons' clicks to onClick, which tells them apart by view id; any other id
 * does nothing.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDeleteBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom dialog asking the user to confirm deleting the selected files.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {

    /**
     * Null until setListener is called; it is read only on confirm, so with none set confirm just
     * closes the dialog.
     */
    private OnDeleteListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDeleteCancel:
                dismiss();
                break;
            case R.id.ivDeleteConfirm:
                // Dismissed before the callback, so onDelete runs with this dialog already closed.
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
                break;
        }
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}

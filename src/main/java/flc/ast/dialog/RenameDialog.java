/*
 * Shows the dialog_rename layout at the bottom of the screen and reads the typed name when confirm
 * is tapped. The name is passed on through OnRenameListener. getLayoutId and getGravity give
 * BaseSmartDialog the layout and placement, and initView sends both buttons' clicks to onClick,
 * which tells them apart by view id. The name is handed over as typed, with no trimming and no
 * check beyond emptiness.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom dialog for entering a file's new name, without its extension.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    /**
     * Null until setListener is called; with none set, a valid confirm only closes the dialog.
     */
    private OnRenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRenameCancel:
                dismiss();
                break;
            case R.id.ivRenameConfirm:
                // Read only at confirm time, so the latest typed text is used; a name made only of
                // spaces is not empty and passes.
                String name = mDataBinding.contentEdit.getText().toString();
                // An empty name shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.et_rename_tips);
                    return;
                }
                // Dismissed before the callback, so onNameConfirmed runs with this dialog already
                // closed.
                dismiss();
                if (listener != null) {
                    listener.onNameConfirmed(name);
                }
                break;
        }
    }

    public void setListener(OnRenameListener listener) {
        this.listener = listener;
    }

    public interface OnRenameListener {
        void onNameConfirmed(String name);
    }
}

/*
 * Bottom action dialog with rename and cancel. Both close it, and rename then calls
 * OnMoreActionListener.onRename when a listener is set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogMoreBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;

public class MoreDialog extends BaseSmartDialog<DialogMoreBinding> implements View.OnClickListener {

    /**
     * Optional; with none, rename only closes the dialog.
     */
    private OnMoreActionListener listener;

    public MoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    public void initView(View view) {
        mDataBinding.renameView.setOnClickListener(this);
        mDataBinding.cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by id; other ids do nothing.
        switch (v.getId()) {
            case R.id.tvMoreCancel:
                dismiss();
                break;
            case R.id.tvMoreRename:
                // Closes before calling back, so the listener can open another dialog without this
                // one on top.
                dismiss();
                if (listener != null) {
                    // The only callback; the listener decides what renaming does.
                    listener.onRename();
                }
                break;
        }
    }

    public void setListener(OnMoreActionListener listener) {
        this.listener = listener;
    }

    public interface OnMoreActionListener {
        void onRename();
    }
}

/*
 * Bottom dialog that asks to confirm a move. Cancel only closes it. Confirm closes it and, when a
 * listener is set, calls startMove on the activity held by that listener as a MoveListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.MoveListener;
import flc.ast.databinding.DialogMoveBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;

public class MoveDialog extends BaseSmartDialog<DialogMoveBinding> implements View.OnClickListener {

    /**
     * A marker type with no methods; confirm treats it as a MoveListener to get at its activity.
     */
    private OnMoveConfirmListener listener;

    public MoveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_move;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by id; other ids leave the dialog open.
        switch (v.getId()) {
            case R.id.ivMoveDialogCancel:
                dismiss();
                break;
            case R.id.ivMoveDialogConfirm:
                // The dialog closes whether or not a listener is set.
                dismiss();
                // The listener must be a MoveListener, because its activity runs startMove. Any
                // other implementation makes the cast throw ClassCastException.
                if (listener != null) {
                    ((MoveListener) listener).activity.startMove();
                }
                break;
        }
    }

    /**
     * Needed before confirm for the move to start; a later call replaces the earlier listener.
     */
    public void setListener(OnMoveConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnMoveConfirmListener {
    }
}

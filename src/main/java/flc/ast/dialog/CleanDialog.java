/*
 * Shows a bottom dialog asking to clear the identification records. Cancel only closes it. Confirm
 * closes it and, when a listener is set, casts that listener to ClearRecordListener. It then
 * empties the owning activity's adapter list, saves the now empty list through
 * IdentificationHistory, swaps the list for the empty-state view and shows a success toast.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ClearRecordListener;
import flc.ast.activity.IdentificationRecordActivity;
import flc.ast.databinding.DialogCleanBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;

import record.IdentificationHistory;

public class CleanDialog extends BaseSmartDialog<DialogCleanBinding> implements View.OnClickListener {

    /**
     * Acts only as a handle to the activity; the interface has no methods and must be a
     * ClearRecordListener at confirm time.
     */
    private OnCleanConfirmListener listener;

    public CleanDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clean;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; an id matching neither case does nothing.
        switch (v.getId()) {
            case R.id.ivCleanCancel:
                dismiss();
                break;
            case R.id.ivCleanConfirm:
                // The dialog closes before the listener check, so confirming with no listener just
                // closes it.
                dismiss();
                if (listener != null) {
                    // Clear all records in the owning activity and show the empty state
                    IdentificationRecordActivity activity = ((ClearRecordListener) listener).activity;
                    // Clears the adapter's backing list in place, so the very same list is what
                    // gets saved next.
                    activity.mRecordAdapter.getData().clear();
                    // Saving after the clear stores an empty record list.
                    IdentificationHistory.saveRecords(activity.mRecordAdapter.getData());
                    activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    activity.mDataBinding.recordListView.setVisibility(View.GONE);
                    ToastUtils.showShort(R.string.clean_success);
                }
                break;
        }
    }

    /**
     * Must be called before confirm for the clear to run; a later call replaces the earlier
     * listener.
     */
    public void setListener(OnCleanConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnCleanConfirmListener {
    }
}

/*
 * Bottom dialog that asks to decompress a named archive. Cancel only closes it. Confirm closes it
 * and, with a listener set, casts the listener to DecompressListener. It shows a loading dialog in
 * that listener's fragment and starts a DecompressTask through RxUtil.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDecompressBinding;
import flc.ast.fragment.DecompressFragment;
import flc.ast.fragment.DecompressListener;
import flc.ast.fragment.DecompressTask;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;

public class DecompressDialog extends BaseSmartDialog<DialogDecompressBinding> implements View.OnClickListener {

    private OnDecompressListener listener;

    /**
     * Shown as is in nameView; set through setName before the view is built.
     */
    private String currentName;

    public DecompressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_decompress;
    }

    @Override
    public void initView(View view) {
        // A null name here leaves nameView with no text.
        mDataBinding.nameView.setText(currentName);
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDecompressCancel:
                dismiss();
                break;
            case R.id.ivDecompressConfirm:
                // Dismisses first, so the loading dialog below replaces this one on screen.
                dismiss();
                if (listener != null) {
                    // Show progress in the owning fragment and run the decompression in the background
                    DecompressListener decompressListener = (DecompressListener) listener;
                    DecompressFragment fragment = decompressListener.fragment;
                    // Loading is shown before the task starts so progress is visible while it
                    // runs.
                    fragment.showDialog(fragment.getString(R.string.decompress_loading));
                    // The task gets the same listener, so it can reach the fragment when the work
                    // is done.
                    RxUtil.create(new DecompressTask(decompressListener));
                }
                break;
        }
    }

    public void setListener(OnDecompressListener listener) {
        this.listener = listener;
    }

    /**
     * Has an effect only before initView runs, which copies the value into the view.
     */
    public void setName(String name) {
        currentName = name;
    }

    public interface OnDecompressListener {
    }
}

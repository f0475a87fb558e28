/*
 * Bottom dialog that reports a finished decompression and closes when its confirm view is clicked.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDecompressResultBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;

public class DecompressResultDialog extends BaseSmartDialog<DialogDecompressResultBinding> implements View.OnClickListener {

    public DecompressResultDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_decompress_result;
    }

    @Override
    public void initView(View view) {
        // Only the confirm view is wired, so any other tap in the dialog does not reach onClick.
        mDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Other ids fall through and the dialog stays open.
        if (v.getId() == R.id.ivDecompressResultConfirm) {
            dismiss();
        }
    }
}

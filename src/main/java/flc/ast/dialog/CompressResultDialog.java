/*
 * Bottom dialog that reports a finished compression and closes when its confirm view is clicked.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogCompressResultBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;

public class CompressResultDialog extends BaseSmartDialog<DialogCompressResultBinding> implements View.OnClickListener {

    public CompressResultDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_compress_result;
    }

    @Override
    public void initView(View view) {
        // Only the confirm view gets this listener, so only its clicks reach onClick.
        mDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from any other id leaves the dialog open.
        if (v.getId() == R.id.ivCompressResultConfirm) {
            dismiss();
        }
    }
}

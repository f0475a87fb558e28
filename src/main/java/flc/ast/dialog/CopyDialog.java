/*
 * Bottom dialog for entering a name for a copy. The edit box starts with the name from setName
 * plus a suffix string. A text watcher holds input to 8 characters with a toast. Confirm passes a
 * non-empty name to OnCopyListener.onNameConfirmed, and cancel just closes.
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

import flc.ast.databinding.DialogCopyBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseSmartDialog;

public class CopyDialog extends BaseSmartDialog<DialogCopyBinding> implements View.OnClickListener {

    private OnCopyListener listener;

    /**
     * Read once in initView; if setName was not called first, the box starts with the text "null"
     * before the suffix.
     */
    private String currentName;

    public CopyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_copy;
    }

    @Override
    public void initView(View view) {
        // The prefilled text goes through the watcher too, so a name plus suffix longer than 8 is
        // trimmed at once.
        mDataBinding.contentEdit.setText(currentName + getContext().getString(R.string.copy_name2));
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);

        mDataBinding.contentEdit.addTextChangedListener(new TextWatcher() {
            // Holds the text seen in onTextChanged; afterTextChanged tests its length to decide
            // whether to trim.
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps a reference to the live text, so the length checked later is the current
                // length.
                lastText = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read before the deletion, because the deleted range is placed relative to the
                // cursor.
                int selectionStart = mDataBinding.contentEdit.getSelectionStart();
                // Text longer than 8 characters loses the characters past 8 that stand before the
                // cursor (from the start when the cursor is nearer it), then the cursor moves to 8.
                // For example, pasting two characters at the end of 7 puts the cursor at 9, so
                // delete(8, 9) leaves 8 characters.
                if (lastText.length() > 8) {
                    int excess = s.length() - 8;
                    int from = Math.max(selectionStart - excess, 0);
                    s.delete(from, from + excess);
                    // setText runs the watcher again; the text is now 8 long, so that pass trims
                    // nothing.
                    mDataBinding.contentEdit.setText(s);
                    // Position 8 is valid only because the text was just cut to exactly 8
                    // characters.
                    mDataBinding.contentEdit.setSelection(8);
                    ToastUtils.showShort(R.string.rename_max_tips);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCopyCancel:
                dismiss();
                break;
            case R.id.ivCopyConfirm:
                String rename = mDataBinding.contentEdit.getText().toString();
                // An empty name keeps the dialog open and only shows a hint.
                if (TextUtils.isEmpty(rename)) {
                    ToastUtils.showShort(R.string.et_rename_tips);
                    return;
                }
                // Closes before calling the listener, so the callback runs with the dialog already
                // dismissed.
                dismiss();
                if (listener != null) {
                    listener.onNameConfirmed(rename);
                }
                break;
        }
    }

    public void setListener(OnCopyListener listener) {
        this.listener = listener;
    }

    /**
     * Must come before the view is built, since initView reads it.
     */
    public void setName(String name) {
        currentName = name;
    }

    public interface OnCopyListener {
        void onNameConfirmed(String rename);
    }
}

/*
 * Binds the rename dialog: mapBindings gathers the root and three views with ids into four slots,
 * and the private constructor casts slots 1 to 3 in table order for DialogRenameBinding. The
 * constructor then clears the root's tag, registers this binding on the root and calls
 * invalidateAll. After that, the only state change left is executeBindings clearing the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gfgr.mtgl.wjds.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class DialogRenameBindingImpl extends DialogRenameBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // etRenameContent is slot 1 and becomes contentEdit; ivRenameCancel in slot 2 and
        // ivRenameConfirm in slot 3 follow.
        sViewsWithIds.put(R.id.etRenameContent, 1);
        sViewsWithIds.put(R.id.ivRenameCancel, 2);
        sViewsWithIds.put(R.id.ivRenameConfirm, 3);
    }

    public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEditText) bindings[1]
            , (StkTextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 0x1L, rather than OR-ing in a bit, is enough because this binding tracks
        // a single flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

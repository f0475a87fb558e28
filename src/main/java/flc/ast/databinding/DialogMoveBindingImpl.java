/*
 * Binds the move dialog: mapBindings collects the root plus ivMoveDialogCancel and
 * ivMoveDialogConfirm into slots 0 to 2. The private constructor then passes slots 1 and 2 to
 * DialogMoveBinding as cancel and confirm. With no variables, executeBindings has only the dirty
 * flag to clear.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gfgr.mtgl.wjds.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class DialogMoveBindingImpl extends DialogMoveBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The SparseIntArray maps each resource id to its slot, and the ids are put in slot order,
        // 1 then 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMoveDialogCancel, 1);
        sViewsWithIds.put(R.id.ivMoveDialogConfirm, 2);
    }

    public DialogMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 3 because the root takes slot 0 and each mapped id takes one more;
        // the null argument means no included layouts are described.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkTextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

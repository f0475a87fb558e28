/*
 * Binds the save dialog layout to typed view fields, with no variables or expressions. The static
 * table gives each view that has an id a slot, mapBindings fills an array from the root, and the
 * private constructor hands slots 1 to 3 to the parent fields. After that, mDirtyFlags only
 * records whether a rebind is pending, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gfgr.mtgl.wjds.R;

public class DialogSaveBindingImpl extends DialogSaveBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout, so numbering starts at 1; the count of 4 passed to
        // mapBindings is the root plus these three views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSaveContent, 1);
        sViewsWithIds.put(R.id.ivSaveCancel, 2);
        sViewsWithIds.put(R.id.ivSaveConfirm, 3);
    }

    public DialogSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, which here happens to match
        // slots 1, 2, 3; local field count 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.StkEditText) bindings[1]
                , (stark.common.basic.view.StkTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets one dirty bit and asks for a rebind, so the first executeBindings has a pending
        // state to clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id while storing nothing, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

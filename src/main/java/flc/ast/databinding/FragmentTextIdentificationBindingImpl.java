/*
 * Connects the text identification layout to the fields of FragmentTextIdentificationBinding. The
 * id table gives each view a slot, mapBindings fills an array of 6 from the root (a ScrollView at
 * slot 0), and the private constructor forwards the slots in parameter order. The rebind cycle
 * only moves mDirtyFlags between set and cleared.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gfgr.mtgl.wjds.R;

public class FragmentTextIdentificationBindingImpl extends FragmentTextIdentificationBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, so tvTextIdentificationRecord is slot 1 even though it is the
        // fourth constructor argument.
        sViewsWithIds.put(R.id.tvTextIdentificationRecord, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvTextIdentificationPic, 3);
        sViewsWithIds.put(R.id.tvTextIdentificationShot, 4);
        sViewsWithIds.put(R.id.container5, 5);
    }

    public FragmentTextIdentificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five id'd views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentTextIdentificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed: slots 2, 5, 3, 1, 4, matching container, container5,
        // tvTextIdentificationPic, tvTextIdentificationRecord, tvTextIdentificationShot.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (stark.common.basic.view.StkTextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (stark.common.basic.view.StkTextView) bindings[4]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Links the root back to this binding so it can be looked up from the view.
        setRootTag(root);
        // Done after field assignment so the one pending flag reflects a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; the lock keeps it consistent with hasPendingBindings
            // and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while keeping nothing, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only binding work is clearing the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one resource list item's views to the fields of ItemResourceBinding. The id table puts
 * each view in a slot, mapBindings collects an array of 6 from the root LinearLayout, and the
 * private constructor forwards the slots in the parent's parameter order. No variables or
 * expressions exist, so the rebind cycle only sets and clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gfgr.mtgl.wjds.R;

public class ItemResourceBindingImpl extends ItemResourceBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The table numbers the views 1 to 5; slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.ivResourceImage, 1);
        sViewsWithIds.put(R.id.ivResourceIcon, 2);
        sViewsWithIds.put(R.id.tvResourceName, 3);
        sViewsWithIds.put(R.id.tvResourceDetails, 4);
        sViewsWithIds.put(R.id.ivResourceSelector, 5);
    }

    public ItemResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed is slots 2, 1, 5, 4, 3: icon ImageView, RoundImageView image, selector,
        // details text, name text; the casts throw if a slot holds another view type.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the root back to this binding so the item view can find it.
        setRootTag(root);
        // Runs last so a rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with bit 0, the only flag used; the lock shares
            // mDirtyFlags safely with the other methods.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the binding step does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

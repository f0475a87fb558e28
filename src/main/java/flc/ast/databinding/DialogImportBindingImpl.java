/*
 * Binds the import dialog by mapping its root and three TextViews into a four-slot array and
 * reordering the slots into DialogImportBinding's cancel, txt, word parameter order. Nothing is
 * bound beyond the view references, so the dirty flag is the only state that changes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gfgr.mtgl.wjds.R;

import stark.common.basic.view.container.StkLinearLayout;

public class DialogImportBindingImpl extends DialogImportBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvImportTxt, 1);
        sViewsWithIds.put(R.id.tvImportWord, 2);
        sViewsWithIds.put(R.id.tvImportCancel, 3);
    }

    public DialogImportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping from the table: tvImportCancel is slot 3 and goes first as cancelView,
        // tvImportTxt in slot 1 becomes txtView, and tvImportWord in slot 2 becomes wordView.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 1, replacing the all-ones value the field initializer set
        // once the super constructor returned.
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

/*
 * Builds an ActivityMoveBinding. The six ids get slots 1 to 6, mapBindings fills a seven-slot
 * array from the root, and the private constructor casts the slots in the base constructor's
 * order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import gfgr.mtgl.wjds.R;

public class ActivityMoveBindingImpl extends ActivityMoveBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; each id below fills its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressView, 1);
        // ivMoveBack, ivMoveCancel and ivMoveConfirm fill backView, cancelView and confirmView,
        // which are all TextViews.
        sViewsWithIds.put(R.id.ivMoveBack, 2);
        sViewsWithIds.put(R.id.ivMoveCancel, 3);
        sViewsWithIds.put(R.id.ivMoveConfirm, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.noDataView, 6);
    }

    public ActivityMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must hold the RecyclerView and every other slot from 1 to 6 a TextView, or the
        // casts fail.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        setRootTag(root);
    }
}

/*
 * Builds an ActivityIdentificationRecordBinding. Each view id is mapped to a slot, mapBindings
 * fills a six-slot array from the root, and each slot is cast in the base constructor's order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import gfgr.mtgl.wjds.R;

public class ActivityIdentificationRecordBindingImpl extends ActivityIdentificationRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; each id below fills its slot.
        sViewsWithIds = new SparseIntArray();
        // Id and field names differ here: ivIdentificationRecordBack fills backView and
        // tvIdentificationRecordClean fills cleanView. The other three ids match their fields.
        sViewsWithIds.put(R.id.ivIdentificationRecordBack, 1);
        sViewsWithIds.put(R.id.tvIdentificationRecordClean, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.noDataView, 4);
        sViewsWithIds.put(R.id.recordListView, 5);
    }

    public ActivityIdentificationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one slot for each of the five mapped ids plus the root's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityIdentificationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root must be a LinearLayout, or the cast just before this call fails.
        setRootTag(root);
    }
}

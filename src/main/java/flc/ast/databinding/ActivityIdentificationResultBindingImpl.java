/*
 * Builds an ActivityIdentificationResultBinding. sViewsWithIds gives ten ids their slots,
 * mapBindings fills an eleven-slot array from the root, and the private constructor casts each
 * slot to its field's type in order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gfgr.mtgl.wjds.R;

public class ActivityIdentificationResultBindingImpl extends ActivityIdentificationResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; each id below fills its slot.
        sViewsWithIds = new SparseIntArray();
        // Id and field names differ for five views: ivIdentificationResultAgain fills againView,
        // ivIdentificationResultBack fills backView, and tvIdentificationResultCopy, Import and
        // Save fill copyView, importView and saveView.
        sViewsWithIds.put(R.id.ivIdentificationResultAgain, 1);
        sViewsWithIds.put(R.id.ivIdentificationResultBack, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.contrastView, 5);
        sViewsWithIds.put(R.id.controlLayout, 6);
        sViewsWithIds.put(R.id.tvIdentificationResultCopy, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.tvIdentificationResultImport, 9);
        sViewsWithIds.put(R.id.tvIdentificationResultSave, 10);
    }

    public ActivityIdentificationResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityIdentificationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must hold a RelativeLayout, slot 6 a LinearLayout and slot 8 an ImageView. A
        // layout that changes any of these types fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}

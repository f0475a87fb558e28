/*
 * Turns the home layout into an ActivityHomeBinding. sViewsWithIds gives each view id a slot,
 * mapBindings walks the root view and fills a ten-slot array, and the private constructor casts
 * each slot to its field type in the base constructor's order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gfgr.mtgl.wjds.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; each id below fills its slot.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the casts in the private constructor: slot 1 is cast to
        // FrameLayout, slot 2 to LinearLayout, and slots 3 to 9 to TextView.
        sViewsWithIds.put(R.id.flHomeFragment, 1);
        sViewsWithIds.put(R.id.llHomeFile, 2);
        sViewsWithIds.put(R.id.tvHomeAudio, 3);
        sViewsWithIds.put(R.id.tvHomeDecompress, 4);
        sViewsWithIds.put(R.id.tvHomeDocument, 5);
        sViewsWithIds.put(R.id.tvHomeFile, 6);
        sViewsWithIds.put(R.id.tvHomePic, 7);
        sViewsWithIds.put(R.id.tvHomeText, 8);
        sViewsWithIds.put(R.id.tvHomeVideo, 9);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on means this binding observes no variables.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}

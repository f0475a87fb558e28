/*
 * Fills ActivityWordDetailsBinding from an inflated layout. mapBindings walks the root
 * LinearLayout and puts the four id-matched views into slots 1 to 4 of a 5-slot array. The private
 * constructor casts each to RelativeLayout, FrameLayout or TextView in slot order before passing
 * them up. A view missing from the layout leaves its slot null.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gfgr.mtgl.wjds.R;

public class ActivityWordDetailsBindingImpl extends ActivityWordDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; each id below fills its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.flWordDetailsContent, 2);
        sViewsWithIds.put(R.id.ivWordDetailsBack, 3);
        sViewsWithIds.put(R.id.tvWordDetailsName, 4);
    }

    public ActivityWordDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityWordDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Leaves the binding findable from the root view through DataBindingUtil.getBinding.
        setRootTag(root);
    }
}

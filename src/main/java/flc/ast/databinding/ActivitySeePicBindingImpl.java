/*
 * Fills ActivitySeePicBinding from an inflated layout. mapBindings walks the root LinearLayout and
 * puts the views with ids picView and titleView into slots 1 and 2 of a 3-slot array. The private
 * constructor casts them into the base fields. The slot numbers, the size 3 and the casts must
 * change together.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gfgr.mtgl.wjds.R;

public class ActivitySeePicBindingImpl extends ActivitySeePicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; each id below fills its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
    }

    public ActivitySeePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySeePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
    }
}

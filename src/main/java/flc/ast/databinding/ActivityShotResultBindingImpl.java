/*
 * Fills ActivityShotResultBinding from an inflated layout. mapBindings walks the root LinearLayout
 * and stores the six id-matched views in slots 1 to 6 of a 7-slot array. The private constructor
 * casts each slot to its view type and hands them to the base in slot order. The slot numbers, the
 * count 7 and the casts must change together.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gfgr.mtgl.wjds.R;

public class ActivityShotResultBindingImpl extends ActivityShotResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; each id below fills its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewTouch, 1);
        sViewsWithIds.put(R.id.ivShotAlbumBack, 2);
        sViewsWithIds.put(R.id.rotateImageView, 3);
        sViewsWithIds.put(R.id.tvShotResultConfirm, 4);
        sViewsWithIds.put(R.id.tvShotResultLeft, 5);
        sViewsWithIds.put(R.id.tvShotResultRight, 6);
    }

    public ActivityShotResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root in slot 0 plus six ids; null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityShotResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[1]
            , (TextView) bindings[2]
            , (RotateImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}

/*
 * Binds the resource screen's layout to ActivityResourceBinding. The public constructor calls
 * mapBindings to fill a 28-slot array with the root and 27 views found by id. The private
 * constructor then casts each slot to its view type and passes them to the base in slot order. The
 * slot numbers in sViewsWithIds, the array size and the casts must change together. Adding a view
 * needs a new id entry, a count one larger and one more argument.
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
import androidx.recyclerview.widget.RecyclerView;

import gfgr.mtgl.wjds.R;

public class ActivityResourceBindingImpl extends ActivityResourceBinding {

    /**
     * Maps each view id to its index in the bindings array; mapBindings reads it while walking the
     * view tree, so an id missing from the layout leaves its slot null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; each id below fills its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivAllLine, 2);
        sViewsWithIds.put(R.id.ivExcelLine, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.ivPdfLine, 5);
        sViewsWithIds.put(R.id.ivPptLine, 6);
        sViewsWithIds.put(R.id.ivResourceBack, 7);
        sViewsWithIds.put(R.id.ivTxtLine, 8);
        sViewsWithIds.put(R.id.ivWordLine, 9);
        sViewsWithIds.put(R.id.llDocumentTab, 10);
        sViewsWithIds.put(R.id.llResourceBottom, 11);
        sViewsWithIds.put(R.id.rvResource, 12);
        sViewsWithIds.put(R.id.tvAll, 13);
        sViewsWithIds.put(R.id.tvExcel, 14);
        sViewsWithIds.put(R.id.tvPdf, 15);
        sViewsWithIds.put(R.id.tvPpt, 16);
        sViewsWithIds.put(R.id.tvResourceCancel, 17);
        sViewsWithIds.put(R.id.tvResourceCompress, 18);
        sViewsWithIds.put(R.id.tvResourceCopy, 19);
        sViewsWithIds.put(R.id.tvResourceDelete, 20);
        sViewsWithIds.put(R.id.tvResourceEdit, 21);
        sViewsWithIds.put(R.id.tvResourceMore, 22);
        sViewsWithIds.put(R.id.tvResourceMove, 23);
        sViewsWithIds.put(R.id.tvResourceSelectAll, 24);
        sViewsWithIds.put(R.id.tvResourceTitle, 25);
        sViewsWithIds.put(R.id.tvTxt, 26);
        sViewsWithIds.put(R.id.tvWord, 27);
    }

    public ActivityResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root in slot 0 plus the 27 ids above; the null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's type in the layout, or a ClassCastException is thrown here
     * while the screen is built.
     */
    private ActivityResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, so the binding observes no variables.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Comes after the root's tag is cleared, so the binding stays reachable from the root view
        // through DataBindingUtil.getBinding.
        setRootTag(root);
    }
}

/*
 * Holds typed references to the 27 views of the resource list layout and only stores them, with
 * fields in alphabetical order of name. The only fields that are not TextViews are container,
 * llDocumentTab, llResourceBottom, rvResource and six ImageViews ending in Line. Those six share
 * their stems with the TextViews tvAll, tvWord, tvExcel, tvPdf, tvPpt and tvTxt.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the resource list screen with its document tabs and edit bar.
 */
public abstract class ActivityResourceBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    /**
     * ivAllLine, ivExcelLine, ivPdfLine, ivPptLine, ivTxtLine and ivWordLine are the six
     * ImageViews. Each matches a TextView name without the Line suffix, for example ivPdfLine and
     * tvPdf.
     */
    @NonNull
    public final ImageView ivAllLine;
    @NonNull
    public final ImageView ivExcelLine;
    /**
     * ivNoData is declared as a TextView, not an ImageView.
     */
    @NonNull
    public final TextView ivNoData;
    @NonNull
    public final ImageView ivPdfLine;
    @NonNull
    public final ImageView ivPptLine;
    /**
     * ivResourceBack is also a TextView.
     */
    @NonNull
    public final TextView ivResourceBack;
    @NonNull
    public final ImageView ivTxtLine;
    @NonNull
    public final ImageView ivWordLine;
    @NonNull
    public final LinearLayout llDocumentTab;
    @NonNull
    public final LinearLayout llResourceBottom;
    /**
     * rvResource is the only RecyclerView in this binding.
     */
    @NonNull
    public final RecyclerView rvResource;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvExcel;
    @NonNull
    public final TextView tvPdf;
    @NonNull
    public final TextView tvPpt;
    @NonNull
    public final TextView tvResourceCancel;
    @NonNull
    public final TextView tvResourceCompress;
    @NonNull
    public final TextView tvResourceCopy;
    @NonNull
    public final TextView tvResourceDelete;
    @NonNull
    public final TextView tvResourceEdit;
    @NonNull
    public final TextView tvResourceMore;
    @NonNull
    public final TextView tvResourceMove;
    @NonNull
    public final TextView tvResourceSelectAll;
    @NonNull
    public final TextView tvResourceTitle;
    @NonNull
    public final TextView tvTxt;
    @NonNull
    public final TextView tvWord;

    /**
     * There are 27 positional arguments, 17 of them TextViews and 6 ImageViews, so swapping two of
     * one type compiles but binds the wrong view. For example, swapping tvResourceCopy and
     * tvResourceDelete would leave the delete field holding the copy view.
     */
    public ActivityResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView ivAllLine
        , ImageView ivExcelLine
        , TextView ivNoData
        , ImageView ivPdfLine
        , ImageView ivPptLine
        , TextView ivResourceBack
        , ImageView ivTxtLine
        , ImageView ivWordLine
        , LinearLayout llDocumentTab
        , LinearLayout llResourceBottom
        , RecyclerView rvResource
        , TextView tvAll
        , TextView tvExcel
        , TextView tvPdf
        , TextView tvPpt
        , TextView tvResourceCancel
        , TextView tvResourceCompress
        , TextView tvResourceCopy
        , TextView tvResourceDelete
        , TextView tvResourceEdit
        , TextView tvResourceMore
        , TextView tvResourceMove
        , TextView tvResourceSelectAll
        , TextView tvResourceTitle
        , TextView tvTxt
        , TextView tvWord) {
        // The fields are assigned without checks; the @NonNull annotations state that every
        // argument must be a real view.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivAllLine = ivAllLine;
        this.ivExcelLine = ivExcelLine;
        this.ivNoData = ivNoData;
        this.ivPdfLine = ivPdfLine;
        this.ivPptLine = ivPptLine;
        this.ivResourceBack = ivResourceBack;
        this.ivTxtLine = ivTxtLine;
        this.ivWordLine = ivWordLine;
        this.llDocumentTab = llDocumentTab;
        this.llResourceBottom = llResourceBottom;
        this.rvResource = rvResource;
        this.tvAll = tvAll;
        this.tvExcel = tvExcel;
        this.tvPdf = tvPdf;
        this.tvPpt = tvPpt;
        this.tvResourceCancel = tvResourceCancel;
        this.tvResourceCompress = tvResourceCompress;
        this.tvResourceCopy = tvResourceCopy;
        this.tvResourceDelete = tvResourceDelete;
        this.tvResourceEdit = tvResourceEdit;
        this.tvResourceMore = tvResourceMore;
        this.tvResourceMove = tvResourceMove;
        this.tvResourceSelectAll = tvResourceSelectAll;
        this.tvResourceTitle = tvResourceTitle;
        this.tvTxt = tvTxt;
        this.tvWord = tvWord;
    }
}

/*
 * Holds typed references to the five views of the history screen and only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the recognition history screen.
 */
public abstract class ActivityIdentificationRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView cleanView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView noDataView;
    @NonNull
    public final RecyclerView recordListView;

    /**
     * backView, cleanView and noDataView are all TextViews, so swapping any two arguments compiles
     * but binds the wrong view. The order must match the slots that
     * ActivityIdentificationRecordBindingImpl passes.
     */
    public ActivityIdentificationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backView
        , TextView cleanView
        , RelativeLayout container
        , TextView noDataView
        , RecyclerView recordListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.cleanView = cleanView;
        this.container = container;
        this.noDataView = noDataView;
        this.recordListView = recordListView;
    }
}

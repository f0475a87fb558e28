/*
 * Holds typed references to the six views of the move screen and only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the folder picker of a move.
 */
public abstract class ActivityMoveBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    /**
     * listView is the only view here that is not a TextView.
     */
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView noDataView;

    /**
     * Five of the six arguments are TextViews, so a swap still compiles. Keep the order that
     * ActivityMoveBindingImpl passes, with addressView first and noDataView last.
     */
    public ActivityMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressView
        , TextView backView
        , TextView cancelView
        , TextView confirmView
        , RecyclerView listView
        , TextView noDataView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.backView = backView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.listView = listView;
        this.noDataView = noDataView;
    }
}

/*
 * Holds the picture screen's two views, picView and titleView. ActivitySeePicBindingImpl fills
 * them from the inflated layout, and the constructor stores each once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the picture viewer.
 */
public abstract class ActivitySeePicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picView;
    @NonNull
    public final TextView titleView;

    public ActivitySeePicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView picView
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picView = picView;
        this.titleView = titleView;
    }
}

/*
 * Holds the document viewer's four views: a RelativeLayout, a FrameLayout and two TextViews for
 * back and name. The constructor stores each once in a final field, in the order
 * ActivityWordDetailsBindingImpl passes them. That order and the casts there must match.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the document viewer.
 */
public abstract class ActivityWordDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final FrameLayout flWordDetailsContent;
    @NonNull
    public final TextView ivWordDetailsBack;
    @NonNull
    public final TextView tvWordDetailsName;

    public ActivityWordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout event1Container
        , FrameLayout flWordDetailsContent
        , TextView ivWordDetailsBack
        , TextView tvWordDetailsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.flWordDetailsContent = flWordDetailsContent;
        this.ivWordDetailsBack = ivWordDetailsBack;
        this.tvWordDetailsName = tvWordDetailsName;
    }
}

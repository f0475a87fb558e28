/*
 * Holds typed references to the ten views of the recognition result screen and only stores them: a
 * RelativeLayout, a LinearLayout, an ImageView and seven TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the recognition result screen.
 */
public abstract class ActivityIdentificationResultBinding extends ViewDataBinding {
    /**
     * againView and backView are filled from ids whose names begin with iv, though both are
     * TextViews.
     */
    @NonNull
    public final TextView againView;
    @NonNull
    public final TextView backView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView contrastView;
    @NonNull
    public final LinearLayout controlLayout;
    @NonNull
    public final TextView copyView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView importView;
    @NonNull
    public final TextView saveView;

    /**
     * Seven arguments are TextViews, so a swap compiles but binds the wrong view. The order must
     * match the slots that ActivityIdentificationResultBindingImpl passes, for example slot 4 to
     * contentView and slot 5 to contrastView.
     */
    public ActivityIdentificationResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView againView
        , TextView backView
        , RelativeLayout container
        , TextView contentView
        , TextView contrastView
        , LinearLayout controlLayout
        , TextView copyView
        , ImageView imageView
        , TextView importView
        , TextView saveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.againView = againView;
        this.backView = backView;
        this.container = container;
        this.contentView = contentView;
        this.contrastView = contrastView;
        this.controlLayout = controlLayout;
        this.copyView = copyView;
        this.imageView = imageView;
        this.importView = importView;
        this.saveView = saveView;
    }
}

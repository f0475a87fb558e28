/*
 * Holds the six views of the shot result screen: a zoomable ImageViewTouch, a RotateImageView and
 * four TextViews for back, confirm, left and right. The constructor sets each once as a final
 * field, in the order ActivityShotResultBindingImpl passes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Base for the screen that turns a captured picture before recognition.
 */
public abstract class ActivityShotResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final TextView ivShotAlbumBack;
    @NonNull
    public final RotateImageView rotateImageView;
    @NonNull
    public final TextView tvShotResultConfirm;
    @NonNull
    public final TextView tvShotResultLeft;
    @NonNull
    public final TextView tvShotResultRight;

    /**
     * Argument order must match the casts in ActivityShotResultBindingImpl; swapping two TextView
     * arguments still compiles but wires the wrong views to the fields.
     */
    public ActivityShotResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch imageViewTouch
        , TextView ivShotAlbumBack
        , RotateImageView rotateImageView
        , TextView tvShotResultConfirm
        , TextView tvShotResultLeft
        , TextView tvShotResultRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTouch = imageViewTouch;
        this.ivShotAlbumBack = ivShotAlbumBack;
        this.rotateImageView = rotateImageView;
        this.tvShotResultConfirm = tvShotResultConfirm;
        this.tvShotResultLeft = tvShotResultLeft;
        this.tvShotResultRight = tvShotResultRight;
    }
}

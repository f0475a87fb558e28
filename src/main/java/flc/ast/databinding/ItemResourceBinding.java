/*
 * Holds the five views of one resource list row, each stored once in a final field by the
 * constructor. A RoundImageView shows the picture, ImageViews show the icon and selector, and
 * TextViews show the name and details. Arguments of the same type, icon and selector or details
 * and name, can be swapped without a compile error, so their order must match the caller's.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base for one resource list row: thumbnail, type icon, name, details and selector.
 */
public abstract class ItemResourceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResourceIcon;
    @NonNull
    public final RoundImageView ivResourceImage;
    @NonNull
    public final ImageView ivResourceSelector;
    @NonNull
    public final TextView tvResourceDetails;
    @NonNull
    public final TextView tvResourceName;

    public ItemResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivResourceIcon
        , RoundImageView ivResourceImage
        , ImageView ivResourceSelector
        , TextView tvResourceDetails
        , TextView tvResourceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResourceIcon = ivResourceIcon;
        this.ivResourceImage = ivResourceImage;
        this.ivResourceSelector = ivResourceSelector;
        this.tvResourceDetails = tvResourceDetails;
        this.tvResourceName = tvResourceName;
    }
}

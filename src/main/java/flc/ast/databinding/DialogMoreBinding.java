/*
 * Holds the more dialog's cancelView and renameView, both TextViews, stored once by the
 * constructor in final fields. Because both have the same type, only the argument order decides
 * which view becomes which field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the more dialog with its cancel and rename views.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView renameView;

    public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelView
        , TextView renameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.renameView = renameView;
    }
}

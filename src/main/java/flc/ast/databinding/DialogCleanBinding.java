/*
 * Holds the clean dialog's two views, cancelView as a StkTextView and confirmView as a TextView,
 * set once by the constructor. Code holding the binding reads these fields directly, and the
 * argument order fixes which view lands in which field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Base for the clean dialog: the cancel view (ivCleanCancel) and the confirm view (ivCleanConfirm).
 */
public abstract class DialogCleanBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView cancelView;
    @NonNull
    public final TextView confirmView;

    public DialogCleanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView cancelView
        , TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}

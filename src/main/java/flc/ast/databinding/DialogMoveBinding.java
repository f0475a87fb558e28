/*
 * Holds the move dialog's cancel StkTextView and confirm TextView as final fields, filled once
 * from the subclass's mapped views, while ViewDataBinding keeps the root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogMoveBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView cancelView;
    @NonNull
    public final TextView confirmView;

    public DialogMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView cancelView, TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}

/*
 * Holds the delete dialog's cancel StkTextView and confirm TextView as final fields, assigned once
 * from the subclass's mapped views after ViewDataBinding receives the root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView cancelView;
    @NonNull
    public final TextView confirmView;

    public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView cancelView, TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}

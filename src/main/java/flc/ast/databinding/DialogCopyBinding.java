/*
 * Exposes the copy dialog's three typed views, an StkEditText, an StkTextView and a TextView, as
 * final fields set once in the constructor. The subclass obtains them from its mapped views and
 * passes the root and a local field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class DialogCopyBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText contentEdit;
    @NonNull
    public final StkTextView cancelView;
    @NonNull
    public final TextView confirmView;

    public DialogCopyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText contentEdit, StkTextView cancelView, TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}

/*
 * Keeps the rename dialog's StkEditText content field, StkTextView cancel view and TextView
 * confirm view as final fields. The constructor assigns all three from the subclass's mapped views
 * and forwards the root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class DialogRenameBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText contentEdit;
    @NonNull
    public final StkTextView cancelView;
    @NonNull
    public final TextView confirmView;

    public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText contentEdit, StkTextView cancelView, TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}

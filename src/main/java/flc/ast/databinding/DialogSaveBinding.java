/*
 * Exposes the save dialog's StkEditText input, StkTextView cancel view and TextView confirm view
 * as final fields assigned once in the constructor, with the root and local field count passed
 * straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class DialogSaveBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText contentEdit;
    @NonNull
    public final StkTextView cancelView;
    @NonNull
    public final TextView confirmView;

    public DialogSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText contentEdit, StkTextView cancelView, TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}

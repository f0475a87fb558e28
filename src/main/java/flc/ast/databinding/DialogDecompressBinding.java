/*
 * Keeps the decompress dialog's cancel StkTextView, confirm TextView and name TextView as final
 * fields. The constructor takes them in that order, which differs from the slot order the subclass
 * maps them in, and forwards the rest to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDecompressBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView nameView;

    public DialogDecompressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView cancelView, TextView confirmView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.nameView = nameView;
    }
}

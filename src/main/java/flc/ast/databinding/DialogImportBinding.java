/*
 * Holds the import dialog's three TextViews, cancel, txt and word, as final fields. The
 * constructor assigns them in that order from the subclass's mapped views and passes the root and
 * field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImportBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView txtView;
    @NonNull
    public final TextView wordView;

    public DialogImportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelView, TextView txtView, TextView wordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.txtView = txtView;
        this.wordView = wordView;
    }
}

/*
 * Holds the one typed view that the compress result dialog exposes, a TextView that the subclass
 * passes in after view mapping, while ViewDataBinding keeps the root and the local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCompressResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmView;

    public DialogCompressResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
    }
}

/*
 * Holds the decompress result dialog's single TextView, set once by the constructor from the
 * subclass's mapped views, while the root and field count go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDecompressResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmView;

    public DialogDecompressResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
    }
}

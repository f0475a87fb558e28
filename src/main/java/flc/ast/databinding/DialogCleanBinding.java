package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Base for the clean dialog: cleanButton is the cancel view (ivCleanCancel), messageView the
 * confirm view (ivCleanConfirm).
 */
public abstract class DialogCleanBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView cleanButton;
    @NonNull
    public final TextView messageView;

    public DialogCleanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView cleanButton
        , TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanButton = cleanButton;
        this.messageView = messageView;
    }
}

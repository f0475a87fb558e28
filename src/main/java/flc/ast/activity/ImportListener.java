package flc.ast.activity;

import flc.ast.dialog.ImportDialog;

/**
 * The import listener IdentificationResultActivity passes to ImportDialog, which exports the text
 * of this$0.
 */
public class ImportListener implements ImportDialog.OnImportListener {

    public final IdentificationResultActivity this$0;

    public ImportListener(IdentificationResultActivity activity) {
        this$0 = activity;
    }
}

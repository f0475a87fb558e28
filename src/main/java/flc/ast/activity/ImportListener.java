/*
 * Implements ImportDialog.OnImportListener and keeps its IdentificationResultActivity in a public
 * final field, which TxtImportTask reads.
 */
package flc.ast.activity;

import flc.ast.dialog.ImportDialog;

/**
 * The import listener IdentificationResultActivity passes to ImportDialog, which exports the text
 * of its activity.
 */
public class ImportListener implements ImportDialog.OnImportListener {

    public final IdentificationResultActivity activity;

    public ImportListener(IdentificationResultActivity activity) {
        this.activity = activity;
    }
}

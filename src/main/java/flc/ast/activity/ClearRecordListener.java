/*
 * Implements CleanDialog.OnCleanConfirmListener and keeps, in a public final field, the
 * IdentificationRecordActivity it was constructed with.
 */
package flc.ast.activity;

import flc.ast.dialog.CleanDialog;

/**
 * The clean listener IdentificationRecordActivity passes to CleanDialog, which clears the records
 * of its activity.
 */
public class ClearRecordListener implements CleanDialog.OnCleanConfirmListener {

    public final IdentificationRecordActivity activity;

    public ClearRecordListener(IdentificationRecordActivity activity) {
        this.activity = activity;
    }
}

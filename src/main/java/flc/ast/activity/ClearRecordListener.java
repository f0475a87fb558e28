package flc.ast.activity;

import flc.ast.dialog.CleanDialog;

/**
 * The clean listener IdentificationRecordActivity passes to CleanDialog, which clears the records
 * of this$0.
 */
public class ClearRecordListener implements CleanDialog.OnCleanConfirmListener {

    public final IdentificationRecordActivity this$0;

    public ClearRecordListener(IdentificationRecordActivity activity) {
        this$0 = activity;
    }
}

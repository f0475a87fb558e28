/*
 * Implements MoveDialog.OnMoveConfirmListener and keeps the MoveActivity it was constructed with
 * in a public final field.
 */
package flc.ast.activity;

import flc.ast.dialog.MoveDialog;

/**
 * The move listener MoveActivity passes to MoveDialog, which starts the move of its activity.
 */
public class MoveListener implements MoveDialog.OnMoveConfirmListener {

    public final MoveActivity activity;

    public MoveListener(MoveActivity activity) {
        this.activity = activity;
    }
}

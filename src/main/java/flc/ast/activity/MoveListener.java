package flc.ast.activity;

import flc.ast.dialog.MoveDialog;

/**
 * The move listener MoveActivity passes to MoveDialog, which starts the move of this$0.
 */
public class MoveListener implements MoveDialog.OnMoveConfirmListener {

    public final MoveActivity this$0;

    public MoveListener(MoveActivity activity) {
        this$0 = activity;
    }
}

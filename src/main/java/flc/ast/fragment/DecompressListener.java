/*
 * Carries the fragment and the tapped zip into DecompressTask, which reads the item's path and
 * reaches the fragment's loading dialog and activity through these fields.
 */
package flc.ast.fragment;

import flc.ast.bean.MediaBean;
import flc.ast.dialog.DecompressDialog;

/**
 * The decompress listener DecompressFragment passes to DecompressDialog: the fragment and the
 * tapped zip.
 */
public class DecompressListener implements DecompressDialog.OnDecompressListener {

    public final DecompressFragment fragment;
    public final MediaBean item;

    public DecompressListener(DecompressFragment fragment, MediaBean item) {
        this.fragment = fragment;
        this.item = item;
    }
}

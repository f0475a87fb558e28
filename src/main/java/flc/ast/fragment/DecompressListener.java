package flc.ast.fragment;

import flc.ast.bean.MediaBean;
import flc.ast.dialog.DecompressDialog;

/**
 * The decompress listener DecompressFragment passes to DecompressDialog: the fragment and the
 * tapped zip.
 */
public class DecompressListener implements DecompressDialog.OnDecompressListener {

    public final DecompressFragment this$0;
    public final MediaBean item;

    public DecompressListener(DecompressFragment fragment, MediaBean item) {
        this$0 = fragment;
        this.item = item;
    }
}

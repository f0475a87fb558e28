/*
 * Holds typed references to the home layout's views and only stores them. HomeActivity uses
 * tvHomeFile, tvHomeText and tvHomeDecompress as tabs, shows or hides llHomeFile, puts both
 * fragments in flHomeFragment, and wires tvHomePic, tvHomeVideo, tvHomeAudio and tvHomeDocument to
 * the file lists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the home screen: the file page, the fragment frame and the bottom tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeFragment;
    @NonNull
    public final LinearLayout llHomeFile;
    @NonNull
    public final TextView tvHomeAudio;
    @NonNull
    public final TextView tvHomeDecompress;
    @NonNull
    public final TextView tvHomeDocument;
    @NonNull
    public final TextView tvHomeFile;
    @NonNull
    public final TextView tvHomePic;
    @NonNull
    public final TextView tvHomeText;
    @NonNull
    public final TextView tvHomeVideo;

    /**
     * Seven parameters are TextViews, so a swapped pair compiles but binds the wrong view. The
     * order must match the slots that ActivityHomeBindingImpl passes.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flHomeFragment
        , LinearLayout llHomeFile
        , TextView tvHomeAudio
        , TextView tvHomeDecompress
        , TextView tvHomeDocument
        , TextView tvHomeFile
        , TextView tvHomePic
        , TextView tvHomeText
        , TextView tvHomeVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeFragment = flHomeFragment;
        this.llHomeFile = llHomeFile;
        this.tvHomeAudio = tvHomeAudio;
        this.tvHomeDecompress = tvHomeDecompress;
        this.tvHomeDocument = tvHomeDocument;
        this.tvHomeFile = tvHomeFile;
        this.tvHomePic = tvHomePic;
        this.tvHomeText = tvHomeText;
        this.tvHomeVideo = tvHomeVideo;
    }
}

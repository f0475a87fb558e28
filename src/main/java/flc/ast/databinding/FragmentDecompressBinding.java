/*
 * Holds typed references to the decompress screen's container, empty-state text, list and record
 * label. A subclass fills them once through the constructor, which also passes the binding
 * component, root view and watched-field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDecompressBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView ivNoData;

  @NonNull
  public final RecyclerView rvCompress;

  @NonNull
  public final TextView tvDecompressRecord;

  /**
   * Every field is final and set only here, so a subclass must supply all four views when it is
   * built.
   */
  public FragmentDecompressBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, TextView ivNoData, RecyclerView rvCompress,
      TextView tvDecompressRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivNoData = ivNoData;
    this.rvCompress = rvCompress;
    this.tvDecompressRecord = tvDecompressRecord;
  }
}

/*
 * Holds typed references to the text identification screen's two containers, its picture and shot
 * buttons, and its record label. A subclass sets them once in the constructor and passes the
 * binding component, root and watched-field count up to ViewDataBinding. The StkTextView fields
 * come from the stark.common view library.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class FragmentTextIdentificationBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout container5;

  @NonNull
  public final StkTextView tvTextIdentificationPic;

  @NonNull
  public final TextView tvTextIdentificationRecord;

  @NonNull
  public final StkTextView tvTextIdentificationShot;

  /**
   * All five fields are final and set only here, so the subclass has to supply every view, in this
   * parameter order, when it is created.
   */
  public FragmentTextIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, RelativeLayout container5,
      StkTextView tvTextIdentificationPic, TextView tvTextIdentificationRecord,
      StkTextView tvTextIdentificationShot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.tvTextIdentificationPic = tvTextIdentificationPic;
    this.tvTextIdentificationRecord = tvTextIdentificationRecord;
    this.tvTextIdentificationShot = tvTextIdentificationShot;
  }
}

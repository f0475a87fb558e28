// Stand-in for BRVAH's item provider (an AAR, not on a Java class path), under the name the
// project's adapters use: one row type of a StkProviderMultiAdapter, its layout and how to fill it.
package provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class ItemProvider {

    /** The row type this provider draws. */
    public abstract int getItemViewType();

    /** The layout inflated for each row, or 0 for an empty view. */
    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, Object item);
}

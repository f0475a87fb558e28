// Stand-in for BRVAH's BaseItemProvider (an AAR, not on a Java class path): one row type of a
// StkProviderMultiAdapter, its layout and how to fill it.
package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {

    /** The row type this provider draws. */
    public abstract int getItemViewType();

    /** The layout inflated for each row, or 0 for an empty view. */
    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);
}

// Stand-in for the Stk library's StkProviderMultiAdapter (an AAR, not served): a BaseQuickAdapter
// whose rows are drawn by item providers, one per row type.
package stark.common.basic.adaptermutil;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final SparseArray<BaseItemProvider<T>> mProviders = new SparseArray<>();
    /** Every item takes the type of the last provider added that is not an StkEmptyProvider. */
    private Integer mItemType;

    public void addItemProvider(BaseItemProvider<T> provider) {
        mProviders.put(provider.getItemViewType(), provider);
        if (!(provider instanceof StkEmptyProvider) || mItemType == null) {
            mItemType = provider.getItemViewType();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mItemType == null) {
            throw new IllegalStateException("No item provider added");
        }
        return mItemType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mProviders.get(viewType).getLayoutId();
        View view = layoutId == 0 ? new View(parent.getContext())
                : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        mProviders.get(holder.getItemViewType()).convert(holder, item);
    }
}

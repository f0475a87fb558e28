/*
 * Binds IdentificationBean records into the shared item_resource row through a single provider of
 * view type 1. Each row shows a Glide thumbnail loaded from the record path, the name, and a
 * details line with the date and the file's size on disk.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.IdentificationBean;

import gfgr.mtgl.wjds.R;

import util.FileUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class IdentificationRecordAdapter extends StkProviderMultiAdapter<IdentificationBean> {

    public IdentificationRecordAdapter() {
        addItemProvider(new RecordItemProvider());
    }

    public class RecordItemProvider extends BaseItemProvider<IdentificationBean> {

        @Override
        public void convert(BaseViewHolder helper, IdentificationBean recordBean) {
            // The overlay icon is always hidden and the selector always shows the arrow drawable,
            // because these rows have no select or video state.
            helper.setGone(R.id.ivResourceIcon, true);
            RoundImageView ivResourceImage = helper.getView(R.id.ivResourceImage);
            Glide.with(getContext()).load(recordBean.getPath()).into(ivResourceImage);
            helper.setText(R.id.tvResourceName, recordBean.getName());
            // The size is read from the file each time the row binds; a full-width space separates
            // it from the date.
            helper.setText(R.id.tvResourceDetails, recordBean.getDate() + "　" +
                    FileUtils.getFileSize(recordBean.getPath()));
            helper.setImageResource(R.id.ivResourceSelector, R.drawable.icon_jt);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_resource;
        }
    }
}

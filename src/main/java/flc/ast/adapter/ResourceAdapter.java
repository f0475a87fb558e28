/*
 * Lists MediaBean entries as item_resource rows with one provider. The public selectMode and
 * displayMode fields control the overlay icon and the selector column. Thumbnails come from Glide
 * for images and videos, or from an icon chosen by audio type or extension. The details line joins
 * the creation time and the formatted size.
 */
package flc.ast.adapter;

import android.text.format.Formatter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MediaBean;

import gfgr.mtgl.wjds.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.view.RoundImageView;

public class ResourceAdapter extends StkProviderMultiAdapter<MediaBean> {

    /**
     * Both modes are read on every bind, so the list has to be rebound after a change before rows
     * show it.
     */
    public int selectMode;
    public int displayMode;

    public ResourceAdapter() {
        addItemProvider(new ResourceItemProvider());
    }

    public class ResourceItemProvider extends BaseItemProvider<MediaBean> {

        @Override
        public void convert(BaseViewHolder helper, MediaBean mediaBean) {
            // The overlay icon shows on every row when displayMode is 2, and otherwise only on
            // videos below. It is reset first because rows are recycled.
            helper.setGone(R.id.ivResourceIcon, displayMode != 2);
            RoundImageView ivResourceImage = helper.getView(R.id.ivResourceImage);
            if (MimeUtils.isImgMimeType(mediaBean.getPath())) {
                Glide.with(getContext()).load(mediaBean.getPath()).into(ivResourceImage);
            } else if (MimeUtils.isVideoMimeType(mediaBean.getPath())) {
                Glide.with(getContext()).load(mediaBean.getPath()).into(ivResourceImage);
                helper.setGone(R.id.ivResourceIcon, false);
            } else {
                // Other paths pick an icon by audio type or by a case-sensitive extension match,
                // with txt as the fallback.
                if (MimeUtils.isAudioMimeType(mediaBean.getPath())) {
                    ivResourceImage.setImageResource(R.drawable.mp3);
                } else if (mediaBean.getPath().endsWith(".doc") || mediaBean.getPath().endsWith(".docx")) {
                    ivResourceImage.setImageResource(R.drawable.word);
                } else if (mediaBean.getPath().endsWith(".xls") || mediaBean.getPath().endsWith(".xlsx")) {
                    ivResourceImage.setImageResource(R.drawable.excel);
                } else if (mediaBean.getPath().endsWith(".ppt") || mediaBean.getPath().endsWith(".pptx")) {
                    ivResourceImage.setImageResource(R.drawable.ppt);
                } else if (mediaBean.getPath().endsWith(".zip")) {
                    ivResourceImage.setImageResource(R.drawable.ysb);
                } else if (mediaBean.getPath().endsWith(".pdf")) {
                    ivResourceImage.setImageResource(R.drawable.pdf);
                } else {
                    ivResourceImage.setImageResource(R.drawable.txt);
                }
            }

            helper.setText(R.id.tvResourceName, mediaBean.getName());
            helper.setText(R.id.tvResourceDetails, mediaBean.getCreateTime() + "　" +
                    Formatter.formatFileSize(getContext(), mediaBean.getSize()));

            // When selectMode is 1 the selector is a fixed icon: icon_bj when displayMode is 10,
            // otherwise the arrow. Any other selectMode shows label_selector, whose selected state
            // follows the bean, so a selected bean draws the selected state.
            if (selectMode == 1) {
                helper.setImageResource(R.id.ivResourceSelector, displayMode == 10 ? R.drawable.icon_bj : R.drawable.icon_jt);
            } else {
                helper.setImageResource(R.id.ivResourceSelector, R.drawable.label_selector);
                helper.getView(R.id.ivResourceSelector).setSelected(mediaBean.isSelected());
            }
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

/*
 * Lists MediaBean entries as item_resource rows and registers an empty-state provider next to the
 * item provider. convert picks a thumbnail from the path: a folder icon, a Glide load for images
 * and videos, or a type icon for other files. It then fills in the name and a details line with
 * the creation time and the formatted size.
 */
package flc.ast.adapter;

import android.text.format.Formatter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MediaBean;

import gfgr.mtgl.wjds.R;

import java.io.File;

import util.FileUtils;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.view.RoundImageView;

public class MoveAdapter extends StkProviderMultiAdapter<MediaBean> {

    public MoveAdapter() {
        // The empty-state provider sits beside the item provider; item rows use view type 1.
        addItemProvider(new StkEmptyProvider<>(89));
        addItemProvider(new MoveItemProvider());
    }

    public class MoveItemProvider extends BaseItemProvider<MediaBean> {

        @Override
        public void convert(BaseViewHolder helper, MediaBean mediaBean) {
            helper.setGone(R.id.ivResourceIcon, true);
            RoundImageView ivResourceImage = helper.getView(R.id.ivResourceImage);
            File file = FileUtils.toFile(mediaBean.getPath());
            // Checks run in a fixed order: folder, image, video, audio, then extension. The first
            // match sets the thumbnail.
            if (FileUtils.isDir(file)) {
                ivResourceImage.setImageResource(R.drawable.wjj);
            } else if (MimeUtils.isImgMimeType(mediaBean.getPath())) {
                Glide.with(getContext()).load(mediaBean.getPath()).into(ivResourceImage);
            } else if (MimeUtils.isVideoMimeType(mediaBean.getPath())) {
                Glide.with(getContext()).load(mediaBean.getPath()).into(ivResourceImage);
                // Only videos show the overlay icon. It is hidden at the top of convert first
                // because rows are recycled.
                helper.setGone(R.id.ivResourceIcon, false);
            } else {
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
            // The size comes from the bean rather than from disk and is formatted for the current
            // locale.
            helper.setText(R.id.tvResourceDetails, mediaBean.getCreateTime() + "　" +
                    Formatter.formatFileSize(getContext(), mediaBean.getSize()));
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

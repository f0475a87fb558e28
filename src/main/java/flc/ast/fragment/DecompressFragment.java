/*
 * Lists the files in the app's compress cache folder and lets the user open a decompress dialog
 * for any one of them. initView creates the backing list and the adapter once. initData reads the
 * folder, builds one MediaBean per file and passes the list to the adapter, or shows the empty
 * view when the folder has no files. Each time the fragment becomes visible again, both lists are
 * cleared and initData rebuilds them. A record link, gated by the image/video permission, opens
 * ResourceActivity after setting a type on its static field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ResourceActivity;
import flc.ast.adapter.ResourceAdapter;
import flc.ast.bean.MediaBean;
import flc.ast.databinding.FragmentDecompressBinding;
import flc.ast.dialog.DecompressDialog;

import gfgr.mtgl.wjds.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.CacheDirUtil;
import util.TimeFormatUtil;
import util.FileUtils;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class DecompressFragment extends BaseNoModelFragment<FragmentDecompressBinding> {

    private ResourceAdapter mResourceAdapter;
    private List<MediaBean> mMediaBeanList;

    @Override
    public int onCreate() {
        return R.layout.fragment_decompress;
    }

    /**
     * Uses mMediaBeanList and mResourceAdapter, so it depends on initView having run first.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // initData appends to mMediaBeanList, so without this clearing every re-show would
            // list each file again.
            mMediaBeanList.clear();
            mResourceAdapter.getData().clear();
            initData();
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mMediaBeanList = new ArrayList<>();

        mDataBinding.tvDecompressRecord.setOnClickListener(this);
        mDataBinding.rvCompress.setLayoutManager(new LinearLayoutManager(mContext));
        mResourceAdapter = new ResourceAdapter();
        mDataBinding.rvCompress.setAdapter(mResourceAdapter);

        // The adapter's display and select modes are set here, before any data is loaded.
        mResourceAdapter.displayMode = 10;
        mResourceAdapter.selectMode = 1;
        // Only taps on the selector icon inside a row reach onItemClickCallback.
        mResourceAdapter.addChildClickViewIds(R.id.ivResourceSelector);
        mResourceAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Files are read from the appCompress folder under the app cache directory.
        String filePath = CacheDirUtil.getCacheDir() + "/appCompress";
        List<File> fileList = FileUtils.listFiles(filePath);

        // An empty folder shows the no-data image and hides the list; the adapter is not given a
        // new list in that case.
        if (fileList.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvCompress.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvCompress.setVisibility(View.VISIBLE);
            for (File file : fileList) {
                // Each entry carries the file name, path, last-modified time formatted with the
                // pattern in R.string.time_name, size in bytes and file URI.
                mMediaBeanList.add(new MediaBean(file.getName(), file.getPath(), TimeFormatUtil
                        .format(FileUtils.lastModified(file), getString(R.string.time_name)), file.length(), file.toURI().toString()));
            }

            mResourceAdapter.setList(mMediaBeanList);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivResourceSelector) {
            MediaBean item = mResourceAdapter.getItem(position);
            //打开解压弹窗
            DecompressDialog decompressDialog = new DecompressDialog(mContext);
            // The listener receives the fragment and the tapped item, so the dialog's result can
            // act on that file, and the dialog shows the file's name.
            decompressDialog.setListener(new DecompressListener(this, item));
            decompressDialog.setName(item.getName());
            decompressDialog.show();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvDecompressRecord) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.get_permission_tips4))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // The static type is set before the activity starts, so it is already
                            // in place when ResourceActivity opens; only the granted callback is
                            // handled.
                            ResourceActivity.resourceType = 11;
                            startActivity(ResourceActivity.class);
                        }
                    }).request();
        }
    }
}

/*
 * Browses external storage one folder at a time and copies the files listed in the static
 * movePathList into the folder currently shown. mCurrentRootPath is the single piece of navigation
 * state: initData sets it to the storage root, tapping a directory moves it down, back moves it
 * up, and startMove uses it as the copy destination. Confirm opens MoveDialog with a MoveListener
 * bound to this activity. The copy loop runs in RxUtil's doBackground, and its boolean outcome
 * reaches accept.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MoveAdapter;
import flc.ast.bean.MediaBean;
import flc.ast.databinding.ActivityMoveBinding;
import flc.ast.dialog.MoveDialog;

import gfgr.mtgl.wjds.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.FileUtils;
import util.TimeFormatUtil;

import stark.common.basic.utils.RxUtil;

/**
 * Folder picker rooted at external storage. On confirm, each path in movePathList is copied into
 * the folder being browsed, then, when every copy succeeded, the activity returns RESULT_OK.
 */
public class MoveActivity extends BaseAc<ActivityMoveBinding> {
    
    /**
     * Must be set by the caller before confirm. startMove iterates it and compares its size with
     * the number of successful copies.
     */
    public static List<String> movePathList;
    private MoveAdapter mMoveAdapter;
    /**
     * Path of the folder on screen, with no trailing separator. It is both the browse position and
     * the copy destination.
     */
    private String mCurrentRootPath;
    /**
     * Reused across folders, and cleared and refilled by getMoveData.
     */
    private List<MediaBean> mMediaBeanList;
    
    @Override
    public int onCreate() {
        return R.layout.activity_move;
    }
    
    @Override
    public void initView() {
        mMediaBeanList = new ArrayList<>();
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mMoveAdapter = new MoveAdapter();
        mDataBinding.listView.setAdapter(mMoveAdapter);
        mMoveAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void initData() {
        mCurrentRootPath = Environment.getExternalStorageDirectory().getPath();
        getMoveData(mCurrentRootPath);
    }
    
    @Override
    public void onBackPressed() {
        // At the storage root, back leaves the screen. Anywhere else it goes up one folder.
        if (mCurrentRootPath.equals(Environment.getExternalStorageDirectory().getPath())) {
            super.onBackPressed();
        } else {
            // Example: from /storage/emulated/0/DCIM the parent comes back as
            // /storage/emulated/0/, and the trim below turns it into /storage/emulated/0, which
            // then matches the root check.
            mCurrentRootPath = FileUtils.getParentPath(mCurrentRootPath);
            // drop the trailing separator of the parent path
            mCurrentRootPath = mCurrentRootPath.substring(0, mCurrentRootPath.length() - 1);
            getMoveData(mCurrentRootPath);
        }
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMoveBack:
                // The toolbar back button shares onBackPressed's folder-up logic instead of
                // closing the screen.
                onBackPressed();
                break;
            case R.id.ivMoveCancel:
                // Cancel closes the screen at any depth, without setting a result.
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
    
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMoveConfirm:
                showMoveDialog();
                break;
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaBean mediaBean = mMoveAdapter.getItem(position);
        // Only a directory is opened. Tapping a file leaves the folder and the list unchanged.
        if (FileUtils.isDirectory(FileUtils.normalize(mediaBean.getPath()))) {
            mCurrentRootPath = mediaBean.getPath();
            getMoveData(mCurrentRootPath);
        }
    }
    
    private void getMoveData(String path) {
        mDataBinding.addressView.setText(getString(R.string.address_name, path));
        List<File> fileList = FileUtils.listFiles(path);
        // An empty folder shows only the empty view. The adapter is left untouched in this branch,
        // while its list is hidden.
        if (fileList.size() == 0) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.listView.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.listView.setVisibility(View.VISIBLE);
            mMediaBeanList.clear();
            for (File file : fileList) {
                // Each entry carries the name, path, formatted modification time, size in bytes
                // and a file URI string.
                MediaBean mediaBean = new MediaBean(file.getName(), file.getPath(), TimeFormatUtil.format(FileUtils.lastModified(file), getString(R.string.time_name)), file.length(), file.toURI().toString());
                mMediaBeanList.add(mediaBean);
            }
            // Scrolls back to the top so a newly opened folder starts at its first entry.
            mDataBinding.listView.scrollToPosition(0);
            mMoveAdapter.setList(mMediaBeanList);
        }
    }
    
    private void showMoveDialog() {
        MoveDialog moveDialog = new MoveDialog(mContext);
        moveDialog.setListener(new MoveListener(this));
        moveDialog.show();
    }
    
    public final void startMove() {
        // The loading dialog stays up until accept runs.
        showDialog(getString(R.string.move_loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void accept(Boolean success) {
                // This runs after doBackground emits. It closes the loading dialog and, when every
                // file was copied, reports RESULT_OK to the caller.
                dismissDialog();
                if (!success) {
                    ToastUtils.showShort(R.string.move_fail);
                    return;
                }
                ToastUtils.showShort(R.string.move_success);
                setResult(RESULT_OK, new Intent());
                finish();
            }
            
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                int count = 0;
                for (String path : movePathList) {
                    String fileName = FileUtils.getName(path);
                    // The destination is the current folder plus the source's file name.
                    String newFilePath = mCurrentRootPath + "/" + fileName;
                    // A failed copy is skipped without being registered and only lowers count.
                    // Example: with 3 paths and one failure, count is 2, and 2 != 3, so move_fail
                    // is shown and the screen stays open.
                    if (!FileUtils.copy(path, newFilePath)) {
                        continue;
                    }
                    // Registers the copy in the media store under the type of its extension
                    ContentValues values = new ContentValues();//创建ContentValues
                    values.put(MediaStore.Images.Media.DATA, new File(newFilePath).getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getExtension(newFilePath)));
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
                    mContext.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(newFilePath).getAbsolutePath())));
                    count++;
                }
                // onNext fires only after the loop finishes, true when every file was copied. With an
                // empty movePathList, 0 equals 0, so success is still reported.
                emitter.onNext(count == movePathList.size());
            }
        });
    }
}

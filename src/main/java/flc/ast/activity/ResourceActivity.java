/*
 * Lists one kind of local content (images, videos, audio, files in the app's decompression cache
 * folder, or office, text and PDF documents), chosen by the static resourceType, and lets the user
 * open an entry or select entries to move, copy, compress, delete or rename. Each loader fetches a
 * list through an RxUtil callback, drops entries whose paths no longer exist, turns the rest into
 * MediaBean rows in mMediaBeanList and hands them to ResourceAdapter. In browse mode (flag 1) a
 * tap opens a viewer activity through its static fields. In edit mode (flag 2) a tap toggles
 * selection, counted in currentCount, which the bottom bar actions check before running. The
 * system delete request, the move screen and the all-files permission screen report back through
 * onActivityResult, which finishes the action and resets the selection UI.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ResourceAdapter;
import flc.ast.bean.MediaBean;
import flc.ast.databinding.ActivityResourceBinding;
import flc.ast.dialog.CompressResultDialog;
import flc.ast.dialog.CopyDialog;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.MoreDialog;
import flc.ast.dialog.RenameDialog;

import gfgr.mtgl.wjds.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import media.MediaSelectUtil;

import util.CacheDirUtil;
import util.TimeFormatUtil;
import util.ZipUtil;
import util.FileUtils;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

public class ResourceActivity extends BaseAc<ActivityResourceBinding> {

    private ResourceAdapter mResourceAdapter;

    /**
     * Screen mode, mirrored into mResourceAdapter.selectMode: 1 browses and opens a tapped row, 2
     * is edit mode, where a tap toggles the row's selection and the bottom action bar is shown.
     */
    private int flag;
    /**
     * Number of selected rows. Item taps add or subtract one, select-all sets it to the row count
     * or 0, and cancel, the move result and delete() reset it to 0. Move, copy, compress, delete
     * and more refuse to run while it is 0, and compress compares its own count against it.
     */
    private int currentCount;
    /**
     * Whether every row is selected; it picks the select-all label, is flipped by the select-all
     * button and is recomputed after each tap in edit mode.
     */
    private boolean hasSelectAll;
    /**
     * The position of the row copy and rename work on: the one selected row, taken when either starts.
     */
    private int tmpPos;
    /**
     * Name typed in the rename dialog, kept in a field because startRename may run later, after
     * the all-files permission screen returns with request code 100.
     */
    private String mRenameContent;
    /**
     * Set only while the document screen (type 12) is in edit mode; the document tab handlers
     * refuse to switch tabs while it is set, since a switch clears and reloads the list.
     */
    private boolean hasEdit;

    // 1 picture, 2 video, 3 audio, 11 decompressed files, 12 documents
    public static int resourceType;

    /**
     * Rows built by the current loader and handed to the adapter with setList; each tab switch and
     * the move result clear it before reloading, so rows from the old load are not kept.
     */
    private List<MediaBean> mMediaBeanList;

    /**
     * Request code for the system delete confirmation used on Android 11 and later; a RESULT_OK
     * reply removes the selected rows in onActivityResult.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1001;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Every per-screen field is reset, so the screen starts in browse mode with nothing
        // selected and no edit lock.
        mMediaBeanList = new ArrayList<>();
        flag = 1;
        currentCount = 0;
        hasSelectAll = false;
        tmpPos = 0;
        mRenameContent = "";
        hasEdit = false;

        mDataBinding.ivResourceBack.setOnClickListener(this);
        mDataBinding.tvResourceEdit.setOnClickListener(this);
        mDataBinding.tvResourceCompress.setOnClickListener(this);
        mDataBinding.tvResourceMove.setOnClickListener(this);
        mDataBinding.tvResourceDelete.setOnClickListener(this);
        mDataBinding.tvResourceCopy.setOnClickListener(this);
        mDataBinding.tvResourceMore.setOnClickListener(this);
        mDataBinding.tvResourceCancel.setOnClickListener(this);
        mDataBinding.tvResourceSelectAll.setOnClickListener(this);
        mDataBinding.tvAll.setOnClickListener(this);
        mDataBinding.tvWord.setOnClickListener(this);
        mDataBinding.tvExcel.setOnClickListener(this);
        mDataBinding.tvPpt.setOnClickListener(this);
        mDataBinding.tvPdf.setOnClickListener(this);
        mDataBinding.tvTxt.setOnClickListener(this);

        mDataBinding.rvResource.setLayoutManager(new LinearLayoutManager(mContext));
        mResourceAdapter = new ResourceAdapter();
        mDataBinding.rvResource.setAdapter(mResourceAdapter);
        // The adapter reads displayMode to match the content type and selectMode to know whether
        // rows show selection; selectMode has to be set again whenever flag changes.
        mResourceAdapter.displayMode = resourceType;
        mResourceAdapter.selectMode = flag;

        // Row taps arrive in onItemClickCallback.
        mResourceAdapter.setOnItemClickListener(this);
    }

    /**
     * Finishes actions that leave this screen. Request 1001 with RESULT_OK means the user approved
     * the system delete, so the selected rows are removed and delete() resets the UI. Request 200
     * with RESULT_OK follows a move: the list is reloaded and the screen stays in edit mode with
     * nothing selected, or returns to browse mode when no rows remain. Request 100 is handled only
     * when the result code is not RESULT_OK, and it retries the rename once all-files access is
     * granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
                List<MediaBean> mediaBeanList = mResourceAdapter.getData();
                // Stepping i back after each removeAt keeps the index on the row that slid into
                // the removed slot. With rows A*, B*, C, removing A at 0 makes B the new row 0,
                // and i-- followed by i++ checks it.
                for (int i = 0; i < mediaBeanList.size(); i++) {
                    if (mediaBeanList.get(i).isSelected()) {
                        mResourceAdapter.removeAt(i);
                        i--;
                    }
                }
                delete();
            } else if (requestCode == 200) {
                // Cleared so that initData's loader appends fresh rows instead of adding them
                // after the old ones.
                mMediaBeanList.clear();
                // Edit mode ends here, so the documents' tab click that reloads them is not refused.
                hasEdit = false;
                initData();

                currentCount = 0;
                hasSelectAll = false;
                mDataBinding.tvResourceSelectAll.setText(R.string.select_all_name);

                // No row stays selected after a move, which matches currentCount being reset to 0
                // above.
                for (MediaBean mediaBean : mResourceAdapter.getData()) {
                    mediaBean.setSelected(false);
                }

                // The mode is chosen from the adapter's row count at this moment: an empty list
                // returns to browse mode and hides the bar, any rows keep edit mode on.
                if (mResourceAdapter.getData().size() == 0) {
                    flag = 1;

                    mDataBinding.llResourceBottom.setVisibility(View.GONE);
                    mDataBinding.ivResourceBack.setVisibility(View.VISIBLE);
                    mDataBinding.tvResourceEdit.setVisibility(View.VISIBLE);
                    mDataBinding.tvResourceCancel.setVisibility(View.GONE);
                    mDataBinding.tvResourceSelectAll.setVisibility(View.GONE);
                } else {
                    flag = 2;
                    mDataBinding.llResourceBottom.setVisibility(View.VISIBLE);
                    mDataBinding.ivResourceBack.setVisibility(View.GONE);
                    mDataBinding.tvResourceEdit.setVisibility(View.GONE);
                    mDataBinding.tvResourceCancel.setVisibility(View.VISIBLE);
                    mDataBinding.tvResourceSelectAll.setVisibility(View.VISIBLE);
                    if (resourceType == 12) hasEdit = true;
                }

                // Kept in step with flag so the adapter redraws in the chosen mode.
                mResourceAdapter.selectMode = flag;

                mResourceAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    startRename();
                } else {
                    ToastUtils.showShort(R.string.permission_no_tips);
                }
            }
        }
    }

    /**
     * Handles the header, select-all and document tab buttons. Each document tab click is refused
     * while hasEdit is set; otherwise it clears both lists, marks its own tab and reloads the list
     * with that tab's MIME codes. Ids not listed here go to super.onClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivResourceBack:
                finish();
                break;
            case R.id.tvResourceEdit:
                // Edit mode needs at least one row to select.
                if (mResourceAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.no_edit_tips);
                    return;
                }
                currentCount = 0;
                flag = 2;

                mResourceAdapter.selectMode = 2;
                mResourceAdapter.notifyDataSetChanged();

                mDataBinding.llResourceBottom.setVisibility(View.VISIBLE);
                mDataBinding.ivResourceBack.setVisibility(View.GONE);
                mDataBinding.tvResourceEdit.setVisibility(View.GONE);
                mDataBinding.tvResourceCancel.setVisibility(View.VISIBLE);
                mDataBinding.tvResourceSelectAll.setVisibility(View.VISIBLE);

                // Only the document screen has tabs that need locking during edit mode.
                if (resourceType == 12) hasEdit = true;
                break;
            case R.id.tvResourceCancel:
                // Leaving edit mode clears every selection and resets the counter and label, so
                // the next edit session starts from zero.
                flag = 1;
                mResourceAdapter.selectMode = 1;
                currentCount = 0;
                hasSelectAll = false;
                mDataBinding.tvResourceSelectAll.setText(R.string.select_all_name);

                for (MediaBean mediaBean : mResourceAdapter.getData()) {
                    mediaBean.setSelected(false);
                }

                mResourceAdapter.notifyDataSetChanged();
                mDataBinding.llResourceBottom.setVisibility(View.GONE);
                mDataBinding.ivResourceBack.setVisibility(View.VISIBLE);
                mDataBinding.tvResourceEdit.setVisibility(View.VISIBLE);
                mDataBinding.tvResourceCancel.setVisibility(View.GONE);
                mDataBinding.tvResourceSelectAll.setVisibility(View.GONE);

                if (resourceType == 12) hasEdit = false;
                break;
            case R.id.tvResourceSelectAll:
                // Selects or clears all rows at once. With 5 rows, the first press sets
                // currentCount to 5 and the second sets it back to 0.
                hasSelectAll = !hasSelectAll;
                currentCount = hasSelectAll ? mResourceAdapter.getData().size() : 0;
                mDataBinding.tvResourceSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);

                for (MediaBean mediaBean : mResourceAdapter.getData()) {
                    mediaBean.setSelected(hasSelectAll);
                }

                mResourceAdapter.notifyDataSetChanged();
                break;
            case R.id.tvResourceMore:
                // More offers only rename, which needs a selected row.
                if (currentCount == 0) {
                    ToastUtils.showShort(R.string.more_tips);
                    return;
                }
                showMoreDialog();
                break;
            case R.id.tvAll:
                if (hasEdit) {
                    ToastUtils.showShort(R.string.edit_document_tips);
                    return;
                }
                // Clears every tab's highlight and underline before marking the tapped tab.
                initControl();
                mDataBinding.tvAll.setSelected(true);
                mDataBinding.ivAllLine.setVisibility(View.VISIBLE);
                // The adapter's list and mMediaBeanList are both emptied so that the loader builds
                // the new tab's rows from scratch.
                mResourceAdapter.getData().clear();
                mMediaBeanList.clear();
                getAllData();
                break;
            case R.id.tvWord:
                if (hasEdit) {
                    ToastUtils.showShort(R.string.edit_document_tips);
                    return;
                }
                initControl();
                mDataBinding.tvWord.setSelected(true);
                mDataBinding.ivWordLine.setVisibility(View.VISIBLE);
                mResourceAdapter.getData().clear();
                mMediaBeanList.clear();
                getFileTypeData(4);
                break;
            case R.id.tvExcel:
                if (hasEdit) {
                    ToastUtils.showShort(R.string.edit_document_tips);
                    return;
                }
                initControl();
                mDataBinding.tvExcel.setSelected(true);
                mDataBinding.ivExcelLine.setVisibility(View.VISIBLE);
                mResourceAdapter.getData().clear();
                mMediaBeanList.clear();
                getFileTypeData(5);
                break;
            case R.id.tvPpt:
                if (hasEdit) {
                    ToastUtils.showShort(R.string.edit_document_tips);
                    return;
                }
                initControl();
                mDataBinding.tvPpt.setSelected(true);
                mDataBinding.ivPptLine.setVisibility(View.VISIBLE);
                mResourceAdapter.getData().clear();
                mMediaBeanList.clear();
                getFileTypeData(6);
                break;
            case R.id.tvTxt:
                if (hasEdit) {
                    ToastUtils.showShort(R.string.edit_document_tips);
                    return;
                }
                initControl();
                mDataBinding.tvTxt.setSelected(true);
                mDataBinding.ivTxtLine.setVisibility(View.VISIBLE);
                mResourceAdapter.getData().clear();
                mMediaBeanList.clear();
                getFileTypeData(8);
                break;
            case R.id.tvPdf:
                if (hasEdit) {
                    ToastUtils.showShort(R.string.edit_document_tips);
                    return;
                }
                initControl();
                mDataBinding.tvPdf.setSelected(true);
                mDataBinding.ivPdfLine.setVisibility(View.VISIBLE);
                mResourceAdapter.getData().clear();
                mMediaBeanList.clear();
                getFileTypeData(9);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Runs the bottom bar actions on the current selection, and each one refuses first when
     * currentCount is 0.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvResourceMove:
                if (currentCount == 0) {
                    ToastUtils.showShort(R.string.move_tips);
                    return;
                }
                startMove();
                break;
            case R.id.tvResourceCopy:
                if (currentCount == 0) {
                    ToastUtils.showShort(R.string.more_tips);
                    return;
                } else if (currentCount > 1) {
                    ToastUtils.showShort(R.string.copy_tips);
                    return;
                }
                // The selected row's position is saved before the dialog opens, and both the
                // prefilled name and the copy callbacks read it.
                tmpPos = getSelectedPos();
                CopyDialog copyDialog = new CopyDialog(mContext);
                copyDialog.setListener(new CopyDialog.OnCopyListener() {
                    @Override
                    public void onNameConfirmed(String name) {
                        RxUtil.create(new RxUtil.Callback<Boolean>() {
                            @Override
                            public void doBackground(ObservableEmitter<Boolean> emitter) {
                                // tmpPos is the one selected row, so the copy works on that row.
                                String path = mResourceAdapter.getData().get(tmpPos).getPath();
                                // The copy keeps the source's directory and extension. For
                                // /x/a.txt and the name b, the target is getDirPath("/x/a.txt")
                                // followed by b.txt.
                                String fileType = "." + FileUtils.getExtension(path);
                                emitter.onNext(FileUtils.copy(path, FileUtils.getDirPath(path) + name + fileType));
                            }

                            @Override
                            public void accept(Boolean success) {
                                // A failed copy adds no row.
                                if (!success) {
                                    ToastUtils.showShort(R.string.copy_fail);
                                    return;
                                }
                                // The new path is rebuilt the same way as in doBackground, from
                                // the source row that is still at tmpPos.
                                String fileType = FileUtils.getExtension(mResourceAdapter.getItem(tmpPos).getPath());
                                String newPath = FileUtils.getDirPath(mResourceAdapter.getItem(tmpPos).getPath()) + name + "." + fileType;
                                // The copy is shown as the first row, built from the new file's
                                // own modification time and length.
                                mResourceAdapter.addData(0, new MediaBean(name + "." + fileType,
                                    newPath, TimeFormatUtil.format(FileUtils.lastModified(new File(newPath)), getString(R.string.time_name)),
                                    new File(newPath).length(), new File(newPath).toURI().toString()));

                                // Registers the new file in the MediaStore files table and asks
                                // the media scanner to scan it, so that media queries can find it.
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.DATA, new File(newPath).getAbsolutePath());
                                values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType));
                                values.put(MediaStore.Images.Media.DATE_TAKEN, "" + System.currentTimeMillis());
                                getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(newPath).getAbsolutePath())));
                                ToastUtils.showShort(R.string.copy_success);
                            }
                        });
                    }
                });
                // The dialog starts with the source file's name from FileUtils.getFileName.
                copyDialog.setName(FileUtils.getFileName(mResourceAdapter.getData().get(tmpPos).getPath()));
                copyDialog.show();
                break;
            case R.id.tvResourceCompress:
                if (currentCount == 0) {
                    ToastUtils.showShort(R.string.compress_tips);
                    return;
                }
                startCompress();
                break;
            case R.id.tvResourceDelete:
                if (currentCount == 0) {
                    ToastUtils.showShort(R.string.delete_tips);
                    return;
                }
                // Deletion runs only after the user confirms in DeleteDialog.
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setListener(new DeleteDialog.OnDeleteListener() {
                    @Override
                    public void onDelete() {
                        startDelete();
                    }
                });
                deleteDialog.show();
                break;
        }
    }

    /**
     * Picks the loader, title and tab bar for resourceType. Type 12 loads by simulating a tap on
     * the All tab, which passes through onClick to getAllData, and that tap is dropped while
     * hasEdit is set. Type 11 leaves the document tab bar's visibility as the layout sets it.
     */
    @Override
    public void initData() {
        switch (resourceType) {
            case 1:
                mDataBinding.llDocumentTab.setVisibility(View.GONE);
                mDataBinding.tvResourceTitle.setText(R.string.pic_title);
                getPicData();
                break;
            case 2:
                mDataBinding.llDocumentTab.setVisibility(View.GONE);
                mDataBinding.tvResourceTitle.setText(R.string.video_title);
                getVideoData();
                break;
            case 3:
                mDataBinding.llDocumentTab.setVisibility(View.GONE);
                mDataBinding.tvResourceTitle.setText(R.string.audio_title);
                getAudioData();
                break;
            case 11:
                mDataBinding.tvResourceTitle.setText(R.string.decompress_record_name);
                getDecompressData();
                break;
            case 12:
                mDataBinding.llDocumentTab.setVisibility(View.VISIBLE);
                mDataBinding.tvResourceTitle.setText(R.string.document_title);
                mDataBinding.tvAll.performClick();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_resource;
    }

    /**
     * In browse mode, passes the row's name and path to the matching viewer through its static
     * fields and starts it. Decompressed files (type 11) pick a viewer by the path's MIME type:
     * images first, then video or audio, and anything else goes to the document viewer. In edit
     * mode the tap toggles the row and keeps currentCount and the select-all label in step.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaBean mediaBean = mResourceAdapter.getItem(position);
        // Stored so that getSelectedPos has a fallback when no row is selected.
        tmpPos = position;
        if (flag == 1) {
            Class<?> cls = null;
            switch (resourceType) {
                case 12:
                    WordDetailsActivity.wordDetailsName = mediaBean.getName();
                    WordDetailsActivity.wordDetailsPath = mediaBean.getPath();
                    cls = WordDetailsActivity.class;
                    break;
                case 1:
                    SeePicActivity.seePicUrl = mediaBean.getPath();
                    SeePicActivity.seePicTitle = mediaBean.getName();
                    cls = SeePicActivity.class;
                    break;
                case 2:
                case 3:
                    SeeVideoActivity.seeVideoPath = mediaBean.getPath();
                    SeeVideoActivity.seeVideoTitle = mediaBean.getName();
                    cls = SeeVideoActivity.class;
                    break;
                case 11:
                    // The type checks run on the file path, so the file's extension decides which
                    // viewer opens.
                    if (MimeUtils.isImgMimeType(mediaBean.getPath())) {
                        SeePicActivity.seePicUrl = mediaBean.getPath();
                        SeePicActivity.seePicTitle = mediaBean.getName();
                        cls = SeePicActivity.class;
                    } else if (MimeUtils.isVideoMimeType(mediaBean.getPath()) || MimeUtils.isAudioMimeType(mediaBean.getPath())) {
                        SeeVideoActivity.seeVideoPath = mediaBean.getPath();
                        SeeVideoActivity.seeVideoTitle = mediaBean.getName();
                        cls = SeeVideoActivity.class;
                    } else {
                        WordDetailsActivity.wordDetailsName = mediaBean.getName();
                        WordDetailsActivity.wordDetailsPath = mediaBean.getPath();
                        cls = WordDetailsActivity.class;
                    }
                    break;
            }
            // A resourceType with no case here leaves cls null, so nothing opens.
            if (cls == null) return;
            startActivity(cls);
        } else {//编辑
            if (mediaBean.isSelected()) {
                mediaBean.setSelected(false);
                currentCount--;
            } else {
                mediaBean.setSelected(true);
                currentCount++;
            }
            mResourceAdapter.notifyItemChanged(position);

            // Example: with 3 rows and 2 selected, selecting the third gives currentCount 3, equal
            // to the row count, so the label switches to cancel-select-all.
            hasSelectAll = (currentCount == mResourceAdapter.getData().size());

            mDataBinding.tvResourceSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
        }
    }

    /**
     * Loads images with MediaSelectUtil media type 1 and keeps only entries whose files still
     * exist. It then appends them to mMediaBeanList and shows the list, or shows the empty image
     * when nothing is left.
     */
    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = MediaSelectUtil.getSelectMedia(mContext, 1);
                // Stepping back after a remove keeps the index on the entry that slid into the
                // removed slot.
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.exists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // On an empty result the adapter is not given a new list, and only the empty image
                // is shown.
                if (list == null || list.size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvResource.setVisibility(View.GONE);
                    return;
                } else {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvResource.setVisibility(View.VISIBLE);
                    for (SelectMediaEntity mediaEntity : list) {
                        // The 1000L factor makes the product a long and scales the loader's date
                        // by 1000 before TimeFormatUtil.format.
                        mMediaBeanList.add(new MediaBean(mediaEntity.getMediaName(), mediaEntity.getPath(),
                            TimeFormatUtil.format(mediaEntity.getDateAdded() * 1000L, getString(R.string.time_name)),
                            mediaEntity.getSize(), mediaEntity.getUri()));
                    }
                    mResourceAdapter.setList(mMediaBeanList);
                }
            }
        });
    }

    /**
     * Same steps as getPicData, with media type 2.
     */
    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = MediaSelectUtil.getSelectMedia(mContext, 2);
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.exists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list == null || list.size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvResource.setVisibility(View.GONE);
                    return;
                } else {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvResource.setVisibility(View.VISIBLE);
                    for (SelectMediaEntity mediaEntity : list) {
                        mMediaBeanList.add(new MediaBean(mediaEntity.getMediaName(), mediaEntity.getPath(),
                            TimeFormatUtil.format(mediaEntity.getDateAdded() * 1000L, getString(R.string.time_name)),
                            mediaEntity.getSize(), mediaEntity.getUri()));
                    }
                    mResourceAdapter.setList(mMediaBeanList);
                }
            }
        });
    }

    /**
     * Same steps, with MediaLoader.loadAudio as the source; the row date comes from the
     * modification date.
     */
    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> list = MediaLoader.loadAudio();
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.exists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<AudioBean> list) {
                if (list == null || list.size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvResource.setVisibility(View.GONE);
                    return;
                } else {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvResource.setVisibility(View.VISIBLE);
                    for (AudioBean audioBean : list) {
                        mMediaBeanList.add(new MediaBean(audioBean.getName(), audioBean.getPath(),
                            TimeFormatUtil.format(audioBean.getDateModified() * 1000L, getString(R.string.time_name)), audioBean.getSize(), audioBean.getUri()));
                    }
                    mResourceAdapter.setList(mMediaBeanList);
                }
            }
        });
    }

    /**
     * Loads documents of the eight MIME types that the Word, Excel, PPT, TXT and PDF tabs use in
     * getFileTypeData, so the All tab shows all of them together.
     */
    private void getAllData() {
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("text/plain");
        mimeTypes.add("application/pdf");
        mimeTypes.add("application/msword");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        mimeTypes.add("application/vnd.ms-excel");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mimeTypes.add("application/vnd.ms-powerpoint");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");

        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> list = MediaLoader.loadDoc(mimeTypes);
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.exists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MediaInfo> list) {
                if (list == null || list.size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvResource.setVisibility(View.GONE);
                    return;
                } else {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvResource.setVisibility(View.VISIBLE);
                    for (MediaInfo mediaInfo : list) {
                        mMediaBeanList.add(new MediaBean(mediaInfo.getName(), mediaInfo.getPath(),
                            TimeFormatUtil.format(mediaInfo.getDateModified() * 1000L, getString(R.string.time_name)), mediaInfo.getSize(), mediaInfo.getUri()));
                    }
                    mResourceAdapter.setList(mMediaBeanList);
                }
            }
        });
    }

    // 4 Word, 5 Excel, 6 PPT, 8 TXT, 9 PDF
    private void getFileTypeData(int fileType) {
        // Any code other than the five listed leaves this list empty.
        List<String> mimeTypes = new ArrayList<>();

        switch (fileType) {
            case 4:
                mimeTypes.add("application/msword");
                mimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                break;
            case 6:
                mimeTypes.add("application/vnd.ms-powerpoint");
                mimeTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
                break;
            case 9:
                mimeTypes.add("application/pdf");
                break;
            case 5:
                mimeTypes.add("application/vnd.ms-excel");
                mimeTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                break;
            case 8:
                mimeTypes.add("text/plain");
                break;
        }


        // Filtering and row building work as in getAllData; only the MIME list differs.
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> list = MediaLoader.loadDoc(mimeTypes);
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.exists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MediaInfo> list) {
                if (list == null || list.size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvResource.setVisibility(View.GONE);
                    return;
                } else {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvResource.setVisibility(View.VISIBLE);
                    for (MediaInfo mediaInfo : list) {
                        mMediaBeanList.add(new MediaBean(mediaInfo.getName(), mediaInfo.getPath(),
                            TimeFormatUtil.format(mediaInfo.getDateModified() * 1000L, getString(R.string.time_name)), mediaInfo.getSize(), mediaInfo.getUri()));
                    }
                    mResourceAdapter.setList(mMediaBeanList);
                }
            }
        });
    }

    /**
     * Lists the files in the appDecompression folder under the app cache directory. Unlike the
     * other loaders it runs directly rather than through RxUtil. Each row takes the File's name,
     * path, modification time and length, and its URI is the file's own file URI.
     */
    private void getDecompressData() {
        List<File> list = FileUtils.listFiles(CacheDirUtil.getCacheDir() + "/appDecompression");
        if (list.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvResource.setVisibility(View.GONE);
            return;
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvResource.setVisibility(View.VISIBLE);
            for (File file : list) {
                mMediaBeanList.add(new MediaBean(file.getName(), file.getPath(),
                    TimeFormatUtil.format(FileUtils.lastModified(file), getString(R.string.time_name)), file.length(), file.toURI().toString()));
            }
            mResourceAdapter.setList(mMediaBeanList);
        }
    }

    /**
     * Clears every document tab's selected state and hides every underline; the caller then marks
     * one tab.
     */
    private void initControl() {
        mDataBinding.tvAll.setSelected(false);
        mDataBinding.tvWord.setSelected(false);
        mDataBinding.tvExcel.setSelected(false);
        mDataBinding.tvPpt.setSelected(false);
        mDataBinding.tvPdf.setSelected(false);
        mDataBinding.tvTxt.setSelected(false);

        mDataBinding.ivAllLine.setVisibility(View.INVISIBLE);
        mDataBinding.ivWordLine.setVisibility(View.INVISIBLE);
        mDataBinding.ivExcelLine.setVisibility(View.INVISIBLE);
        mDataBinding.ivPptLine.setVisibility(View.INVISIBLE);
        mDataBinding.ivPdfLine.setVisibility(View.INVISIBLE);
        mDataBinding.ivTxtLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens MoreDialog, whose only action here is rename, which needs exactly one selected row.
     * More than one is refused inside the callback, and zero is refused before the dialog opens.
     */
    private void showMoreDialog() {
        MoreDialog moreDialog = new MoreDialog(mContext);
        moreDialog.setListener(new MoreDialog.OnMoreActionListener() {
            @Override
            public void onRename() {
                if (currentCount > 1) {
                    ToastUtils.showShort(R.string.rename_tips);
                    return;
                }
                // Saves the one selected row's position for startRename.
                tmpPos = getSelectedPos();
                showRenameDialog();
            }
        });
        moreDialog.show();
    }

    /**
     * On Android 11 and later, renaming first needs all-files access. Without it, the settings
     * screen opens with request 100, and onActivityResult calls startRename once access is
     * granted. Earlier versions rename at once.
     */
    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.OnRenameListener() {
            @Override
            public void onNameConfirmed(String name) {
                mRenameContent = name;
                // Android11申请所有文件读写权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //判断是否已经赋予权限
                    if (!Environment.isExternalStorageManager()) {
                        try {
                            //申请权限
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            // Opens this app's own all-files access page. If that intent can't be
                            // started, the catch opens the general all-files access list with the
                            // same request code.
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 100);
                        } catch (Exception e) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        startRename();
                    }
                } else {
                    startRename();
                }
            }
        });
        renameDialog.show();
    }

    /**
     * Renames the file at tmpPos to mRenameContent plus its old extension. On success it updates
     * the row's name and path in place and registers the new path with MediaStore and the media
     * scanner. Example: renaming /x/a.pdf to b gives getDirPath("/x/a.pdf") followed by b.pdf.
     */
    private void startRename() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                String fileType = FileUtils.getExtension(mResourceAdapter.getItem(tmpPos).getPath());
                emitter.onNext(FileUtils.renameFile(mResourceAdapter.getItem(tmpPos).getPath(), mRenameContent + "." + fileType));
            }

            @Override
            public void accept(Boolean success) {
                // A failed rename leaves the row as it was.
                if (!success) {
                    ToastUtils.showShort(R.string.rename_fail);
                    return;
                }
                // The row still holds the old path here, so the extension and directory are read
                // from it before setPath replaces it.
                String fileType = FileUtils.getExtension(mResourceAdapter.getItem(tmpPos).getPath());
                String newPath = FileUtils.getDirPath(mResourceAdapter.getItem(tmpPos).getPath()) + mRenameContent + "." + fileType;
                mResourceAdapter.getItem(tmpPos).setName(mRenameContent + "." + fileType);
                mResourceAdapter.getItem(tmpPos).setPath(newPath);
                mResourceAdapter.notifyItemChanged(tmpPos);

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, new File(newPath).getAbsolutePath());
                values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType));
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
                getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(newPath).getAbsolutePath())));
            }
        });
    }

    /**
     * @return the position of the first selected row, or tmpPos when none is selected
     */
    private int getSelectedPos() {
        List<MediaBean> mediaBeanList = mResourceAdapter.getData();
        for (int i = 0; i < mediaBeanList.size(); i++) {
            if (mediaBeanList.get(i).isSelected()) return i;
        }
        return tmpPos;
    }

    /**
     * Passes the selected paths to MoveActivity through its static movePathList and waits for
     * request 200, which reloads this list.
     */
    private void startMove() {
        ArrayList<String> list = new ArrayList<>();
        for (MediaBean mediaBean : mResourceAdapter.getData()) {
            if (mediaBean.isSelected()) {
                list.add(mediaBean.getPath());
            }
        }

        MoveActivity.movePathList = list;
        startActivityForResult(new Intent(mContext, MoveActivity.class), 200);
    }

    /**
     * Zips each selected row into its own .zip path from FileUtil.generateFilePath under
     * /appCompress, and a progress dialog stays up until the result arrives.
     */
    private void startCompress() {
        showDialog(getString(R.string.compress_loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                int count = 0;
                try {
                    for (MediaBean mediaBean : mResourceAdapter.getData()) {
                        if (mediaBean.isSelected()) {
                            String compressFile = FileUtil.generateFilePath("/appCompress", ".zip");
                            ZipUtil.compress(mediaBean.getPath(), compressFile);
                            count++;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Success means every selected row was zipped. With 3 selected and a failure on
                // the second, count is 1, not 3, and the fail toast shows.
                emitter.onNext(count == currentCount);
            }

            @Override
            public void accept(Boolean success) {
                dismissDialog();
                if (!success) {
                    ToastUtils.showShort(R.string.compress_fail);
                    return;
                }
                // The result dialog shows only after every selected row was compressed.
                new CompressResultDialog(mContext).show();
            }
        });
    }

    /**
     * Types 10, 11 and 12 are plain files and are deleted by path at once. Other types are media
     * rows. On Android 11 and later their content URIs go into one system confirmation request
     * (1001), and rows are removed only when it returns RESULT_OK. Earlier versions delete each
     * URI through the ContentResolver. The direct branches call delete() themselves, and the
     * Android 11 branch reaches it from onActivityResult.
     */
    private void startDelete() {
        List<MediaBean> mediaBeanList = mResourceAdapter.getData();
        if (resourceType == 10
            || resourceType == 11
            || resourceType == 12) {
            // Removing while walking forward needs the i-- step so that the row shifted into slot
            // i is checked too.
            for (int i = 0; i < mediaBeanList.size(); i++) {
                if (mediaBeanList.get(i).isSelected()) {
                    FileUtils.delete(mediaBeanList.get(i).getPath());
                    mResourceAdapter.removeAt(i);
                    i--;
                }
            }
            delete();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (MediaBean mediaBean : mediaBeanList) {
                if (mediaBean.isSelected()) {
                    uris.add(Uri.parse(mediaBean.getUri()));
                }
            }
            try {
                // createDeleteRequest returns a PendingIntent for the system delete dialog, and
                // its sender is launched so that the user's answer comes back to onActivityResult.
                PendingIntent pendingIntent = MediaStore.createDeleteRequest(mContext.getContentResolver(), uris);
                startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // If the sender can't start, the error is logged and every row stays in the list.
                Log.e("ResourceActivity", "startIntentSender error:" + e.toString());
            }
        } else {
            for (int i = 0; i < mediaBeanList.size(); i++) {
                if (mediaBeanList.get(i).isSelected()) {
                    ContentResolver contentResolver = mContext.getContentResolver();
                    Uri uri = Uri.parse(mediaBeanList.get(i).getUri());
                    // The row is removed right after its content URI is deleted, and the same
                    // index step applies.
                    contentResolver.delete(uri, null, null);
                    mResourceAdapter.removeAt(i);
                    i--;
                }
            }
            delete();
        }
    }

    /**
     * Called after rows are removed. The count goes to 0 because no selected rows remain. When the
     * list is empty, the screen shows the empty image and returns to browse mode, and on the
     * document screen the tab lock is lifted. The success toast shows in both cases.
     */
    private void delete() {
        currentCount = 0;
        if (mResourceAdapter.getData().size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvResource.setVisibility(View.GONE);

            flag = 1;
            mResourceAdapter.selectMode = 1;
            hasSelectAll = false;
            mDataBinding.tvResourceSelectAll.setText(R.string.select_all_name);

            for (MediaBean mediaBean : mResourceAdapter.getData()) {
                mediaBean.setSelected(false);
            }

            mResourceAdapter.notifyDataSetChanged();
            mDataBinding.llResourceBottom.setVisibility(View.GONE);
            mDataBinding.ivResourceBack.setVisibility(View.VISIBLE);
            mDataBinding.tvResourceEdit.setVisibility(View.VISIBLE);
            mDataBinding.tvResourceCancel.setVisibility(View.GONE);
            mDataBinding.tvResourceSelectAll.setVisibility(View.GONE);
            if (resourceType == 12) hasEdit = false;
        }
        ToastUtils.showShort(R.string.delete_success);
    }
}

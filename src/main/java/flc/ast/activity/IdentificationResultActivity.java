/*
 * Shows one identification result, the image and recognized text handed over in two static fields,
 * and offers copy, save, export to a Word document and retry. initView chooses between the result
 * layout and the retry layout depending on whether the text is empty. Holding the contrast view
 * swaps the text for the source image until the finger lifts. Save and import open dialogs whose
 * listeners hold this activity. word() requests a permission, then createWord builds the document,
 * copies it into Download and registers it with the media store.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.word.lib.model.WordUtil;

import flc.ast.BaseAc;
import flc.ast.bean.IdentificationBean;
import flc.ast.databinding.ActivityIdentificationResultBinding;
import flc.ast.dialog.ImportDialog;
import flc.ast.dialog.SaveDialog;

import gfgr.mtgl.wjds.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import util.ClipboardUtil;
import util.FileUtils;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

import record.IdentificationHistory;

public class IdentificationResultActivity extends BaseAc<ActivityIdentificationResultBinding> implements View.OnTouchListener {
    
    /**
     * Set by the caller before this screen starts. It can be null when the source entry had an
     * empty image path.
     */
    public static Bitmap identificationResultBitmap;
    /**
     * Null or empty text switches the screen into its retry state.
     */
    public static String identificationResultContent;
    /**
     * This screen's own list holding the stored history entries, filled in initData.
     */
    List<IdentificationBean> mIdentificationBeanList;
    
    @Override
    public int onCreate() {
        return R.layout.activity_identification_result;
    }
    
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mIdentificationBeanList = new ArrayList<>();
        Glide.with(mContext).load(identificationResultBitmap).into(mDataBinding.imageView);
        // With no text, only the retry button shows, the controls are hidden, and a placeholder
        // message appears in a muted color.
        if (TextUtils.isEmpty(identificationResultContent)) {
            mDataBinding.againView.setVisibility(View.VISIBLE);
            mDataBinding.controlLayout.setVisibility(View.GONE);
            mDataBinding.contentView.setText(R.string.no_identification_name);
            mDataBinding.contentView.setTextColor(Color.parseColor("#6F76A4"));
        } else {
            mDataBinding.againView.setVisibility(View.GONE);
            mDataBinding.controlLayout.setVisibility(View.VISIBLE);
            mDataBinding.contentView.setText(identificationResultContent);
            mDataBinding.contentView.setTextColor(Color.parseColor("#181A27"));
        }
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.saveView.setOnClickListener(this);
        mDataBinding.againView.setOnClickListener(this);
        mDataBinding.copyView.setOnClickListener(this);
        mDataBinding.importView.setOnClickListener(this);
        // A touch listener rather than a click listener, so that press and release can be handled
        // separately.
        mDataBinding.contrastView.setOnTouchListener(this);
    }
    
    @Override
    public void initData() {
        List<IdentificationBean> identificationBeanList = IdentificationHistory.getAll();
        if (identificationBeanList != null && identificationBeanList.size() != 0) {
            mIdentificationBeanList.addAll(identificationBeanList);
        }
    }
    
    @Override
    public void onClick(View v) {
        // Back and import act at once, and every other id is passed to the base class handler.
        switch (v.getId()) {
            case R.id.ivIdentificationResultBack:
                finish();
                break;
            case R.id.tvIdentificationResultImport:
                ImportDialog importDialog = new ImportDialog(mContext);
                importDialog.setListener(new ImportListener(this));
                importDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
    
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivIdentificationResultAgain:
                // Every live ShotResultActivity is finished without an exit animation, then this
                // screen closes too.
                List<Activity> activityList = ActivityUtils.getActivityList();
                for (Activity activity : activityList) {
                    if (activity.getClass().equals(ShotResultActivity.class)) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
                finish();
                break;
            case R.id.tvIdentificationResultCopy:
                // Copies the raw recognized text. In the retry state the layout holding this
                // button is hidden.
                ClipboardUtil.copyText(identificationResultContent);
                ToastUtils.showShort(R.string.copy_success);
                break;
            case R.id.tvIdentificationResultSave:
                SaveDialog dialog = new SaveDialog(mContext);
                // The listener keeps a reference to this activity so the dialog's outcome can
                // reach it.
                dialog.setListener(new IdentificationResultSaveListener(this));
                dialog.show();
                break;
        }
    }
    
    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press shows the source image in place of the text, and release or cancel restores the
        // text. Other actions such as moves leave the current state.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDataBinding.imageView.setVisibility(View.VISIBLE);
                mDataBinding.contentView.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDataBinding.imageView.setVisibility(View.GONE);
                mDataBinding.contentView.setVisibility(View.VISIBLE);
                break;
        }
        // Returning true consumes ACTION_DOWN, so the matching ACTION_UP or ACTION_CANCEL is
        // delivered to this listener as well.
        return true;
    }
    
    /**
     * Writes content in the platform default charset, replacing any existing file. Any failure,
     * including a null content or an unwritable path, prints the stack trace and returns false.
     */
    final boolean createTxt(String filePath, String content) {
        try (FileOutputStream stream = new FileOutputStream(new File(filePath))) {
            stream.write(content.getBytes());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    public final void word() {
        // createWord runs only from onGranted. The request text shown to the user comes from
        // get_permission_tips5.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_permission_tips5))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    createWord();
                }
            })
            .request();
    }
    
    private void createWord() {
        // The loading dialog opened here is closed only inside the result callback.
        showDialog(getString(R.string.word_loading));
        WordUtil.createWordDoc(identificationResultContent, new IRetCallback<String>() {
            @Override
            public void onResult(String wordPath) {
                // wordPath is the path of the generated document.
                String downloadDir = Environment.getExternalStorageDirectory() + "/Download/";
                // The destination is Download under the external storage root, keeping the
                // generated file's name.
                String destPath = downloadDir + FileUtils.getName(wordPath);
                FileUtils.copy(wordPath, destPath);
                // Registers the document in the media store under the type of its extension
                ContentValues values = new ContentValues();//创建ContentValues
                values.put(MediaStore.Images.Media.DATA, new File(destPath).getAbsolutePath());
                values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getExtension(destPath)));
                // DATA holds the absolute path, and DATE_TAKEN is the current time in milliseconds
                // stored as a string.
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
                mContext.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(destPath).getAbsolutePath())));
                dismissDialog();
                ToastUtils.showShort(R.string.import_success);
            }
        });
    }

    /**
     * The save listener this screen passes to SaveDialog, which saves the result of its activity.
     */
    public static class IdentificationResultSaveListener implements SaveDialog.SaveListener {

        public final IdentificationResultActivity activity;

        public IdentificationResultSaveListener(IdentificationResultActivity activity) {
            this.activity = activity;
        }
    }
}

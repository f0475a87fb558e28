/*
 * Shows a document from the static path in a TbsReaderView, with the static name as the title.
 * initView adds the reader to the content frame, then initData opens the file. initData needs
 * initView to have created the reader first.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.TbsReaderView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWordDetailsBinding;

import gfgr.mtgl.wjds.R;

import util.CacheDirUtil;
import util.FileUtils;

public class WordDetailsActivity extends BaseAc<ActivityWordDetailsBinding> {

    public static String wordDetailsPath;
    public static String wordDetailsName;
    private TbsReaderView mTbsReaderView;

    @Override
    public void initData() {
        // Adds a trailing slash if missing so the temp path joins correctly; for example "/cache"
        // becomes "/cache/tbs/TbsReaderTemp/".
        String cacheDir = CacheDirUtil.getCacheDir();
        if (!cacheDir.endsWith("/")) {
            cacheDir += "/";
        }
        String tempPath = cacheDir + "tbs/TbsReaderTemp/";

        Bundle bundle = new Bundle();
        bundle.putString("filePath", wordDetailsPath);
        bundle.putString("tempPath", tempPath);
        // preOpen is given the path's extension; the file is opened only when it returns true,
        // otherwise the frame stays blank.
        boolean bRet = mTbsReaderView.preOpen(FileUtils.getExtension(wordDetailsPath), false);
        Log.e("WordDetailsActivity", "ret:" + bRet);
        if (bRet) {
            mTbsReaderView.openFile(bundle);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.tvWordDetailsName.setText(wordDetailsName);

        mTbsReaderView = new TbsReaderView(mContext, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args1, Object args2) {

            }
        });

        mTbsReaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDataBinding.flWordDetailsContent.addView(mTbsReaderView);
        mDataBinding.ivWordDetailsBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivWordDetailsBack) {
            finish();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_word_details;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has run.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }
}

/*
 * Shows the stored identification history as a list and lets the user clear it or reopen an entry.
 * initData reads IdentificationHistory.getAll(), drops entries whose image file no longer exists,
 * and fills the adapter that initView created. Tapping an entry puts its decoded image and text
 * into IdentificationResultActivity's static fields, then starts that screen. Clearing goes
 * through CleanDialog, with a ClearRecordListener bound to this activity.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.IdentificationRecordAdapter;
import flc.ast.bean.IdentificationBean;
import flc.ast.databinding.ActivityIdentificationRecordBinding;
import flc.ast.dialog.CleanDialog;

import gfgr.mtgl.wjds.R;

import java.util.List;

import util.FileUtils;

import record.IdentificationHistory;

public class IdentificationRecordActivity extends BaseAc<ActivityIdentificationRecordBinding> {
    
    public IdentificationRecordAdapter mRecordAdapter;
    
    @Override
    public int onCreate() {
        return R.layout.activity_identification_record;
    }
    
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.cleanView.setOnClickListener(this);
        mDataBinding.recordListView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new IdentificationRecordAdapter();
        mDataBinding.recordListView.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void initData() {
        List<IdentificationBean> identificationBeanList = IdentificationHistory.getAll();
        // A null or empty history shows only the empty view, and the list stays hidden.
        if (identificationBeanList == null || identificationBeanList.size() == 0) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.recordListView.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.recordListView.setVisibility(View.VISIBLE);
            for (int i = 0; i < identificationBeanList.size(); i++) {
                String path = identificationBeanList.get(i).getPath();
                // Entries whose file is missing are removed in place, and i-- keeps the index on
                // the element that shifted into slot i. Example: removing index 1 from [a, b, c]
                // moves c to index 1, and c is checked on the next pass.
                if (!FileUtils.exists(path)) {
                    identificationBeanList.remove(i);
                    i--;
                }
            }
            mRecordAdapter.setList(identificationBeanList);
        }
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivIdentificationRecordBack:
                finish();
                break;
            case R.id.tvIdentificationRecordClean:
                // With nothing listed, a toast is shown instead of the confirm dialog.
                if (mRecordAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.no_record_tips);
                } else {
                    CleanDialog cleanDialog = new CleanDialog(mContext);
                    cleanDialog.setListener(new ClearRecordListener(this));
                    cleanDialog.show();
                }
                break;
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IdentificationBean identificationBean = mRecordAdapter.getItem(position);
        String targetPath = identificationBean.getPath();
        // The bitmap is reset first, so an entry with an empty path cannot show the image of a
        // previously opened entry.
        IdentificationResultActivity.identificationResultBitmap = null;
        if (!StringUtils.isEmpty(targetPath)) {
            IdentificationResultActivity.identificationResultBitmap = BitmapFactory.decodeFile(targetPath);
        }
        IdentificationResultActivity.identificationResultContent = identificationBean.getContent();
        // The result screen reads these static fields in its initView, so they must be assigned
        // before it is started.
        startActivity(IdentificationResultActivity.class);
    }
}

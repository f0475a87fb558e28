/*
 * Entry page for text recognition with three actions: open the recognition record list, pick a
 * picture, or take a photo. onClickCallback routes each tap by view id. The record list opens at
 * once. Picking a picture needs the image/video permission and shooting needs the camera
 * permission, and each of those opens its activity only from the granted callback. initData is
 * left empty because the page loads no data.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.IdentificationRecordActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.databinding.FragmentTextIdentificationBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class TextIdentificationFragment extends BaseNoModelFragment<FragmentTextIdentificationBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_text_identification;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        // Both containers are passed to EventStatProxy once, when the view is created.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        mDataBinding.tvTextIdentificationRecord.setOnClickListener(this);
        mDataBinding.tvTextIdentificationPic.setOnClickListener(this);
        mDataBinding.tvTextIdentificationShot.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Each case matches one of the three click listeners set in initView.
        switch (view.getId()) {
        case R.id.tvTextIdentificationRecord:
            startActivity(IdentificationRecordActivity.class);
            break;
        case R.id.tvTextIdentificationPic:
            // SelectPicActivity opens only after the image/video permission is granted.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.get_permission_tips1))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(SelectPicActivity.class);
                        }
                    }).request();
            break;
        case R.id.tvTextIdentificationShot:
            // Camera access is requested first, and ShotActivity starts only once it is granted.
            StkPermissionHelper.permission("android.permission.CAMERA")
                    .reqPermissionDesc(getString(R.string.get_permission_tips2))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(ShotActivity.class);
                        }
                    }).request();
            break;
        }
    }
}

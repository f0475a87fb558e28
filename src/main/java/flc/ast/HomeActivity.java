/*
 * Runs the home screen from one activity and two fragments that share the flHomeFragment frame.
 * initView adds both fragments hidden, wires seven clickable TextViews and opens the file tab.
 * showTab keeps the three tab flags, the file page and the two fragments in step, so exactly one
 * of the three pages is visible. The four file buttons lead to startResource, which opens
 * ResourceActivity only after the media permission is granted and passes the kind of file through
 * a static field.
 */
package flc.ast;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;

import flc.ast.activity.ResourceActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.DecompressFragment;
import flc.ast.fragment.TextIdentificationFragment;

import gfgr.mtgl.wjds.R;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The launcher: a bottom bar of three tabs. Files shows the four kinds of files, each opening
 * ResourceActivity; text recognition and decompress show their fragments, which are shown and
 * hidden rather than replaced.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Created once in initView and only shown or hidden afterwards, so each fragment keeps its
     * state across tab switches.
     */
    private Fragment mTextIdentificationFragment;
    private Fragment mDecompressFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTextIdentificationFragment = new TextIdentificationFragment();
        mDecompressFragment = new DecompressFragment();
        // Both fragments are added and hidden in one transaction, so neither covers the file page
        // until its tab is picked; after this, showTab only toggles them.
        getFragmentManager().beginTransaction()
                .add(R.id.flHomeFragment, mTextIdentificationFragment)
                .add(R.id.flHomeFragment, mDecompressFragment)
                .hide(mTextIdentificationFragment)
                .hide(mDecompressFragment)
                .commit();

        mDataBinding.tvHomeFile.setOnClickListener(this);
        mDataBinding.tvHomeText.setOnClickListener(this);
        mDataBinding.tvHomeDecompress.setOnClickListener(this);
        mDataBinding.tvHomePic.setOnClickListener(this);
        mDataBinding.tvHomeVideo.setOnClickListener(this);
        mDataBinding.tvHomeAudio.setOnClickListener(this);
        mDataBinding.tvHomeDocument.setOnClickListener(this);
        showTab(mDataBinding.tvHomeFile);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the three tab ids are handled here; any other view, including the four file
        // buttons, goes to super.onClick.
        switch (v.getId()) {
            case R.id.tvHomeFile:
            case R.id.tvHomeText:
            case R.id.tvHomeDecompress:
                showTab(v);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Each file button passes a fixed type number: picture 1, video 2, audio 3, document 12.
        switch (v.getId()) {
            case R.id.tvHomePic:
                startResource(1);
                break;
            case R.id.tvHomeVideo:
                startResource(2);
                break;
            case R.id.tvHomeAudio:
                startResource(3);
                break;
            case R.id.tvHomeDocument:
                startResource(12);
                break;
        }
    }

    /**
     * Each flag compares tab with one view. For tvHomeText, only the text tab is selected,
     * llHomeFile is GONE, the text fragment is shown and the decompress fragment is hidden.
     */
    private void showTab(View tab) {
        mDataBinding.tvHomeFile.setSelected(tab == mDataBinding.tvHomeFile);
        mDataBinding.tvHomeText.setSelected(tab == mDataBinding.tvHomeText);
        mDataBinding.tvHomeDecompress.setSelected(tab == mDataBinding.tvHomeDecompress);
        mDataBinding.llHomeFile.setVisibility(tab == mDataBinding.tvHomeFile ? View.VISIBLE : View.GONE);
        // Both fragment changes share one transaction, so they are committed together.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        showFragment(transaction, mTextIdentificationFragment, tab == mDataBinding.tvHomeText);
        showFragment(transaction, mDecompressFragment, tab == mDataBinding.tvHomeDecompress);
        transaction.commit();
    }

    private void showFragment(FragmentTransaction transaction, Fragment fragment, boolean show) {
        if (show) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
    }

    private void startResource(int type) {
        // The list opens only after the media permission is granted; resourceType is read by
        // ResourceActivity when it starts.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_permission_tips3))
                .callback(new StkPermissionHelper.ACallback() {
                    // Only onGranted is overridden, so this code opens nothing when the permission
                    // is refused.
                    @Override
                    public void onGranted() {
                        ResourceActivity.resourceType = type;
                        startActivity(ResourceActivity.class);
                    }
                }).request();
    }
}

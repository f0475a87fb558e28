/*
 * Image viewer that shows seePicTitle and loads seePicUrl with Glide, so both static fields must
 * be set before it starts. Tapping the title closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeePicBinding;

import gfgr.mtgl.wjds.R;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {
    
    /**
     * Given to Glide's load(String), so it can be a URL or a file path.
     */
    public static String seePicUrl;
    public static String seePicTitle;
    
    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }
    
    @Override
    public void initView() {
        mDataBinding.titleView.setText(seePicTitle);
        Glide.with(mContext).load(seePicUrl).into(mDataBinding.picView);
    }
    
    @Override
    public void initData() {
        mDataBinding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    
}

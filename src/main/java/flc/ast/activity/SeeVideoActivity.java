/*
 * Plays one video in a GSY standard player, using the static seeVideoPath and seeVideoTitle that
 * the caller must set before starting the screen. initView configures the player, sends the
 * fullscreen button to OrientationUtils and the back button to onBackPressed, then starts
 * playback. A playback error is the only event acted on: it shows a toast and closes the screen.
 * Lifecycle callbacks pause and resume the video along with the activity, and onDestroy releases
 * the player and the orientation listener.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.databinding.ActivitySeeVideoBinding;

import gfgr.mtgl.wjds.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class SeeVideoActivity extends BaseNoModelActivity<ActivitySeeVideoBinding> {
    
    /**
     * Passed to setUp as the video URL and read once in initView.
     */
    public static String seeVideoPath;
    private StandardGSYVideoPlayer videoPlayer;
    public static String seeVideoTitle;
    /**
     * Created in initView and used by the fullscreen button and by onDestroy, so onDestroy relies
     * on initView having run.
     */
    public OrientationUtils orientationUtils;
    
    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }
    
    @Override
    public void initView() {
        // Sets the status bar to the black color resource.
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        // The true argument is GSY's cache-while-playing flag, and the title is shown in the
        // player's title view made visible below.
        videoPlayer.setUp(seeVideoPath, true, seeVideoTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resolveByClick rotates the screen between portrait and landscape.
                orientationUtils.resolveByClick();
            }
        });
        // Enables touch gestures on the player surface, which report through the onTouchScreenSeek
        // callbacks below.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Playback starts here, so the video begins as soon as the screen is built.
        videoPlayer.startPlayLogic();
        // Every callback is left empty except onPlayError.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
            }
            
            @Override
            public void onClickStartIcon(String url, Object... objects) {
            }
            
            @Override
            public void onClickStartError(String url, Object... objects) {
            }
            
            @Override
            public void onClickStop(String url, Object... objects) {
            }
            
            @Override
            public void onClickResume(String url, Object... objects) {
            }
            
            @Override
            public void onClickSeekbar(String url, Object... objects) {
            }
            
            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
            }
            
            @Override
            public void onAutoComplete(String url, Object... objects) {
            }
            
            @Override
            public void onComplete(String url, Object... objects) {
            }
            
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
            }
            
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
            }
            
            @Override
            public void onPlayError(String url, Object... objects) {
                // On a playback error the user sees a toast, and the screen closes.
                Toast.makeText(mContext, getResources().getString(R.string.video_play_fail_tips), Toast.LENGTH_SHORT).show();
                finish();
            }
            
            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
            }
            
            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
            }
            
            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
            }
            
            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
            }
            
            @Override
            public void onClickStartThumb(String url, Object... objects) {
            }
            
            @Override
            public void onClickBlank(String url, Object... objects) {
            }
            
            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
            }
            
            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
            }
            
            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
            }
            
            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
            }
            
            @Override
            public void onStartPrepared(String url, Object... objects) {
            }
        });
    }
    
    @Override
    public void initData() {
    
    }
    
    @Override
    public void onBackPressed() {
        // The callback is detached first, so no player event reaches this screen while it closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video once the activity pauses, and onResume below resumes it.
        videoPlayer.onVideoPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player resources and the orientation listener are released only on destroy, not on
        // pause, so a resumed screen can keep playing.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
    }
}

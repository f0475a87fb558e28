// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (an AAR, not on a Java class path): a view
// with a title, a back button and a fullscreen button that plays its url through MediaPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final TextView mTitleView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mPlayer;
    private VideoAllCallBack mCallback;
    private String mUrl;
    private boolean mTouchWidget = true;
    private boolean mPrepared;
    private boolean mPaused;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine(true);
        top.addView(mTitleView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        // A tap on the picture pauses or resumes playback while touch control is on.
        setOnClickListener(v -> {
            if (mTouchWidget) {
                if (mPaused) {
                    onVideoResume();
                } else {
                    onVideoPause();
                }
            }
        });
    }

    /** cacheWithPlay is accepted for the callers' sake: the url is always read directly. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleView.setText(title);
    }

    public TextView getTitleTextView() {
        return mTitleView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Here the flag only allows tap to pause or resume; in GSYVideoPlayer it switches the swipe
     * gestures for seek, volume and brightness.
     */
    public void setIsTouchWiget(boolean touchWidget) {
        mTouchWidget = touchWidget;
    }

    /**
     * Of the callback's events this stub fires only onStartPrepared, onPrepared, onAutoComplete
     * and onPlayError, while GSYVideoPlayer also reports clicks, fullscreen changes and touch
     * seeks.
     */
    public void setVideoAllCallBack(VideoAllCallBack callback) {
        mCallback = callback;
    }

    /**
     * Prepares the url asynchronously and plays it once prepared (unless paused). A failure is
     * reported to onPlayError later on the main thread, never from inside this call.
     */
    public void startPlayLogic() {
        mPrepared = false;
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        GSYVideoManager.register(player);
        if (mCallback != null) {
            mCallback.onStartPrepared(mUrl);
        }
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mCallback != null) {
                mCallback.onPrepared(mUrl);
            }
            if (!mPaused) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mCallback != null) {
                mCallback.onAutoComplete(mUrl);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            reportError();
            return true;
        });
        try {
            player.setDataSource(mUrl);
            if (mSurfaceHolder != null) {
                player.setDisplay(mSurfaceHolder);
            }
            player.prepareAsync();
        } catch (Exception e) {
            reportError();
        }
    }

    private void reportError() {
        mMainHandler.post(() -> {
            if (mCallback != null) {
                mCallback.onPlayError(mUrl);
            }
        });
    }

    public void onVideoPause() {
        mPaused = true;
        if (mPrepared && GSYVideoManager.isCurrent(mPlayer) && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void onVideoResume() {
        mPaused = false;
        if (mPrepared && GSYVideoManager.isCurrent(mPlayer) && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (GSYVideoManager.isCurrent(mPlayer)) {
            mPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
        if (GSYVideoManager.isCurrent(mPlayer)) {
            mPlayer.setDisplay(null);
        }
    }
}

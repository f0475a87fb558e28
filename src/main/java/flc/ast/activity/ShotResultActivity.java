/*
 * Shows a captured bitmap, lets the user rotate it, and sends the rotated result to OCR. The
 * bitmap comes from the static shotResultBitmap. initView decodes a half-screen copy in the
 * background and shows it in imageViewTouch and rotateImageView. The left and right buttons change
 * currentAngle and push it into rotateImageView. Confirm redraws the full-size source with the
 * view's scale and rotation off the UI thread, then starts an OcrTask that reports to
 * ResultCallback. onDestroy recycles and clears the shared bitmap.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.stark.imgocr.api.OcrApi;
import com.stark.imgocr.api.OcrConfig;
import com.stark.imgocr.api.OcrTask;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotResultBinding;

import gfgr.mtgl.wjds.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class ShotResultActivity extends BaseAc<ActivityShotResultBinding> {

    /**
     * Read both when the preview loads and on confirm; onDestroy recycles it and sets it to null,
     * so it has to be assigned again before each launch of this activity.
     */
    public static Bitmap shotResultBitmap;
    /**
     * Rotation in degrees, changed in steps of 90 and wrapped by the checks in onClick so it stays
     * between -270 and 270.
     */
    private int currentAngle;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShotAlbumBack:
                finish();
                break;
            case R.id.tvShotResultLeft:
                // Four left taps give -90, -180, -270, then -360, which resets to 0; a left tap
                // after a right tap just steps back toward 0.
                currentAngle -= 90;
                if (currentAngle == -360) {
                    currentAngle = 0;
                }
                // Setting the field alone does not redraw; invalidate makes the view draw again
                // with the new angle.
                mDataBinding.rotateImageView.rotateAngle = currentAngle;
                mDataBinding.rotateImageView.invalidate();
                break;
            case R.id.tvShotResultRight:
                currentAngle += 90;
                if (currentAngle == 360) {
                    currentAngle = 0;
                }
                mDataBinding.rotateImageView.rotateAngle = currentAngle;
                mDataBinding.rotateImageView.invalidate();
                break;
            // Confirm has no case here, so its click goes to the base class handler.
            default:
                super.onClick(v);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Glide decodes at most half the screen width and height for the preview, and
                // get() blocks, which is why this runs in doBackground. On failure nothing is
                // emitted, so the views stay empty.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    emitter.onNext(Glide.with(mContext).asBitmap().load(shotResultBitmap).submit(width, height).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                    // Fit-to-screen with scaling turned off makes imageViewTouch a fixed preview;
                    // the rotatable view gets the same bitmap after layout through post.
                    mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mDataBinding.imageViewTouch.setScaleEnabled(false);
                    mDataBinding.rotateImageView.post(new ShowBitmapTask(ShotResultActivity.this, bitmap));
                }
            }
        });

        mDataBinding.ivShotAlbumBack.setOnClickListener(this);
        mDataBinding.tvShotResultConfirm.setOnClickListener(this);
        mDataBinding.tvShotResultLeft.setOnClickListener(this);
        mDataBinding.tvShotResultRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvShotResultConfirm) {
            showDialog(getString(R.string.identification_loading));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Draw the source bitmap centered, scaled and rotated like the preview view
                    RectF rectF = mDataBinding.rotateImageView.getImageNewRect();
                    // The output is sized from rotateImageView's image rect, and the full-size
                    // source is drawn at its own size, centered. Example: a 1000x800 rect and a
                    // 600x400 bitmap give w2=300 and h2=200, so dst is (200,200)-(800,600).
                    Bitmap bitmap = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    int w2 = shotResultBitmap.getWidth() >> 1;
                    int h2 = shotResultBitmap.getHeight() >> 1;
                    float left = rectF.width() / 2 - w2;
                    float top = rectF.height() / 2 - h2;
                    RectF dst = new RectF(left, top, left + shotResultBitmap.getWidth(), top + shotResultBitmap.getHeight());
                    canvas.save();
                    // Scale and rotation both pivot on the canvas center, as in the preview; save
                    // and restore keep the transform to this one draw.
                    canvas.scale(mDataBinding.rotateImageView.getScaleX(), mDataBinding.rotateImageView.getScaleY(), rectF.width() / 2, rectF.height() / 2);
                    canvas.rotate(mDataBinding.rotateImageView.getRotateAngle(), rectF.width() / 2, rectF.height() / 2);
                    canvas.drawBitmap(shotResultBitmap, new Rect(0, 0, shotResultBitmap.getWidth(), shotResultBitmap.getHeight()), dst, null);
                    canvas.restore();
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap imgBitmap) {
                        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
                        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");
                        // A new OCR config and client are built on each confirm; OcrTask runs
                        // through RxUtil tied to this activity and passes its result to
                        // ResultCallback together with the rendered bitmap.
                        OcrConfig config = new OcrConfig(1, "YOUR_APP_KEY", "YOUR_APP_SECRET");
                        OcrApi apiImpl = new OcrApi(config);
                        ShotResultActivity activity = ShotResultActivity.this;
                        ResultCallback callback = new ResultCallback(activity, imgBitmap);
                        RxUtil.create(activity, new OcrTask(apiImpl, imgBitmap, activity, callback));
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared static bitmap is recycled and cleared here, so leaving this screen makes the
        // reference unusable for any other code that still holds it.
        if (shotResultBitmap != null && !shotResultBitmap.isRecycled()) {
            shotResultBitmap.recycle();
            shotResultBitmap = null;
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#181A27")).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}

/*
 * When run, gives the RotateImageView of ShotResultActivity the preview bitmap together with a
 * rectangle sized to the full picture.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Puts the preview into the RotateImageView of ShotResultActivity, standing for the full picture, so
 * that the turned picture's bounds are those of the full picture.
 */
public class ShowBitmapTask implements Runnable {

    private final ShotResultActivity activity;
    private final Bitmap bitmap;

    public ShowBitmapTask(ShotResultActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Bitmap picture = ShotResultActivity.shotResultBitmap;
        // For a 4000×3000 picture and a smaller preview, the rectangle is (0, 0, 4000, 3000).
        activity.mDataBinding.rotateImageView.addBit(bitmap, new RectF(0, 0, picture.getWidth(), picture.getHeight()));
    }
}

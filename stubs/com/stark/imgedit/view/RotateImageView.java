// Stand-in for the Stk image-edit library's RotateImageView (an AAR, not served): draws its bitmap
// fitted into the view and turned by rotateAngle, on an opaque dark background.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {

    /** Degrees, clockwise; set it and call invalidate() to redraw. */
    public int rotateAngle;
    private Bitmap mBitmap;
    private final RectF mImageRect = new RectF();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bitmap to show, and the rect of the full picture it stands for. */
    public void addBit(Bitmap bitmap, RectF imageRect) {
        mBitmap = bitmap;
        mImageRect.set(imageRect);
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    /** The bounds of the image rect turned by rotateAngle about its centre. */
    public RectF getImageNewRect() {
        double rad = Math.toRadians(rotateAngle);
        double cos = Math.abs(Math.cos(rad));
        double sin = Math.abs(Math.sin(rad));
        float w = mImageRect.width();
        float h = mImageRect.height();
        float halfW = (float) (w * cos + h * sin) / 2;
        float halfH = (float) (w * sin + h * cos) / 2;
        float cx = mImageRect.centerX();
        float cy = mImageRect.centerY();
        return new RectF(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#181A27"));
        if (mBitmap == null || mBitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int bw = mBitmap.getWidth();
        int bh = mBitmap.getHeight();
        double rad = Math.toRadians(rotateAngle);
        double cos = Math.abs(Math.cos(rad));
        double sin = Math.abs(Math.sin(rad));
        float scale = (float) Math.min(getWidth() / (bw * cos + bh * sin), getHeight() / (bw * sin + bh * cos));
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.rotate(rotateAngle);
        canvas.scale(scale, scale);
        canvas.drawBitmap(mBitmap, -bw / 2f, -bh / 2f, mPaint);
        canvas.restore();
    }
}

// Stand-in for the Stk image-edit library's ImageViewTouch (an AAR, not served): an
// ImageViewTouchBase that zooms on double tap while scaling is enabled.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class ImageViewTouch extends ImageViewTouchBase {

    private boolean mScaleEnabled = true;
    private final GestureDetector mGestures;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScaleX() > 1f ? 1f : 2f;
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    /** When false, touches never zoom the picture. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
        if (!enabled) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScaleEnabled && mGestures.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}

// Stand-in for the Stk image-edit library's ImageViewTouch (an AAR, not served): an
// ImageViewTouchBase that shows its picture without zooming.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This stand-in never zooms, so there is nothing to turn off. */
    public void setScaleEnabled(boolean enabled) {
    }
}

// Stand-in for the Stk image-edit library's ImageViewTouchBase (an AAR, not served): an ImageView
// whose display type picks how its bitmap is fitted.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /** The bitmap keeps its own size. */
        NONE,
        /** The bitmap is scaled to fit the view, up or down. */
        FIT_TO_SCREEN,
        /** The bitmap is scaled down to fit the view, never up. */
        FIT_IF_BIGGER
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        switch (type) {
            case FIT_TO_SCREEN:
                setScaleType(ScaleType.FIT_CENTER);
                break;
            case FIT_IF_BIGGER:
                setScaleType(ScaleType.CENTER_INSIDE);
                break;
            default:
                setScaleType(ScaleType.CENTER);
                break;
        }
    }
}

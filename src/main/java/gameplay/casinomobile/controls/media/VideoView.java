package gameplay.casinomobile.controls.media;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * Video view that can be placed in a given rectangle of its parent instead of where the layout
 * puts it.
 */
public class VideoView extends android.widget.VideoView {

    private Rect mViewport;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the video out in this rectangle, in the parent's coordinates.
     */
    public void setViewport(int left, int top, int right, int bottom) {
        // Width is right minus left: setViewport(0, 0, 640, 360) measures 640 by 360.
        mViewport = new Rect(left, top, right, bottom);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mViewport == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The parent's measure specs are ignored; the size comes from the viewport alone.
            setMeasuredDimension(mViewport.width(), mViewport.height());
        }
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        if (mViewport == null) {
            super.layout(l, t, r, b);
        } else {
            // The position the parent chose is discarded in favour of the viewport.
            super.layout(mViewport.left, mViewport.top, mViewport.right, mViewport.bottom);
        }
    }
}

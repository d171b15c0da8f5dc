// Stand-in for the FeatureCoverFlow widget of the martinappl components library.
package com.martinappl.components.ui.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows its adapter's views in a row of equal covers, one centred. Tapping a cover centres it
 * and reports it through onItemSelected; scrollToPosition only centres. Positions past the end
 * wrap around. Reflections are not drawn.
 */
public class FeatureCoverFlow extends AdapterView<Adapter> {

    private Adapter mAdapter;
    private int mCoverWidth = 100;
    private int mCoverHeight = 100;
    private float mSpacing = 0.5f;
    private int mPosition = -1;

    public FeatureCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCoverWidth(int width) {
        mCoverWidth = width;
        requestLayout();
    }

    public void setCoverHeight(int height) {
        mCoverHeight = height;
        requestLayout();
    }

    /**
     * The gap is ignored because this stub draws no reflections; the library's cover flow draws a
     * reflection under each cover, this gap below it.
     */
    public void setReflectionGap(int gap) {
    }

    /**
     * Gap between covers, as a fraction of the cover width.
     */
    public void setSpacing(float spacing) {
        mSpacing = spacing;
        requestLayout();
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View child = adapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToPosition(position);
                    OnItemSelectedListener listener = getOnItemSelectedListener();
                    if (listener != null) {
                        listener.onItemSelected(FeatureCoverFlow.this, v, position, mAdapter.getItemId(position));
                    }
                }
            });
            addViewInLayout(child, -1, new LayoutParams(mCoverWidth, mCoverHeight), true);
        }
        mPosition = count > 0 ? 0 : -1;
        requestLayout();
        invalidate();
    }

    public void scrollToPosition(int position) {
        // Only a move lays out again: LobbyFragment scrolls back after every layout pass.
        if (getScrollPosition() >= 0 && position != mPosition) {
            mPosition = position;
            requestLayout();
            invalidate();
        }
    }

    /**
     * The centred position, or -1 while there are no items.
     */
    public int getScrollPosition() {
        return mAdapter == null || mAdapter.getCount() == 0 ? -1 : mPosition;
    }

    @Override
    public View getSelectedView() {
        int count = getChildCount();
        return count == 0 || mPosition < 0 ? null : getChildAt(mPosition % count);
    }

    @Override
    public void setSelection(int position) {
        scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int count = getChildCount();
        if (count == 0 || mPosition < 0) {
            return;
        }
        int centre = mPosition % count;
        int step = (int) (mCoverWidth * (1 + mSpacing));
        int x = (right - left - mCoverWidth) / 2;
        int y = (bottom - top - mCoverHeight) / 2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(mCoverWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mCoverHeight, MeasureSpec.EXACTLY));
            int childLeft = x + (i - centre) * step;
            child.layout(childLeft, y, childLeft + mCoverWidth, y + mCoverHeight);
        }
    }
}

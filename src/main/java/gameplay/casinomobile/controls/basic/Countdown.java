/*
 * Circular countdown view: a filled disc, a yellow arc that shrinks as the tick falls, and the
 * tick number in the middle. Callers set the maximum, call reset to start the arc full at that
 * maximum, then call tick with each new count. Both reset and tick redraw through invalidate.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Painter;

public class Countdown extends View {

    //region Constructor

    public Countdown(Context context) {
        super(context);

        init();
    }

    public Countdown(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Runs after the field initializers, so mBorderSize and mTextSize already hold 8 and 80 here.
     * mRadius is replaced by the countdown_radius dimension before the arc bounds use it.
     */
    private void init() {
        mRadius = getResources().getDimensionPixelSize(R.dimen.countdown_radius);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextBounds = new Rect();

        mPiePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPiePaint.setStyle(Paint.Style.FILL);

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setColor(0xFFFFC425);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderSize);

        mArcBounds = new RectF(mBorderSize * 2, mBorderSize * 2, mRadius, mRadius);

        if(isInEditMode()) {
            // Layout previews show one tick below the maximum, so the arc is drawn almost full.
            mTick = mMaximum - 1;
        }
    }

    //endregion

    //region Property

    public int getMaximum() {
        return mMaximum;
    }

    public void setMaximum(int maximum) {
        this.mMaximum = maximum;
    }

    //endregion

    //region Method

    public void tick(int count) {
        // count is stored as given, without clamping to the maximum.
        mTick = count;
        invalidate();
    }

    public void reset() {
        mTick = mMaximum;
        invalidate();
    }

    //endregion

    //region Override Method

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always takes a square of mRadius plus one border
        // width on each side.
        setMeasuredDimension(mRadius + (mBorderSize * 2), mRadius + (mBorderSize * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(mRadius / 2 + mBorderSize, mRadius / 2 + mBorderSize, mRadius / 2, mPiePaint);
        // The sweep works out to -(tick/maximum)*360 degrees, starting at 12 o'clock (-90) and
        // running counter-clockwise. With maximum 15 and tick 5 it is -(1-10/15)*360 = -120. A
        // tick equal to the maximum draws the full circle, and a tick of 0 draws nothing.
        canvas.drawArc(mArcBounds, -90, -(1- (float)(mMaximum-mTick) / mMaximum) * 360, false, mBorderPaint);
        Painter.drawTextInCenter(String.valueOf(mTick), canvas, mTextPaint, mRadius + mBorderSize * 2);
    }

    //endregion

    //region Field

    private Paint mTextPaint;
    private Paint mPiePaint;
    private Paint mBorderPaint;

    private Rect mTextBounds;
    private RectF mArcBounds;

    //endregion

    //region Properties

    private int mMaximum = 15;
    private int mTick = 0;

    private int mBorderSize = 8;
    private int mRadius = 200;
    private float mTextSize = 80f;

    //endregion

}

/*
 * Draws one cell of the pearl grid as a filled disc in red, blue or green, with text from
 * item.pearlText drawn over it in bold white, plus optional red and blue marker dots offset from
 * the centre. The Context given to the constructor is kept to resolve that text. prepare builds
 * the paints once and must run before draw.
 */
package gameplay.casinomobile.controls.trends.renderers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.utils.Painter;

public class PearlRenderer implements TrendRenderer {


    private Paint mRedPaint;
    private Paint mBluePaint;
    private Paint mGreenPaint;
    private Paint mTextPaint;

    public Context context;

    public PearlRenderer(Context context) {

        this.context = context;

    }

    @Override
    public void prepare() {

        if (mRedPaint == null) {

            mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mRedPaint.setColor(0xffd60300);
            mRedPaint.setStyle(Paint.Style.FILL);

            mBluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBluePaint.setColor(0xff0071b9);
            mBluePaint.setStyle(Paint.Style.FILL);

            mGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mGreenPaint.setColor(0xff007236);
            mGreenPaint.setStyle(Paint.Style.FILL);

            mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint.setColor(0xffffffff);
            mTextPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        }

    }

    @Override
    public void draw(Trendable item, Canvas canvas, int x, int y, int offsetX, int offsetY, int halfCell, int cellSize) {

        Paint p = null;

        // Colours are tried in the order red, blue, green, so the first set flag wins; with none
        // set no disc is drawn, but the text still is.
        if (item.red())
            p = mRedPaint;
        else if (item.blue())
            p = mBluePaint;
        else if (item.green())
            p = mGreenPaint;

        if (p != null)
            canvas.drawCircle(x + halfCell, y + halfCell, halfCell - 2, p);

        // The text is drawn after the disc so it stays on top; mTextPaint sets no size, so it uses
        // Paint's default text size.
        Painter.drawTextInCenter(item.pearlText(context), canvas, mTextPaint, cellSize, x, y);

        if (item.hasUpper())
            canvas.drawCircle(x + halfCell - offsetX, y + halfCell - offsetY, 4, mRedPaint);

        if (item.hasLower())
            canvas.drawCircle(x + halfCell + offsetX, y + halfCell + offsetY, 4, mBluePaint);

    }
}

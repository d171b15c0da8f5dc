/*
 * Draws one cell of a small trend grid as a filled red or blue disc, using paints that prepare
 * builds once; draw relies on prepare having run.
 */
package gameplay.casinomobile.controls.trends.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;

public class SmallRenderer implements TrendRenderer {

    private Paint mRedPaint;
    private Paint mBluePaint;

    @Override
    public void prepare() {


        if (mRedPaint == null) {
            mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mRedPaint.setColor(0xffd60300);
            mRedPaint.setStrokeWidth(3);
            mRedPaint.setStyle(Paint.Style.FILL);

            mBluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBluePaint.setColor(0xff0071b9);
            mBluePaint.setStrokeWidth(3);
            mBluePaint.setStyle(Paint.Style.FILL);
        }

    }

    @Override
    public void draw(Trendable item, Canvas canvas, int x, int y, int offsetX, int offsetY, int halfCell, int cellSize) {

        Paint p = null;

        // Red is checked before blue, and an item with neither flag leaves the cell blank.
        if (item.red())
            p = mRedPaint;
        else if (item.blue())
            p = mBluePaint;

        // With halfCell 10 the disc has radius 8 and is centred at (x+10, y+10).
        if (p != null)
            canvas.drawCircle(x + halfCell, y + halfCell, halfCell - 2, p);
    }
}

/*
 * Draws one trend-grid cell as a diagonal stroke, red or blue by the item's flags, using paints
 * that prepare builds once; draw needs prepare to have run first.
 */
package gameplay.casinomobile.controls.trends.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;

public class CockroachRenderer implements TrendRenderer {

    /**
     * Inset in pixels kept between the stroke's ends and the cell edges.
     */
    private final int gap = 5;

    private Paint mRedPaint;
    private Paint mBluePaint;

    @Override
    public void prepare() {

        if (mRedPaint == null) {

            mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mRedPaint.setColor(0xffd60300);
            mRedPaint.setStrokeWidth(5);
            mRedPaint.setStyle(Paint.Style.STROKE);

            mBluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBluePaint.setColor(0xff0071b9);
            mBluePaint.setStrokeWidth(5);
            mBluePaint.setStyle(Paint.Style.STROKE);
        }

    }

    @Override
    public void draw(Trendable item, Canvas canvas, int x, int y, int offsetX, int offsetY, int halfCell, int cellSize) {

        Paint p = null;

        if (item.red())
            p = mRedPaint;
        else if (item.blue())
            p = mBluePaint;

        // The stroke runs from top-right to bottom-left: with cellSize 40 at (0,0) it goes from
        // (35,5) to (5,35).
        if (p != null)
            canvas.drawLine(x + cellSize - gap, y + gap, x + gap, y + cellSize - gap, p);
    }
}

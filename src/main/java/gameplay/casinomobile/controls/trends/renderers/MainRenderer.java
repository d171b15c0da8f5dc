/*
 * Draws one cell of the main trend grid: a thin red or blue ring, an optional green count centred
 * in the cell, and small solid red and blue dots placed symmetrically about the centre. prepare
 * builds every paint once, including the bold text paint sized through Configuration.toPixels, and
 * it must run before draw.
 */
package gameplay.casinomobile.controls.trends.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.utils.Configuration;
import gameplay.casinomobile.utils.Painter;

public class MainRenderer implements TrendRenderer {

    private Paint mRedPaint;
    private Paint mRedSolidPaint;
    private Paint mBluePaint;
    private Paint mBlueSolidPaint;
    private Paint mGreenPaint;

    @Override
    public void prepare() {

        // Every paint is created in this one block, so testing mRedPaint alone tells whether
        // prepare already ran.
        if (mRedPaint == null) {

            float textSize = Configuration.toPixels(7);

            mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mRedPaint.setColor(0xffd60300);
            mRedPaint.setStrokeWidth(3);
            mRedPaint.setStyle(Paint.Style.STROKE);

            mRedSolidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mRedSolidPaint.setColor(0xffd60300);
            mRedSolidPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            mBluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBluePaint.setColor(0xff0071b9);
            mBluePaint.setStrokeWidth(3);
            mBluePaint.setStyle(Paint.Style.STROKE);

            mBlueSolidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBlueSolidPaint.setColor(0xff0071b9);
            mBlueSolidPaint.setStyle(Paint.Style.FILL);

            mGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mGreenPaint.setColor(0xff007236);
            mGreenPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mGreenPaint.setTextAlign(Paint.Align.LEFT);
            mGreenPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            mGreenPaint.setTextSize(textSize);

        }

    }

    /**
     * halfCell is the cell centre offset, cellSize the full cell size; offsetX, offsetY shift the
     * marker dots from the centre.
     */
    @Override
    public void draw(Trendable item, Canvas canvas, int x, int y, int offsetX, int offsetY, int halfCell, int cellSize) {

        Paint p = null;

        // Red wins over blue when both flags are set.
        if (item.red())
            p = mRedPaint;
        else if (item.blue())
            p = mBluePaint;

        // Radius halfCell minus 2 with the 3-pixel stroke keeps the ring inside the cell: halfCell
        // 20 gives a ring spanning radii 16.5 to 19.5.
        if (p != null)   // если это красный или синий цвета
            canvas.drawCircle(x + halfCell, y + halfCell, halfCell - 2, p);  // рисуем обычный кружок

        if (item.greenCount() > 0) //если зеленые ячейки есть
            Painter.drawTextInCenter(String.valueOf(item.greenCount()), canvas, mGreenPaint, cellSize, x, y);

        // The upper dot sits at the centre minus the offsets and the lower dot at the centre plus
        // them, so they mirror each other: with halfCell 20 and both offsets 10, the dots are at
        // (x+10, y+10) and (x+30, y+30), each of radius 4.
        if (item.hasUpper())
            canvas.drawCircle(x + halfCell - offsetX, y + halfCell - offsetY, 4, mRedSolidPaint);

        if (item.hasLower())
            canvas.drawCircle(x + halfCell + offsetX, y + halfCell + offsetY, 4, mBlueSolidPaint);

    }
}

/*
 * Draws text centered in a square of side parentSize, optionally shifted by pixel offsets.
 */
package gameplay.casinomobile.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Painter {

    public static void drawTextInCenter(String text, Canvas canvas, Paint paint, int parentSize) {
        drawTextInCenter(text, canvas, paint, parentSize, 0, 0);
    }

    public static void drawTextInCenter(String text, Canvas canvas, Paint paint, int parentSize, int offsetX, int offsetY) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Bounds are measured from the text origin, so subtracting left and top centers the glyph
        // box; e.g. size 100, width 40, left 2 gives x 28.
        canvas.drawText(text,
                (parentSize - bounds.width()) / 2 - bounds.left + offsetX,
                (parentSize - bounds.height()) / 2 - bounds.top + offsetY,
                paint);
    }
}

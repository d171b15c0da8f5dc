/*
 * Per-cell trend drawing contract: call prepare to build paints, then draw each item at its cell.
 */
package gameplay.casinomobile.controls.trends.renderers;

import android.graphics.Canvas;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;

public interface TrendRenderer {
    void prepare();

    void draw(Trendable item, Canvas canvas, int x, int y, int offsetX, int offsetY, int halfCell, int cellSize);
}

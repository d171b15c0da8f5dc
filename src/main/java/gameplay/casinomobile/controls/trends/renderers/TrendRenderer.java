package gameplay.casinomobile.controls.trends.renderers;

import android.graphics.Canvas;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;

/**
 * prepare must run before draw, since draw uses the paints it creates.
 */
public interface TrendRenderer {
    void prepare();

    void draw(Trendable item, Canvas dc, int x, int y, int dx, int dy, int d2, int d);
}

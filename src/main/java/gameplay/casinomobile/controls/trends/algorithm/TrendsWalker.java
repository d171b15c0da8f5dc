package gameplay.casinomobile.controls.trends.algorithm;

/**
 * Callback for Trend.forEach, called once per cell with its drawn column (offset) and row (x).
 */
public interface TrendsWalker {
	void found(TrendLine theLine, Trendable node, int offset, int x);
}

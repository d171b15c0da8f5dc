package gameplay.casinomobile.controls.trends.algorithm;

/**
 * Callback for Trend.forEach, called once per cell with its drawn column and row.
 */
public interface TrendsWalker {
	void found(TrendLine line, Trendable item, int column, int row);
}

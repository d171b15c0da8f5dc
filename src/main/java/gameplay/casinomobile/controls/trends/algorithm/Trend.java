/*
 * Lays out trend items as columns of cells and maps each item to the grid position where it is
 * drawn. Callers append through put for fixed-height columns, or through putInNewLine and
 * putInSameLine for runs. mColumn tracks how many grid columns the drawing needs, and forEach
 * walks every item with its drawn column and row.
 */
package gameplay.casinomobile.controls.trends.algorithm;

import gameplay.casinomobile.controls.trends.renderers.TrendRenderer;

import java.util.ArrayList;

public class Trend {

    final int MAX_ROW = 6;

    public String kind;
    public int string_id;
    public TrendRenderer renderer;

    ArrayList<TrendLine> mLines;
    int mColumn = 0;

    public Trend() {
        mLines = new ArrayList<TrendLine>();
    }

    public void forEach(TrendsWalker walker) {
        for (int column = 0; column < mLines.size(); column++) {
            TrendLine l = mLines.get(column);
            for (int row = 0; row < l.size(); row++) {
                if(row>l.mTurning){
                    // Items past a line's turning row bend right along that row: with mTurning 5,
                    // the item at row 7 of column 2 is drawn at column 4, row 5.
                    walker.found(l, l.get(row), row - l.mTurning + column, l.mTurning);
                } else {
                    walker.found(l, l.get(row), column, row);
                }
            }
        }
    }

    public Trendable last() {
        return mLines.size() == 0 ? null : lastLine().last();
    }

    public void put(Trendable item) {
        TrendLine l = lastOrNewLine();

        if (l.size() == MAX_ROW) {
            l = newLine();
            mLines.add(l);
            mColumn = Math.max(mColumn, mLines.size());
        }

        l.add(item);
    }

    public void putInNewLine(Trendable item) {
        TrendLine l = newLine();
        l.add(item);

        if (mLines.size() > 0) {
            TrendLine previous = lastLine();
            // A run placed beside a bent line turns one row higher, at 4 when the previous line
            // turned at 5, so the two tails do not share a row.
            if (previous.turned()) {
                l.mTurning = previous.mTurning -1;
            }
        }

        mLines.add(l);
        mColumn = Math.max(mColumn, mLines.size());
    }

    public void putInSameLine(Trendable item) {
        TrendLine l = lastOrNewLine();
        l.add(item);

        // With 3 lines and a last line of 7 items turning at 5, the drawing needs 7-5+3 = 5
        // columns. An unbent line gives a value no larger than the line count, so mColumn keeps
        // its value.
        mColumn = Math.max(l.size()-l.mTurning+mLines.size(), mColumn);
    }

    private TrendLine lastOrNewLine() {
        if (mLines.size() == 0) {
            mLines.add(newLine());
            mColumn = 1;
        }
        return lastLine();
    }

    private TrendLine lastLine() {
        return mLines.get(mLines.size() - 1);
    }

    private TrendLine newLine() {
        return new TrendLine(5);
    }

    public int column() {
        return mColumn;
    }

    public boolean has(int col, int row){
        TrendLine l = line(col);
        return l != null && l.size() > row;
    }

    public TrendLine line(int col){
        return mLines.size() <= col ? null : mLines.get(col);
    }
}

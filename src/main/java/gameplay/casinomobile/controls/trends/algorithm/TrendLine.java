/*
 * One column of trend items, plus the row index mTurning at which the column bends sideways when
 * drawn.
 */
package gameplay.casinomobile.controls.trends.algorithm;

import java.util.ArrayList;

public class TrendLine {
    ArrayList<Trendable> mItems;
    int mTurning;

    public TrendLine() {
        init(6);
    }

    public TrendLine(int turning) {
        init(turning);
    }

    private void init(int turning) {
        mItems = new ArrayList<Trendable>();
        mTurning = turning;
    }

    Trendable last() {
        return mItems.get(mItems.size() - 1);
    }

    int size() {
        return mItems.size();
    }

    /**
     * True once an item sits at or below the turning row; with turning 5 that takes six items.
     */
    boolean turned(){
        return size()-1 >= mTurning;
    }

    void add(Trendable item) {
        mItems.add(item);
    }

    Trendable get(int ix) {
        return mItems.get(ix);
    }
}

/*
 * A trend item whose colour is fixed when it is built and which has no round, green count or pearl
 * text; fromMainRoute builds its red and blue cells from it.
 */
package gameplay.casinomobile.controls.trends.algorithm;

import android.content.Context;

public class TrendCell implements Trendable {

    public static TrendCell newRed(){
        return new TrendCell(false, true, false);
    }

    public static TrendCell newBlue(){
        return new TrendCell(false, false, true);
    }

    public TrendCell(boolean isGreen, boolean isRed, boolean isBlue){
        this.isGreen = isGreen;
        this.isRed = isRed;
        this.isBlue = isBlue;
    }

    @Override
    public void init(){}

    @Override
    public long roundId(){
        return 0;
    }

    @Override
    public void increaseGreenCount(){}

    @Override
    public boolean green(){
        return isGreen;
    }

    @Override
    public boolean red(){
        return isRed;
    }

    @Override
    public boolean blue(){
        return isBlue;
    }

    @Override
    public boolean hasUpper(){
        return false;
    }

    @Override
    public boolean hasLower(){
        return false;
    }

    /**
     * Overloads Object.equals rather than overriding it, so it applies only where the argument's
     * static type is Trendable, as in mainRoute. Two cells match when all three flags match; null
     * and other Trendable types never match.
     */
    @Override
    public boolean equals(Trendable other){
        return other != null && other instanceof TrendCell && isRed == other.red() && isGreen == other.green() && isBlue == other.blue();
    }

    @Override
    public void announceResult(){}

    @Override
    public String pearlText(Context context){
        return "";
    }

    @Override
    public int greenCount(){
        return 0;
    }

    private boolean isGreen;
    private boolean isRed;
    private boolean isBlue;
}

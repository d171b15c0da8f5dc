/*
 * Holds the same confirmed and unconfirmed bet totals as ChipsPile but draws nothing itself. Each
 * change calls betArea.build(this), so the BetArea renders the pile for the bet view returned by
 * getBet. undo and confirm act only when the unconfirmed total covers the amount, so that total
 * never goes negative through them.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;

import java.math.BigDecimal;

/**
 * Stack class of chips
 */
public class ChipsPileSimple {

    private BigDecimal mConfirmedValue = new BigDecimal(0);
    private BigDecimal mUnconfirmValue = new BigDecimal(0);

    /**
     * The bet spot's view that this pile belongs to; it lets BetArea know where to render the pile
     * when build passes this object.
     */
    private View bet;
    private BetArea betArea;

    public ChipsPileSimple(View view, BetArea betArea) {
        this.bet = view;
        this.betArea = betArea;
    }

    public BigDecimal getTotal() {
        return mConfirmedValue.add(mUnconfirmValue);
    }

    public void addConfirmed(BigDecimal val) {
        mConfirmedValue = mConfirmedValue.add(val);
        build();
    }

    public void addUnconfirm(BigDecimal val) {
        mUnconfirmValue = mUnconfirmValue.add(val);
        build();
    }

    public void undo(BigDecimal val) {
        if (mUnconfirmValue.compareTo(val) >= 0) {
            mUnconfirmValue = mUnconfirmValue.subtract(val);
            build();
        }
    }

    public void confirm() {
        confirm(mUnconfirmValue);
    }

    public void confirm(BigDecimal val) {
        if (mUnconfirmValue.compareTo(val) >= 0) {
            mUnconfirmValue = mUnconfirmValue.subtract(val);
            mConfirmedValue = mConfirmedValue.add(val);
            build();
        }
    }

    /**
     * Clears only the unconfirmed part and returns it; the confirmed part stays.
     */
    public BigDecimal cancel() {
        BigDecimal val = mUnconfirmValue;
        mUnconfirmValue = new BigDecimal(0);
        build();
        return val;
    }

    public void clear() {
        mUnconfirmValue = new BigDecimal(0);
        mConfirmedValue = new BigDecimal(0);
        build();
    }

    public BigDecimal confirmedValue() {
        return mConfirmedValue;
    }

    public BigDecimal unconfirmValue() {
        return mUnconfirmValue;
    }

    public View getBet() {
        return this.bet;
    }

    /**
     * Called after every change to the totals; all drawing is done by BetArea.
     */
    private void build() {
        betArea.build(this);
    }

}

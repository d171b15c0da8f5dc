/*
 * A RelativeLayout that draws a bet as stacked chips and keeps two BigDecimal totals, confirmed
 * and unconfirmed. Every mutator changes the totals and then calls build(), which removes all
 * children and adds one ChipGroup per total. The unconfirmed group is semi-transparent and pulled
 * up over the confirmed one. pileUp breaks a total into chips from Chip.CHIPS, and ChipGroup
 * measures and places them so that each chip sits mOffset pixels above the previous one.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.math.BigDecimal;

/**
 * Stack class of chips
 */
public class ChipsPile extends RelativeLayout {

    private BigDecimal mConfirmedValue = new BigDecimal(0);
    private BigDecimal mUnconfirmValue = new BigDecimal(0);
    /**
     * Vertical pixel step between stacked chips; it is passed to every ChipGroup and also sets how
     * far the unconfirmed pile is lifted.
     */
    private int mOffset = 10;
    private float mScale = 1;

    public ChipsPile(Context context) {
        super(context);
        // ChipGroup places chips at negative y, so clipping is turned off to let them draw outside
        // this layout's bounds.
        setClipChildren(false);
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

    /**
     * Removes val only when the unconfirmed amount covers it; otherwise nothing changes and no
     * rebuild runs, so this path never drives the unconfirmed total below zero.
     */
    public void undo(BigDecimal val) {
        if (mUnconfirmValue.compareTo(val) >= 0) {
            mUnconfirmValue = mUnconfirmValue.subtract(val);
            build();
        }
    }

    public void confirm() {
        confirm(mUnconfirmValue);
    }

    /**
     * Moves val from unconfirmed to confirmed only when unconfirmed >= val, leaving getTotal
     * unchanged; for example, unconfirmed 30 and confirmed 10 become 10 and 30 after confirm(20).
     */
    public void confirm(BigDecimal val) {
        if (mUnconfirmValue.compareTo(val) >= 0) {
            mUnconfirmValue = mUnconfirmValue.subtract(val);
            mConfirmedValue = mConfirmedValue.add(val);
            build();
        }
    }

    /**
     * Drops only the unconfirmed part and hands the removed amount back to the caller; the
     * confirmed amount stays.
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

    private void build() {
        // When both totals are zero, nothing is added back after removeAllViews, so the pile shows
        // empty.
        removeAllViews();
        if (mConfirmedValue.compareTo(BigDecimal.ZERO)!= 0 || mUnconfirmValue.compareTo(BigDecimal.ZERO)!= 0) {
            ChipGroup confirmedPile = pileUp(mConfirmedValue);
            ChipGroup unconfirmedPile = pileUp(mUnconfirmValue);

            // The confirmed pile's chip count decides how far the unconfirmed pile is lifted.
            int numOfChips = 0;
            if (confirmedPile != null) {
                numOfChips = confirmedPile.getChildCount();
                addView(confirmedPile);
            }
            if (unconfirmedPile != null) {
                unconfirmedPile.setAlpha(0.6f);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // A negative margin raises the unconfirmed pile by half the confirmed stack's
                // height, in integer pixels; 6 confirmed chips with offset 10 give -30, and 5 give
                // -25.
                params.topMargin = -numOfChips * mOffset / 2;
                addView(unconfirmedPile, params);
            }
        }
    }


    /**
     * Splits the value greedily over Chip.CHIPS in that array's order, so largest-first ordering
     * yields the fewest chips. A remainder smaller than every chip is not drawn.
     */
    private ChipGroup pileUp(BigDecimal val) {
        Context context = getContext();
        ChipGroup group = new ChipGroup(context, mOffset, mScale);

        BigDecimal rest = val;
        for(double v : Chip.CHIPS) {
            BigDecimal chipValue = new BigDecimal(v);
            // divideToIntegralValue gives the whole number of chips of this value; a rest of 75
            // against a 50 chip gives 1 chip and leaves 25. new BigDecimal(double) holds the exact
            // binary value of v, so a fractional denomination may not divide evenly.
            int chipCount = rest.divideToIntegralValue(chipValue).intValue();
            rest = rest.subtract(chipValue.multiply(new BigDecimal(chipCount)));

            for (int i = 0; i < chipCount; i++) {
                Chip chip = new Chip(context, chipValue.doubleValue(), true);
                group.addView(chip);
            }
        }
        return group;
    }

    /**
     * Stacks its Chip children; every child must be a Chip because both measure and layout cast to
     * Chip.
     */
    class ChipGroup extends ViewGroup{

        private int mOffset;
        private float mScale;

        public ChipGroup(Context context, int offset, float scale) {
            super(context);
            mOffset = offset;
            mScale = scale;
            setClipChildren(false);
        }

        @Override
        public boolean shouldDelayChildPressedState() {
            return false;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = 0; int height = 0;
            int count = getChildCount();
            // Size comes from the first child only, on the assumption that all chips match, and
            // height grows by mOffset per chip; three 40 px chips with offset 10 measure 70 px
            // high.
            if (count > 0) {
                measureChildren(widthMeasureSpec,heightMeasureSpec);
                Chip child = (Chip)getChildAt(0);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();

                height += mOffset *(count) ;

            }
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                Chip child = (Chip) getChildAt(i);
                if (child.getVisibility() != GONE) {
                    // Chip i is shifted up by mOffset*i, so later chips sit above earlier ones and
                    // go past the group's top edge, which is why clipping is off.
                    child.layout(0,-(mOffset*i),child.getMeasuredWidth(),child.getMeasuredHeight()-(mOffset*i));
                }
            }

        }
    }
}

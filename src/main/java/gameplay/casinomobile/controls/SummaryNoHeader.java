/*
 * A Summary panel without a header that keeps running pending and bet totals and a shown balance
 * in three LabelAmount views bound by the injector; the header hooks init and setPanelTitle do
 * nothing.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.LabelAmount;

import java.math.BigDecimal;

public class SummaryNoHeader extends Summary {

    @InjectView(R.id.total_pending) public LabelAmount totalPending;
    @InjectView(R.id.total_bet) public LabelAmount totalBet;
    @InjectView(R.id.balance) public LabelAmount balance;

    public SummaryNoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_summary_no_header;
    }

    @Override
    protected void init() {

    }

    @Override
    public void addPending(BigDecimal pending) {
        // Adds to the label's current amount, e.g. 10 pending plus 5 gives 15; a null argument
        // throws from BigDecimal.add.
        totalPending.setAmount(totalPending.getAmount().add(pending));
    }

    @Override
    public void subtractPending(BigDecimal pending) {
        totalPending.setAmount(totalPending.getAmount().subtract(pending));
    }

    @Override
    public void addBet(BigDecimal bet) {
        totalBet.setAmount(totalBet.getAmount().add(bet));
    }

    @Override
    public void setPanelTitle(String gameName) {

    }

    @Override
    public void setBalance(BigDecimal srcBalance) {
        // Replaces the shown balance outright rather than accumulating.
        balance.setAmount(srcBalance);
    }

    @Override
    public void reset() {
        // Clears the two running totals only; the balance label keeps its value.
        totalPending.reset();
        totalBet.reset();
    }

    @Override
    public void resetPending() {
        totalPending.reset();
    }

    @Override
    public BigDecimal getTotalPending() {
        return totalPending.getAmount();
    }
}

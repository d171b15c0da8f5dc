/*
 * Collapsible panel showing balance, pending and bet totals, each held in an IconAmount. The
 * constructor inflates getLayout(), binds views and runs init; a subclass can override both to use
 * another layout. Pending and bet totals change only through add and subtract calls and go back
 * through reset or resetPending, while balance is replaced directly.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.IconAmount;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

public class Summary extends LinearLayout {

    @InjectView(R.id.arrow_icon)
    @Optional
    public ImageView arrowIcon;

    @InjectView(R.id.panel_header)
    @Optional
    public LinearLayout panelHeader;

    @InjectView(R.id.panel_title)
    @Optional
    public TextView panelTitle;

    @InjectView(R.id.panel_body)
    public LinearLayout panelBody;

    public IconAmount balance;

    public IconAmount totalPending;

    public IconAmount totalBet;


    public Summary(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayout and init are called from this constructor, so a subclass's overrides run
        // before that subclass's own field initialisers.
        inflate(context, getLayout(), this);
        ButterKnife.inject(this);
        init();
    }

    protected int getLayout() {
        return R.layout.view_summary;
    }

    protected void init() {
        // These three are found without injection, so a layout missing any of them leaves that
        // field null.
        totalPending = (IconAmount) findViewById(R.id.total_pending);
        totalBet = (IconAmount) findViewById(R.id.total_bet);
        balance = (IconAmount) findViewById(R.id.balance);

        // Clicking the header toggles the body between VISIBLE and GONE, with the arrow selected
        // while the body is open.
        panelHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelBody.getVisibility() == View.VISIBLE) {
                    panelBody.setVisibility(View.GONE);
                    arrowIcon.setSelected(false);
                } else {
                    panelBody.setVisibility(View.VISIBLE);
                    arrowIcon.setSelected(true);
                }
            }
        });

        // The header starts hidden, and nothing in this class makes it visible again.
        panelHeader.setVisibility(View.GONE);

        if (Configuration.newTheme())
            panelBody.setBackgroundDrawable(getResources().getDrawable(R.drawable.panel_header_grey));
    }


    /**
     * Amounts are BigDecimal, so adding 0.10 to a pending total of 0.20 gives exactly 0.30.
     */
    public void addPending(BigDecimal value) {
        totalPending.setAmount(totalPending.getAmount().add(value));
    }

    public void subtractPending(BigDecimal value) {
        totalPending.setAmount(totalPending.getAmount().subtract(value));
    }

    public void addBet(BigDecimal value) {
        totalBet.setAmount(totalBet.getAmount().add(value));
    }

    /**
     * Replaces rather than adds, and neither reset method touches the balance.
     */
    public void setBalance(BigDecimal value) {
        balance.setAmount(value);
    }


    public void reset() {
        totalPending.reset();
        totalBet.reset();
    }

    public void resetPending() {
        totalPending.reset();
    }

    public void setPanelTitle(String title) {
        panelTitle.setText(title);
    }

    /**
     * Returns the amount currently shown, which reflects every addPending and subtractPending call
     * since the last reset.
     */
    public BigDecimal getTotalPending() {
        return totalPending.getAmount();
    }
}

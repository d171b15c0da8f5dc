/*
 * Shows a dialog with a bet amount row and a win/lose row for a chosen date range. Tapping a date
 * field posts SelectDateEvent, and search posts RetrieveReportEvent with the range. onStart sizes
 * the window, prepares both dates and runs a search. Results come back through showLivebets, which
 * fills the two rows.
 */
package gameplay.casinomobile.controls;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DateField;
import gameplay.casinomobile.controls.textfields.DecimalField;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.messages.ReportMessage;
import gameplay.casinomobile.events.RetrieveReportEvent;
import gameplay.casinomobile.events.SelectDateEvent;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

import javax.inject.Inject;

public class ReportDialog extends DialogFragment {
    @Inject
    Bus mBus;

    @InjectView(R.id.btn_search)
    ImageButton searchButton;
    @InjectView(R.id.start_date)
    DateField startDate;
    @InjectView(R.id.end_date)
    DateField endDate;

    ReportItem mBetAmount;
    ReportItem mWinLoseAmount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // With attachToRoot true, inflate returns container when it is non-null and the inflated
        // root otherwise. Either one must be a LinearLayout, because the two rows are appended to
        // it.
        LinearLayout v = (LinearLayout)inflater.inflate(R.layout.fragment_report, container, true);
        ButterKnife.inject(this, v);

        ((BaseActivity)getActivity()).inject(this);

        // Both rows are built in code and added after the layout's own children, bet amount first.
        // Their amounts stay blank until a report arrives.
        mBetAmount = new ReportItem(getActivity());
        mBetAmount.label.setText(getString(R.string.bet_amount));
        mBetAmount.amount.setText("");
        v.addView(mBetAmount);

        mWinLoseAmount = new ReportItem(getActivity());
        mWinLoseAmount.label.setText(getString(R.string.winlose));
        mWinLoseAmount.amount.setText("");
        v.addView(mWinLoseAmount);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the tapped field itself, so whoever handles it can set that
                // field's date.
                mBus.post(new SelectDateEvent(startDate));
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBus.post(new SelectDateEvent(endDate));
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        if (Configuration.landscapeOrientation())
            getDialog().getWindow().setLayout((int)(size.x * 0.8), (int)(size.y * 0.8));
        else
            getDialog().getWindow().setLayout((int)(size.x * 0.95), (int)(size.y * 0.8));

        // Dates are prepared before search, so the first request reads their prepared values; this
        // runs on every start.
        startDate.prepare(-1);
        endDate.prepare(0);

        search();
    }

    private void search() {
        // The range runs from the start of the start day to the end of the end day, in
        // milliseconds.
        mBus.post(new RetrieveReportEvent(startDate.toStartOfDayMillis(), endDate.toEndOfDayMillis()));
    }

    /**
     * Null amounts count as zero, and win/lose is return minus bet: a bet of 100 with a return of
     * 130 shows 30, and with a return of 80 shows -20. The rows exist only after onCreateView.
     */
    public void showLivebets(ReportMessage msg) {
        if (msg.betAmount != null) {
            mBetAmount.amount.setDecimal(msg.betAmount);
        } else {
            mBetAmount.amount.setDecimal(BigDecimal.ZERO);
        }
        if (msg.returnAmount != null) {
            mWinLoseAmount.amount.setDecimal(msg.returnAmount.subtract(msg.betAmount != null ? msg.betAmount : BigDecimal.ZERO));
        } else {
            mWinLoseAmount.amount.setDecimal(BigDecimal.ZERO);
        }
    }

    public void showMinibets(ReportMessage msg) {
    }

    /**
     * One labelled amount row that inflates its layout into itself and binds label and amount from
     * its own views.
     */
    class ReportItem extends LinearLayout {
        @InjectView(R.id.label)
        TextView label;
        @InjectView(R.id.amount)
        DecimalField amount;

        public ReportItem(Context context) {
            super(context);
            inflate(context, R.layout.view_report_item, this);
            ButterKnife.inject(this);
        }
    }
}

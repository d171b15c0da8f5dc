/*
 * Builds the deposit view and turns its two button taps into bus events; the fragment keeps no
 * state except the injected bus.
 */
package gameplay.casinomobile.controls;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.events.ShowCashierHistoryEvent;
import gameplay.casinomobile.events.ShowExternalCashierEvent;

import javax.inject.Inject;

/**
 * Deposit screen: one button opens the external cashier, the other the cashier history; both are
 * posted on the bus for the activity to open.
 */
public class DepositFragment extends Fragment {

    /**
     * Injected in onCreateView before the listeners can use it.
     */
    @Inject Bus bus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).inject(this);

        // Not attached here; the fragment manager adds the view to the container.
        View v = inflater.inflate(R.layout.fragment_deposit, container, false);
        v.findViewById(R.id.external_cashier).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acted on only while a subscriber such as MainActivity is registered on the bus.
                bus.post(new ShowExternalCashierEvent());
            }
        });
        v.findViewById(R.id.cashier_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bus.post(new ShowCashierHistoryEvent());
            }
        });
        return v;
    }
}

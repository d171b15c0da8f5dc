/*
 * Fragment for the live casino lobby with two studio buttons and, for one operator, a back button;
 * each button posts a SelectLobbyEvent with a fixed id on the Bus. Between onStart and onStop it
 * is registered on the Bus and attached to the Client, and its @Received methods repost their
 * arguments as Bus events. onCreateView must run first, since it performs the injection and finds
 * the buttons and titles that onStart wires up.
 */
package gameplay.casinomobile.controls.lobby;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.messages.BundleResult;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.domains.messages.ReportMessage;
import gameplay.casinomobile.events.ListBetHistories;
import gameplay.casinomobile.events.ListBundleResult;
import gameplay.casinomobile.events.LiveBetStats;
import gameplay.casinomobile.events.LoginDuplicatedEvent;
import gameplay.casinomobile.events.MinibetStats;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;

import javax.inject.Inject;

public class W88CasinoLobbyFragment extends Fragment {

    @Inject Bus bus;
    @Inject Client client;

    ImageButton back;
    ImageButton studio1;
    TextView studio1Title;
    ImageButton studio2;
    TextView studio2Title;

    public W88CasinoLobbyFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((BaseActivity) getActivity()).inject(this);

        // Each id looked up below must exist in this layout, or onStart fails when it sets a
        // listener or title on it.
        View v = inflater.inflate(R.layout.view_lobby_w88_casino, container, false);

        studio1 = (ImageButton) v.findViewById(R.id.studio1);
        studio2 = (ImageButton) v.findViewById(R.id.studio2);
        back = (ImageButton) v.findViewById(R.id.back);
        studio1Title = (TextView) v.findViewById(R.id.studio1_title);
        studio2Title = (TextView) v.findViewById(R.id.studio2_title);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unregister and detach in onStop, so the fragment takes part only while
        // it is started.
        bus.register(this);
        client.attach(this);

        // Listeners are assigned again on every start; setOnClickListener replaces the previous
        // one, so a tap never posts twice.
        setupListener(studio1, "2.1");
        setupListener(studio2, "2.2");

        // Only this operator keeps the back button, which posts an empty id, and gets its own
        // studio titles; other operators hide the button and keep the layout's titles.
        if (Configuration.OPERATOR.equals("W88")) {
            setupListener(back, "");

            studio1Title.setText(R.string.live_casino_studio1_w88);
            studio2Title.setText(R.string.live_casino_studio2_w88);
        }
        else {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
        client.detach(this);
    }

    @Received
    public void loginduplicated()
    {
        bus.post(new LoginDuplicatedEvent());
    }

    @Received
    public void bethistory(History[] histories)
    {
        bus.post(new ListBetHistories(histories));
    }

    @Received
    public void bundleresult(BundleResult[] results)
    {
        bus.post(new ListBundleResult(results));
    }

    @Received
    public void livebetstats(ReportMessage msg)
    {
        bus.post(new LiveBetStats(msg));
    }

    @Received
    public void minibetstats(ReportMessage msg)
    {
        bus.post(new MinibetStats(msg));
    }

    /**
     * id is captured when the listener is built, and each tap posts a new SelectLobbyEvent
     * carrying it.
     */
    protected void setupListener(ImageButton view, final String id) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new SelectLobbyEvent(id));
            }
        });
    }

}

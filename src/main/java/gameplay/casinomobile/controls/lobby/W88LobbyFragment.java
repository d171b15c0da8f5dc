/*
 * Fragment for the main lobby with four section buttons in a horizontal scroll view; a tap on one
 * posts a SelectLobbyEvent with its id, "1" to "4", on the Bus. While started it is registered on
 * the Bus and attached to the Client, and its @Received methods repost server messages as Bus
 * events. The background follows the orientation reported by the app's Configuration helper. It is
 * set when the view is created and again on a configuration change, which also scrolls the row to
 * a quarter of its width.
 */
package gameplay.casinomobile.controls.lobby;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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

import javax.inject.Inject;

public class W88LobbyFragment extends Fragment {

    @Inject Bus bus;
    @Inject Client client;

    LinearLayout layout;
    ImageButton sport;
    ImageButton casino;
    ImageButton slot;
    ImageButton keno;
    HorizontalScrollView scrollView;

    public W88LobbyFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((BaseActivity) getActivity()).inject(this);

        // bus and client are injected just above, so both are set before onStart registers and
        // attaches.
        View v = inflater.inflate(R.layout.view_lobby_w88_main, container, false);

        layout          = (LinearLayout) v.findViewById(R.id.layout);
        sport           = (ImageButton) v.findViewById(R.id.sport);
        casino          = (ImageButton) v.findViewById(R.id.casino);
        slot            = (ImageButton) v.findViewById(R.id.slot);
        keno            = (ImageButton) v.findViewById(R.id.keno);
        scrollView      = (HorizontalScrollView) v.findViewById(R.id.scroll_view);

        // layout is found above, before this call sets its background.
        setupBackground();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        bus.register(this);
        client.attach(this);

        // Each button gets a fixed id string; listeners are replaced, not added, on each start.
        setupListener(sport, "1");
        setupListener(casino, "2");
        setupListener(slot, "3");
        setupListener(keno, "4");

    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
        client.detach(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        setupBackground();
        // The scroll runs 100 ms later and reads the width at that time; example: a width of 800
        // pixels scrolls to x = 200.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(scrollView.getWidth() / 4, 0);
            }
        }, 100);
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

    /**
     * Portrait gets the portrait drawable and landscape the other; the check uses the app's
     * helper, not the new Android configuration.
     */
    private void setupBackground() {

        if (!gameplay.casinomobile.utils.Configuration.landscapeOrientation())
            layout.setBackgroundResource(R.drawable.w88_lobby_main_background_port);
        else
            layout.setBackgroundResource(R.drawable.w88_lobby_main_background);
    }

}

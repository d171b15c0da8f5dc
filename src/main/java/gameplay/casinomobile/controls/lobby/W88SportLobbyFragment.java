/*
 * Sport lobby screen with two sport buttons and a back button that post SelectLobbyEvent codes on
 * the Otto bus. Injection and button lookup happen in onCreateView. onStart registers with the bus
 * and the Client and wires the clicks, and onStop removes both registrations. Messages reaching
 * the @Received methods are forwarded unchanged as bus events.
 */
package gameplay.casinomobile.controls.lobby;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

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

public class W88SportLobbyFragment extends Fragment {
	@Inject Bus bus;
	@Inject Client client;
	ImageButton aSport;
	ImageButton eSport;
	ImageButton back;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		((BaseActivity)getActivity()).inject(this);
		View v = inflater.inflate(R.layout.view_lobby_w88_sport, container, false);
		aSport = (ImageButton) v.findViewById(R.id.a_sport);
		eSport = (ImageButton) v.findViewById(R.id.e_sport);
		back = (ImageButton) v.findViewById(R.id.back);
		return v;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Matched by unregister in onStop, which keeps the fragment off the bus while it is
		// stopped.
		bus.register(this);
		client.attach(this);
		// Codes here start with "1." and the back button sends "", so a subscriber can tell which
		// lobby's button was pressed.
		setupListener(aSport, "1.1");
		setupListener(eSport, "1.2");
		setupListener(back, "");
	}
	
	@Override
	public void onStop() {
		super.onStop();
		bus.unregister(this);
		client.detach(this);
	}
	
	@Received
	public void loginduplicated() {
		bus.post(new LoginDuplicatedEvent());
	}

	@Received
	public void bethistory(History[] histories) {
		bus.post(new ListBetHistories(histories));
	}

	@Received
	public void bundleresult(BundleResult[] results) {
		bus.post(new ListBundleResult(results));
	}

	@Received
	public void livebetstats(ReportMessage msg) {
		bus.post(new LiveBetStats(msg));
	}

	@Received
	public void minibetstats(ReportMessage msg) {
		bus.post(new MinibetStats(msg));
	}
	
	/**
	 * Re-wiring on each start replaces the earlier listener, so one click always posts exactly one
	 * event.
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

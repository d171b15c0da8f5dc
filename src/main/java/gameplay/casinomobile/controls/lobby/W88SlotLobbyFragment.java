/*
 * Slot lobby screen with six game buttons and a back button, each of which posts a
 * SelectLobbyEvent on the Otto bus. onCreateView injects the bus and client through the hosting
 * BaseActivity and looks up the buttons. onStart registers on the bus, attaches to the Client and
 * wires the buttons. onStop undoes both registrations. The @Received methods turn each incoming
 * message into a matching bus event, so other subscribers get it.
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

public class W88SlotLobbyFragment extends Fragment {
	/**
	 * Null until the inject call in onCreateView, so onStart relies on onCreateView having run
	 * first.
	 */
	@Inject Bus bus;
	@Inject Client client;
	ImageButton bravado;
	ImageButton palazzo;
	ImageButton massimo;
	ImageButton divino;
	ImageButton gallardo;
	ImageButton apollo;
	ImageButton back;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		((BaseActivity)getActivity()).inject(this);
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.view_lobby_w88_slot, container, false);
		bravado = (ImageButton) v.findViewById(R.id.bravado);
		palazzo = (ImageButton) v.findViewById(R.id.palazzo);
		massimo = (ImageButton) v.findViewById(R.id.massimo);
		divino = (ImageButton) v.findViewById(R.id.divino);
		gallardo = (ImageButton) v.findViewById(R.id.gallardo);
		apollo = (ImageButton) v.findViewById(R.id.apollo);
		back = (ImageButton) v.findViewById(R.id.back);
		return v;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Paired with unregister in onStop, so the fragment receives bus events only while it is
		// started.
		bus.register(this);
		client.attach(this);
		// Listeners are set again on every start; each call replaces the button's earlier
		// listener, so clicks never post twice.
		setupListener(bravado, "3.1");
		setupListener(palazzo, "3.2");
		setupListener(massimo, "3.3");
		setupListener(divino, "3.4");
		setupListener(gallardo, "3.5");
		setupListener(apollo, "3.6");
		// Back sends an empty code rather than a game code.
		setupListener(back, "");
	}
	
	@Override
	public void onStop() {
		super.onStop();
		bus.unregister(this);
		client.detach(this);
	}
	
	/**
	 * Takes no payload and only raises LoginDuplicatedEvent on the bus.
	 */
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
	 * The id is captured as a final local, so each button keeps the code it was given, for example
	 * "3.2" for palazzo.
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

/*
 * Dagger binding that creates the sport lobby fragment and fills its Bus and Client fields. attach
 * resolves both bindings through the linker, and getDependencies lists them for linking. get
 * constructs a fragment and passes it to injectMembers. attach has to run before injectMembers, or
 * the binding fields are still null.
 */
package gameplay.casinomobile.controls.lobby;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.net.Client;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation for the members of a class.
 */
public final class W88SportLobbyFragment$$InjectAdapter 
	extends Binding<W88SportLobbyFragment>
	implements Provider<W88SportLobbyFragment>, MembersInjector<W88SportLobbyFragment> {

	private Binding<Bus> bus;
	private Binding<Client> client;

	public W88SportLobbyFragment$$InjectAdapter() {
		// false marks the binding as not a singleton, so each get returns a new fragment.
		super("gameplay.casinomobile.controls.lobby.W88SportLobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88SportLobbyFragment", false, W88SportLobbyFragment.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", W88SportLobbyFragment.class, getClass().getClassLoader());
		client = (Binding<Client>)linker.requestBinding("gameplay.casinomobile.net.Client", W88SportLobbyFragment.class, getClass().getClassLoader());
	}

	/**
	 * Add dependencies to the required set.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both go in the members set because they are set as fields, not constructor arguments.
		injectMembersBindings.add(bus);
		injectMembersBindings.add(client);
	}

	@Override
	public W88SportLobbyFragment get() {
		W88SportLobbyFragment result = new W88SportLobbyFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(W88SportLobbyFragment object) {
		// Copies the values the bindings give at this moment into the fragment's fields.
		object.bus = bus.get();
		object.client = client.get();
	}

}

/*
 * Dagger binding that creates the slot lobby fragment and fills its two injected fields. attach
 * asks the linker for the Bus and Client bindings, and getDependencies reports them so the graph
 * can link them first. get builds a fragment and hands it to injectMembers. attach must run before
 * injectMembers, because both binding fields stay null until then.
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
public final class W88SlotLobbyFragment$$InjectAdapter 
	extends Binding<W88SlotLobbyFragment>
	implements Provider<W88SlotLobbyFragment>, MembersInjector<W88SlotLobbyFragment> {

	private Binding<Bus> bus;
	private Binding<Client> client;

	public W88SlotLobbyFragment$$InjectAdapter() {
		// The third argument is false, so the binding is not a singleton, and each get call builds
		// a new fragment.
		super("gameplay.casinomobile.controls.lobby.W88SlotLobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88SlotLobbyFragment", false, W88SlotLobbyFragment.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", W88SlotLobbyFragment.class, getClass().getClassLoader());
		client = (Binding<Client>)linker.requestBinding("gameplay.casinomobile.net.Client", W88SlotLobbyFragment.class, getClass().getClassLoader());
	}

	/**
	 * Add dependencies to the required set.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both go in the members set because they are assigned to fields, not passed to the
		// no-argument constructor.
		injectMembersBindings.add(bus);
		injectMembersBindings.add(client);
	}

	@Override
	public W88SlotLobbyFragment get() {
		W88SlotLobbyFragment result = new W88SlotLobbyFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(W88SlotLobbyFragment object) {
		// Each call copies the bindings' current values into the fragment's package-visible
		// fields.
		object.bus = bus.get();
		object.client = client.get();
	}

}

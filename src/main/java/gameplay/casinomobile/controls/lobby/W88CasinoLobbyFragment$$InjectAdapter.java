/*
 * Dagger binding that creates and fills the casino lobby fragment. attach asks the linker for the
 * Bus and Client bindings by type-name key, and getDependencies lists both as member-injection
 * dependencies. get builds the fragment with its no-argument constructor and then calls
 * injectMembers. The binding fields stay null until attach has run, so the linker must attach this
 * binding before any injection.
 */
package gameplay.casinomobile.controls.lobby;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.net.Client;

import java.util.Set;

import javax.inject.Provider;

public final class W88CasinoLobbyFragment$$InjectAdapter extends Binding<gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment> implements Provider<gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment>, MembersInjector<gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment> {
  private Binding<Bus> bus;
  private Binding<Client> client;

  public W88CasinoLobbyFragment$$InjectAdapter() {
    // Provide key, members key, non-singleton flag and the requiring class; each get returns a new
    // fragment.
    super("gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment", false, gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment.class, getClass().getClassLoader());
    client = (Binding<Client>)linker.requestBinding("gameplay.casinomobile.net.Client", gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(client);
  }

  @Override
  public gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment get() {
    gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment result = new gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment object) {
    // Each call reads the bindings' current values and overwrites both fields on the fragment.
    object.bus = bus.get();
    object.client = client.get();
  }

}

/*
 * Dagger binding that creates and fills the main lobby fragment. attach resolves the Bus and
 * Client bindings through the linker by type-name key, and getDependencies reports both as
 * member-injection dependencies. get constructs the fragment and hands it to injectMembers, which
 * copies each binding's current value into the package-visible fields. attach has to run first,
 * since both binding fields start null.
 */
package gameplay.casinomobile.controls.lobby;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.net.Client;

import java.util.Set;

import javax.inject.Provider;

public final class W88LobbyFragment$$InjectAdapter extends Binding<gameplay.casinomobile.controls.lobby.W88LobbyFragment> implements Provider<gameplay.casinomobile.controls.lobby.W88LobbyFragment>, MembersInjector<gameplay.casinomobile.controls.lobby.W88LobbyFragment> {
  private Binding<Bus> bus;
  private Binding<Client> client;

  public W88LobbyFragment$$InjectAdapter() {
    // Provide key, members key, non-singleton flag and the requiring class; each get returns a new
    // fragment.
    super("gameplay.casinomobile.controls.lobby.W88LobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88LobbyFragment", false, gameplay.casinomobile.controls.lobby.W88LobbyFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", gameplay.casinomobile.controls.lobby.W88LobbyFragment.class, getClass().getClassLoader());
    client = (Binding<Client>)linker.requestBinding("gameplay.casinomobile.net.Client", gameplay.casinomobile.controls.lobby.W88LobbyFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(client);
  }

  @Override
  public gameplay.casinomobile.controls.lobby.W88LobbyFragment get() {
    gameplay.casinomobile.controls.lobby.W88LobbyFragment result = new gameplay.casinomobile.controls.lobby.W88LobbyFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(gameplay.casinomobile.controls.lobby.W88LobbyFragment object) {
    // Each call overwrites both fields with the bindings' current values.
    object.bus = bus.get();
    object.client = client.get();
  }

}

/*
 * Creates LobbyFragment instances and fills their bus, client and mPlayer fields from the
 * injection graph. attach requests the three bindings from the linker, and getDependencies lists
 * them as members-injection dependencies. injectMembers copies each bound value into the matching
 * field. get constructs a fragment with its no-argument constructor and then injects it. attach
 * must run before get or injectMembers, because the binding fields are null until then.
 */
package gameplay.casinomobile.controls.lobby;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.net.Client;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} for {@link gameplay.casinomobile.controls.lobby.LobbyFragment}
 * and satisfies {@link MembersInjector} and {@link Provider}.<br/>
 * You should not reference this type directly.
 **/
public final class LobbyFragment$$InjectAdapter extends Binding<LobbyFragment> implements Provider<LobbyFragment>, MembersInjector<LobbyFragment> {
  private Binding<Bus> bus;
  private Binding<Client> client;
  private Binding<User> mPlayer;

  public LobbyFragment$$InjectAdapter() {
    // Unlike the LobbyCoverflow adapter, this one passes a provide key as well as the members key,
    // so the graph can create the fragment itself. The false flag means it is not a singleton
    // binding.
    super("gameplay.casinomobile.controls.lobby.LobbyFragment", "members/gameplay.casinomobile.controls.lobby.LobbyFragment", false, LobbyFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LobbyFragment.class, getClass().getClassLoader());
    client = (Binding<Client>) linker.requestBinding("gameplay.casinomobile.net.Client", LobbyFragment.class, getClass().getClassLoader());
    mPlayer = (Binding<User>) linker.requestBinding("gameplay.casinomobile.domains.User", LobbyFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(client);
    injectMembersBindings.add(mPlayer);
  }

  @Override
  public LobbyFragment get() {
    LobbyFragment result = new LobbyFragment();
    // Construction comes first and injection second, so the returned fragment already has all
    // three fields set.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LobbyFragment object) {
    object.bus = bus.get();
    object.client = client.get();
    object.mPlayer = mPlayer.get();
  }

}

/*
 * Dagger binding that creates and field-injects GameFragment. attach resolves bindings for the
 * Otto bus, the User and the network Client by their key strings. getDependencies reports all
 * three as members-injection dependencies. get builds a fragment with the no-arg constructor and
 * fills its fields through injectMembers. attach has to run before get or injectMembers, because
 * the three binding fields stay null until then.
 */
package gameplay.casinomobile.controls;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.net.Client;

import java.util.Set;

import javax.inject.Provider;

/**
 * GENERATED. DO NOT MODIFY!
 */
public final class GameFragment$$InjectAdapter extends Binding<GameFragment> implements Provider<GameFragment>, MembersInjector<GameFragment> {
  private Binding<Bus> bus;
  private Binding<User> mPlayer;
  private Binding<Client> mClient;

  public GameFragment$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call yields a new fragment.
    super("gameplay.casinomobile.controls.GameFragment", "members/gameplay.casinomobile.controls.GameFragment", false, GameFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", GameFragment.class, getClass().getClassLoader());
    mPlayer = (Binding<User>)linker.requestBinding("gameplay.casinomobile.domains.User", GameFragment.class, getClass().getClassLoader());
    mClient = (Binding<Client>)linker.requestBinding("gameplay.casinomobile.net.Client", GameFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(mPlayer);
    injectMembersBindings.add(mClient);
  }

  @Override
  public GameFragment get() {
    GameFragment result = new GameFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GameFragment object) {
    // Each value is read from its binding at injection time, so the fragment receives whatever the
    // bindings supply at that moment.
    object.bus = bus.get();
    object.mPlayer = mPlayer.get();
    object.mClient = mClient.get();
  }
}

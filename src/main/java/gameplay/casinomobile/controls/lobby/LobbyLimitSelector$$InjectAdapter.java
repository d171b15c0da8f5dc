/*
 * Dagger binding that builds and fills LobbyLimitSelector instances. attach looks up the Bus and
 * User bindings by key through the linker, and getDependencies reports both as member-injection
 * dependencies. get and injectMembers then copy each binding's current value into the selector's
 * package-visible fields. attach must run before injectMembers, because both binding fields stay
 * null until it does.
 */
package gameplay.casinomobile.controls.lobby;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.domains.User;

import java.util.Set;

import javax.inject.Provider;

public final class LobbyLimitSelector$$InjectAdapter extends Binding<gameplay.casinomobile.controls.lobby.LobbyLimitSelector> implements Provider<gameplay.casinomobile.controls.lobby.LobbyLimitSelector>, MembersInjector<gameplay.casinomobile.controls.lobby.LobbyLimitSelector> {
  private Binding<Bus> mBus;
  private Binding<User> mPlayer;

  public LobbyLimitSelector$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for a non-singleton binding, and
    // the class that requires it, so each get call yields a new selector.
    super("gameplay.casinomobile.controls.lobby.LobbyLimitSelector", "members/gameplay.casinomobile.controls.lobby.LobbyLimitSelector", false, gameplay.casinomobile.controls.lobby.LobbyLimitSelector.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names, and the selector class is passed as the class that
    // needs them.
    mBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", gameplay.casinomobile.controls.lobby.LobbyLimitSelector.class, getClass().getClassLoader());
    mPlayer = (Binding<User>)linker.requestBinding("gameplay.casinomobile.domains.User", gameplay.casinomobile.controls.lobby.LobbyLimitSelector.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mPlayer);
  }

  @Override
  public gameplay.casinomobile.controls.lobby.LobbyLimitSelector get() {
    gameplay.casinomobile.controls.lobby.LobbyLimitSelector result = new gameplay.casinomobile.controls.lobby.LobbyLimitSelector();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(gameplay.casinomobile.controls.lobby.LobbyLimitSelector object) {
    // Each call reads the bindings' current values and overwrites both fields, so calling it again
    // replaces earlier values.
    object.mBus = mBus.get();
    object.mPlayer = mPlayer.get();
  }

}

/*
 * Dagger binding that fills Game's three @Inject fields. attach asks the Linker for the User,
 * Client and Bus bindings by key. getDependencies reports them as members-injection dependencies,
 * and injectMembers copies each binding's current value into the target. attach has to run before
 * injectMembers, because the three binding fields are null until it does.
 */
package gameplay.casinomobile.controls;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.net.Client;

import java.util.Set;

/**
 * A manifest of {@code @Inject} annotations in Game.
 */
public final class Game$$InjectAdapter extends Binding<Game> implements MembersInjector<Game> {
  private Binding<User> mPlayer;
  private Binding<Client> mClient;
  private Binding<Bus> mBus;

  /**
   * The null provide key and the "members/" key make this a members-only binding, and false marks
   * it as not a singleton.
   */
  public Game$$InjectAdapter() {
    super(null, "members/gameplay.casinomobile.controls.Game", false, Game.class);
  }

  @Override public void attach(Linker linker) {
    mPlayer = (Binding<User>) linker.requestBinding("gameplay.casinomobile.domains.User", Game.class, getClass().getClassLoader());
    mClient = (Binding<Client>) linker.requestBinding("gameplay.casinomobile.net.Client", Game.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", Game.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPlayer);
    injectMembersBindings.add(mClient);
    injectMembersBindings.add(mBus);
  }

  @Override public void injectMembers(Game object) {
    object.mPlayer = mPlayer.get();
    object.mClient = mClient.get();
    object.mBus = mBus.get();
  }
}

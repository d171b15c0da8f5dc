/*
 * Resolves the Bus and User bindings for LimitSelector and hands out instances: get builds one
 * with the no-argument constructor and fills both fields, while injectMembers fills an existing
 * instance. attach must run before get or injectMembers, because both bindings stay null until the
 * linker returns them.
 */
package gameplay.casinomobile.controls;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.domains.User;

import java.util.Set;

import javax.inject.Provider;

public final class LimitSelector$$InjectAdapter extends Binding<LimitSelector> implements Provider<LimitSelector>, MembersInjector<LimitSelector> {
  private Binding<Bus> mBus;
  private Binding<User> mPlayer;

  public LimitSelector$$InjectAdapter() {
    // These are the keys for providing and for members injection. false makes the binding
    // non-singleton, so each get builds a new dialog.
    super("gameplay.casinomobile.controls.LimitSelector", "members/gameplay.casinomobile.controls.LimitSelector", false, LimitSelector.class);
  }

  @Override
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LimitSelector.class, getClass().getClassLoader());
    mPlayer = (Binding<User>) linker.requestBinding("gameplay.casinomobile.domains.User", LimitSelector.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mPlayer);
  }

  @Override
  public LimitSelector get() {
    LimitSelector result = new LimitSelector();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LimitSelector object) {
    object.mBus = mBus.get();
    object.mPlayer = mPlayer.get();
  }
}

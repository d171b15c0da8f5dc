/*
 * Fills the injected fields of a SideMenuActivity. attach looks up the Bus and User bindings plus
 * BaseActivity's members binding, and getDependencies reports all three as members-injection
 * dependencies. injectMembers assigns both fields, then delegates to the superclass injector.
 * attach must run before injectMembers, which reads the bindings it looked up.
 */
package gameplay.casinomobile.core;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.domains.User;

import java.util.Set;

/**
 * A binding representing an injection of members.
 */
public final class SideMenuActivity$$InjectAdapter extends Binding<SideMenuActivity> implements MembersInjector<SideMenuActivity> {
  private Binding<User> mPlayer;
  private Binding<Bus> bus;
  private Binding<BaseActivity> supertype;

  public SideMenuActivity$$InjectAdapter() {
    // The null provide key means this binding can only inject members of an existing instance and
    // never create one.
    super(null, "members/gameplay.casinomobile.core.SideMenuActivity", NOT_SINGLETON, SideMenuActivity.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SideMenuActivity.class, getClass().getClassLoader());
    mPlayer = (Binding<User>) linker.requestBinding("gameplay.casinomobile.domains.User", SideMenuActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/gameplay.casinomobile.core.BaseActivity", SideMenuActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    injectMembers.add(bus);
    injectMembers.add(mPlayer);
    injectMembers.add(supertype);
  }

  @Override public void injectMembers(SideMenuActivity object) {
    object.bus = bus.get();
    object.mPlayer = mPlayer.get();
    supertype.injectMembers(object);
  }
}

/*
 * Supplies WebFragment instances for Dagger's object graph and fills in their bus and player
 * fields. attach must run first, since it looks up the Bus and User bindings by key through the
 * Linker. getDependencies reports both bindings as member-injection dependencies, and get or
 * injectMembers then copies each binding's current value into the fragment.
 */
package gameplay.casinomobile.controls;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.domains.User;

import java.util.Set;

import javax.inject.Provider;

public final class WebFragment$$InjectAdapter extends Binding<WebFragment> implements Provider<WebFragment>, MembersInjector<WebFragment> {
  private Binding<Bus> bus;
  private Binding<User> player;

  public WebFragment$$InjectAdapter() {
    super("gameplay.casinomobile.controls.WebFragment", "members/gameplay.casinomobile.controls.WebFragment", false, WebFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WebFragment.class, getClass().getClassLoader());
    player = (Binding<User>) linker.requestBinding("gameplay.casinomobile.domains.User", WebFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(player);
  }

  @Override
  public WebFragment get() {
    WebFragment result = new WebFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WebFragment object) {
    // Calling this before attach leaves both binding fields null, so it fails with a
    // NullPointerException.
    object.bus = bus.get();
    object.player = player.get();
  }
}

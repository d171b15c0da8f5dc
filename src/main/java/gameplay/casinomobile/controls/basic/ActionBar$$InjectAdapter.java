/*
 * Supplies members injection for ActionBar: attach looks up the Bus binding through the linker,
 * getDependencies reports it as a members-injection dependency, and injectMembers writes that
 * binding's value into the view's bus field. attach must run before injectMembers, or the bus
 * binding field is still null.
 */
package gameplay.casinomobile.controls.basic;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ActionBar$$InjectAdapter extends Binding<ActionBar> implements MembersInjector<ActionBar> {
  private Binding<Bus> bus;

  public ActionBar$$InjectAdapter() {
    super(null, "members/gameplay.casinomobile.controls.basic.ActionBar", false, gameplay.casinomobile.controls.basic.ActionBar.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", gameplay.casinomobile.controls.basic.ActionBar.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(ActionBar object) {
    object.bus = bus.get();
  }

}

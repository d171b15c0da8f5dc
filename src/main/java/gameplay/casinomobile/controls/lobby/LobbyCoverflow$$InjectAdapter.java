/*
 * Injects the event bus into an existing LobbyCoverflow. attach asks the linker for the Bus
 * binding, getDependencies reports it as a members-injection dependency, and injectMembers copies
 * the bound instance into the view's mBus field, so attach must run before injectMembers.
 */
package gameplay.casinomobile.controls.lobby;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} for {@link gameplay.casinomobile.controls.lobby.LobbyCoverflow}
 * and satisfies {@link MembersInjector}.<br/>
 * You should not reference this type directly.
 **/
public final class LobbyCoverflow$$InjectAdapter extends Binding<LobbyCoverflow> implements MembersInjector<LobbyCoverflow> {
  private Binding<Bus> mBus;

  public LobbyCoverflow$$InjectAdapter() {
    // The null first key means only the members key is registered, so this adapter fills in a view
    // that already exists and never constructs one.
    super(null, "members/gameplay.casinomobile.controls.lobby.LobbyCoverflow", false, LobbyCoverflow.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LobbyCoverflow.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
  }

  @Override
  public void injectMembers(LobbyCoverflow object) {
    object.mBus = mBus.get();
  }

}

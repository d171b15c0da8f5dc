/*
 * Dagger binding that builds HistoriesFragment instances and fills their Bus field. attach asks
 * the linker for the Bus binding, and getDependencies reports it as a members-injection
 * dependency. get and injectMembers read that binding, so attach must run before either of them.
 * Because the binding is NOT_SINGLETON, each get returns a new fragment.
 */
package gameplay.casinomobile.controls.history;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HistoriesFragment$$InjectAdapter extends Binding<HistoriesFragment> implements Provider<HistoriesFragment>, MembersInjector<HistoriesFragment> {
  private Binding<Bus> mBus;

  public HistoriesFragment$$InjectAdapter() {
    super("gameplay.casinomobile.controls.history.HistoriesFragment", "members/gameplay.casinomobile.controls.history.HistoriesFragment", NOT_SINGLETON, HistoriesFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HistoriesFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
  }

  @Override
  public HistoriesFragment get() {
    HistoriesFragment result = new HistoriesFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HistoriesFragment object) {
    // Asks the Bus binding for a value on each call; whether every fragment gets the same bus
    // depends on how Bus itself is bound.
    object.mBus = mBus.get();
  }

}

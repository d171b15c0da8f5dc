/*
 * Dagger binding that creates HistoriesListPage fragments and sets their Bus field. The linker
 * resolves the Bus binding in attach, and getDependencies lists it only as a members-injection
 * need. Both get and injectMembers depend on attach having run first. Each get yields a separate
 * page, because the binding is NOT_SINGLETON.
 */
package gameplay.casinomobile.controls.history;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HistoriesListPage$$InjectAdapter extends Binding<HistoriesListPage> implements Provider<HistoriesListPage>, MembersInjector<HistoriesListPage> {
  private Binding<Bus> mBus;

  public HistoriesListPage$$InjectAdapter() {
    super("gameplay.casinomobile.controls.history.HistoriesListPage", "members/gameplay.casinomobile.controls.history.HistoriesListPage", NOT_SINGLETON, HistoriesListPage.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HistoriesListPage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
  }

  @Override
  public HistoriesListPage get() {
    HistoriesListPage result = new HistoriesListPage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HistoriesListPage object) {
    // Overwrites any bus already placed on the page, such as one set by newInstance.
    object.mBus = mBus.get();
  }

}

/*
 * Resolves the Bus binding for ReportDialog. get builds a new dialog with the no-argument
 * constructor and sets mBus, and injectMembers sets it on an existing one. attach must run first,
 * since the binding is null until then.
 */
package gameplay.casinomobile.controls;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReportDialog$$InjectAdapter extends Binding<ReportDialog> implements Provider<ReportDialog>, MembersInjector<ReportDialog> {
  private Binding<Bus> mBus;

  public ReportDialog$$InjectAdapter() {
    super("gameplay.casinomobile.controls.ReportDialog", "members/gameplay.casinomobile.controls.ReportDialog", false, ReportDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ReportDialog.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reported only as a members-injection dependency, since the constructor takes no arguments.
    injectMembersBindings.add(mBus);
  }

  @Override
  public ReportDialog get() {
    ReportDialog result = new ReportDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReportDialog object) {
    object.mBus = mBus.get();
  }
}

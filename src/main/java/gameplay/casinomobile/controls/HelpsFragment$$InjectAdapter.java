/*
 * Lets Dagger build a HelpsFragment and fill its bus field: the linker calls attach to resolve the
 * Bus binding, getDependencies reports it as a members dependency, and get or injectMembers copy
 * bus.get() into the fragment. attach must run before either of those, because the bus binding
 * stays null until it does.
 */
package gameplay.casinomobile.controls;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} from {@link HelpsFragment}'s members to field injections.
 */
public final class HelpsFragment$$InjectAdapter extends Binding<HelpsFragment>
        implements Provider<HelpsFragment>, MembersInjector<HelpsFragment> {
    private Binding<Bus> bus;

    public HelpsFragment$$InjectAdapter() {
        super("gameplay.casinomobile.controls.HelpsFragment", "members/gameplay.casinomobile.controls.HelpsFragment",
                false, HelpsFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HelpsFragment.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // Bus is listed only as a members-injection dependency because get builds the fragment
        // with its no-argument constructor and sets the field afterwards.
        injectMembersBindings.add(bus);
    }

    @Override
    public HelpsFragment get() {
        HelpsFragment result = new HelpsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(HelpsFragment object) {
        object.bus = bus.get();
    }
}

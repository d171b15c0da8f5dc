/*
 * Registers AndroidModule's four application-wide bindings with the dependency graph. Each binding
 * has a string key and a small provider class that forwards get() to the matching module method.
 * getBindings receives one live module instance, so all four adapters share that AndroidModule and
 * its stored application. The Client provider must first be attached by the Linker, which hands it
 * the WebSocketClient binding it reads in get().
 */
package gameplay.casinomobile.core;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.WebSocketClient;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and is responsible for installing and overriding
 * bindings when needed.
 */
public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
  /**
   * With all three arrays empty, this module names no classes for member injection, no static
   * injections and no included modules; it only contributes bindings.
   */
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public AndroidModule$$ModuleAdapter() {
    // The flags mark the module as not overriding other bindings, as complete, and as a library,
    // so bindings nobody requests are not reported as unused.
    super(AndroidModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES /*includes*/, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, AndroidModule module) {
    // The "@...ForApplication()/" key prefix is the qualifier that keeps this Context apart from
    // the ForActivity Context bound by CasinoModule's adapter. An injection point receives this
    // Context only if it carries the same qualifier.
    map.contributeProvidesBinding("@gameplay.casinomobile.core.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("gameplay.casinomobile.domains.User", new ProvideUserProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideBusProvidesAdapter(module));
    map.contributeProvidesBinding("gameplay.casinomobile.net.Client", new ProvideClientProvidesAdapter(module));
  }

  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final AndroidModule module;

    public ProvideApplicationContextProvidesAdapter(AndroidModule module) {
      // The second argument marks the binding as a singleton, matching @Singleton on the module
      // method, so get() runs once per graph and its result is reused.
      super("@gameplay.casinomobile.core.ForApplication()/android.content.Context", true, "gameplay.casinomobile.core.AndroidModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideApplicationContext();
    }
  }

  public static final class ProvideUserProvidesAdapter extends ProvidesBinding<User>
      implements Provider<User> {
    private final AndroidModule module;

    public ProvideUserProvidesAdapter(AndroidModule module) {
      super("gameplay.casinomobile.domains.User", true, "gameplay.casinomobile.core.AndroidModule", "provideUser");
      this.module = module;
      setLibrary(true);
    }

    @Override public User get() {
      return module.provideUser();
    }
  }

  public static final class ProvideBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final AndroidModule module;

    public ProvideBusProvidesAdapter(AndroidModule module) {
      super("com.squareup.otto.Bus", true, "gameplay.casinomobile.core.AndroidModule", "provideBus");
      this.module = module;
      setLibrary(true);
    }

    @Override public Bus get() {
      return module.provideBus();
    }
  }

  public static final class ProvideClientProvidesAdapter extends ProvidesBinding<Client>
      implements Provider<Client> {
    private final AndroidModule module;
    private Binding<WebSocketClient> client;

    public ProvideClientProvidesAdapter(AndroidModule module) {
      super("gameplay.casinomobile.net.Client", true, "gameplay.casinomobile.core.AndroidModule", "provideClient");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the WebSocketClient binding by key, naming AndroidModule as the requester. Until
      // this runs, the client field is null.
      client = (Binding<WebSocketClient>) linker.requestBinding("gameplay.casinomobile.net.WebSocketClient", AndroidModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting client as a provision dependency makes the graph link it before this provider is
      // used.
      getBindings.add(client);
    }

    @Override public Client get() {
      // provideClient returns its argument unchanged, so the Client handed out is the very object
      // the WebSocketClient binding produces.
      return module.provideClient(client.get());
    }
  }
}

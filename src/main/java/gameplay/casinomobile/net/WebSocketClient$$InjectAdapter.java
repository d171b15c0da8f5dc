package gameplay.casinomobile.net;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's dependencies.
 */
public final class WebSocketClient$$InjectAdapter extends Binding<WebSocketClient> implements Provider<WebSocketClient> {
  private Binding<Bus> bus;
  private Binding<Context> context;

  public WebSocketClient$$InjectAdapter() {
    // Binds the key for WebSocketClient; false means it is not a singleton here, so each get
    // builds a new client.
    super("gameplay.casinomobile.net.WebSocketClient", "members/gameplay.casinomobile.net.WebSocketClient", false, WebSocketClient.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WebSocketClient.class, getClass().getClassLoader());
    // The key includes the ForApplication qualifier, so only a Context bound with that qualifier
    // satisfies it.
    context = (Binding<Context>) linker.requestBinding("@gameplay.casinomobile.core.ForApplication()/android.content.Context", WebSocketClient.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve a list of the transitive dependencies of the object
   * to be created/injected.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(context);
  }

  /**
   * Retrieves the target object from the linked bindings/providers.
   */
  @Override public WebSocketClient get() {
    // Each call builds a client that registers itself on the bus in its constructor.
    WebSocketClient result = new WebSocketClient(bus.get(), context.get());
    return result;
  }
}

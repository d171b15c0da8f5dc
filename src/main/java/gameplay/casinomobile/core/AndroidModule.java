/*
 * Supplies application-scoped objects: the application as a qualified Context, one shared User, an
 * event Bus, and the Client, which is the injected WebSocketClient exposed under its interface
 * type.
 */
package gameplay.casinomobile.core;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Provides;

import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.WebSocketClient;

import javax.inject.Singleton;

@dagger.Module(library = true)
public class AndroidModule {

    private final CasinoApplication application;

    public AndroidModule(CasinoApplication app) {
        application = app;
    }

    @ForApplication
    @Singleton
    @Provides
    Context provideApplicationContext() {
        return application;
    }

    @Singleton
    @Provides
    User provideUser(){
        return new User();
    }

    @Singleton
    @Provides
    Bus provideBus(){
        // ThreadEnforcer.MAIN makes Otto reject registering and posting from any thread other than
        // the main one.
        return new Bus(ThreadEnforcer.MAIN);
    }

    @Singleton
    @Provides
    Client provideClient(WebSocketClient client){
        return client;
    }
}

package gameplay.casinomobile;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.net.Client;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding between the members of {@link gameplay.casinomobile.LoginActivity} and the members
 * injected by it. Note that this binding satisfies two roles. It is a {@link Binding} for the
 * {@linkplain gameplay.casinomobile.LoginActivity class members}. It is also a {@link javax.inject.Provider}
 * that obtains values by constructing and member-injecting an {@linkplain gameplay.casinomobile.LoginActivity  instance}.
 */
public final class LoginActivity$$InjectAdapter extends Binding<LoginActivity>
    implements Provider<LoginActivity>, MembersInjector<LoginActivity> {
  /**
   * Each binding is null until attach runs, so get and injectMembers only work after the linker
   * has linked this adapter.
   */
  private Binding<User> mPlayer;
  private Binding<Client> mClient;
  private Binding<Bus> mBus;
  private Binding<BaseActivity> supertype;

  public LoginActivity$$InjectAdapter() {
    // The last two arguments mark this binding as not a singleton and name LoginActivity as the
    // class that requires it.
    super("gameplay.casinomobile.LoginActivity", "members/gameplay.casinomobile.LoginActivity", false, LoginActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mPlayer = (Binding<User>) linker.requestBinding(
        "gameplay.casinomobile.domains.User", LoginActivity.class, getClass().getClassLoader());
    mClient = (Binding<Client>) linker.requestBinding(
        "gameplay.casinomobile.net.Client", LoginActivity.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding(
        "com.squareup.otto.Bus", LoginActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members key as a library binding with no required
    // injections, so BaseActivity having no injected fields of its own does not fail linking.
    supertype =
        (Binding<BaseActivity>)
        linker.requestBinding(
            "members/gameplay.casinomobile.core.BaseActivity",
            LoginActivity.class,
            getClass().getClassLoader(),
            /* mustHaveInjections */ false,
            /* library */ true);
  }

  /**
   * Used internally obtain dependencies for staticInjections and/or injectMembers.
   * You can safely ignore this method.
   */
  @Override
  public void getDependencies(
      Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go to the members set because they only feed field injection; get calls the
    // no-argument constructor.
    injectMembersBindings.add(mPlayer);
    injectMembersBindings.add(mClient);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of LoginActivity.
   */
  @Override
  public LoginActivity get() {
    LoginActivity result = new LoginActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code loginActivity}.
   */
  @Override
  public void injectMembers(LoginActivity loginActivity) {
    loginActivity.mPlayer = mPlayer.get();
    loginActivity.mClient = mClient.get();
    loginActivity.mBus = mBus.get();
    // This class's own fields are set first, then the supertype's members are injected into the
    // same instance.
    supertype.injectMembers(loginActivity);
  }

}

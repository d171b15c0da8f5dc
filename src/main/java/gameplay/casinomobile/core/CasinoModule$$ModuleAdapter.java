/*
 * Registers CasinoModule's single binding, the activity as a Context qualified with ForActivity.
 * It also declares which classes a graph holding this module may member-inject. The provider
 * forwards get() to the module instance passed to getBindings, so each activity graph returns the
 * activity its CasinoModule was built with.
 */
package gameplay.casinomobile.core;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and is responsible for installing and overriding
 * bindings when needed.
 */
public final class CasinoModule$$ModuleAdapter extends ModuleAdapter<CasinoModule> {
  /**
   * Each entry is a members-injection key: "members/" followed by the class name. Calling
   * ObjectGraph.inject on an object whose class has no entry in the graph fails. The entries match
   * CasinoModule's injects list one for one, in the same order.
   */
  private static final String[] INJECTS = new String[] { "members/gameplay.casinomobile.SplashActivity", "members/gameplay.casinomobile.LoginActivity", "members/gameplay.casinomobile.MainActivity", "members/gameplay.casinomobile.TestActivity", "members/gameplay.casinomobile.controls.BaccaratGame", "members/gameplay.casinomobile.controls.LimitSelector", "members/gameplay.casinomobile.controls.history.HistoriesFragment", "members/gameplay.casinomobile.controls.ReportDialog", "members/gameplay.casinomobile.controls.basic.ActionBar", "members/gameplay.casinomobile.controls.lobby.LobbyFragment", "members/gameplay.casinomobile.controls.GameFragment", "members/gameplay.casinomobile.controls.history.HistoriesListPage", "members/gameplay.casinomobile.controls.WebFragment", "members/gameplay.casinomobile.controls.lobby.LobbyCoverflow", "members/gameplay.casinomobile.controls.DragonTigerGame", "members/gameplay.casinomobile.controls.SevenUpGame", "members/gameplay.casinomobile.controls.RouletteGame", "members/gameplay.casinomobile.controls.betarea.RouletteBetArea", "members/gameplay.casinomobile.controls.SicboGame", "members/gameplay.casinomobile.controls.betarea.SicboBetArea", "members/gameplay.casinomobile.controls.lobby.LobbyLimitSelector", "members/gameplay.casinomobile.controls.BaccaratSuper98Game", "members/gameplay.casinomobile.controls.ColordiceGame", "members/gameplay.casinomobile.controls.betarea.ColordiceBetArea", "members/gameplay.casinomobile.controls.TambolaGame", "members/gameplay.casinomobile.controls.betarea.TambolaBetArea", "members/gameplay.casinomobile.controls.ThreepicturesGame", "members/gameplay.casinomobile.controls.betarea.ThreepicturesBetArea", "members/gameplay.casinomobile.controls.FantanGame", "members/gameplay.casinomobile.controls.betarea.FantanBetArea", "members/gameplay.casinomobile.controls.lobby.W88LobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88SportLobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88SlotLobbyFragment", "members/gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment", "members/gameplay.casinomobile.controls.HelpsFragment", "members/gameplay.casinomobile.controls.DepositFragment", "members/gameplay.casinomobile.core.SideMenuActivity", "members/gameplay.casinomobile.controls.Fabulous4Game", "members/gameplay.casinomobile.controls.betarea.Fabulous4BetArea" };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public CasinoModule$$ModuleAdapter() {
    // Because the module is marked complete, its dependencies are checked when the graph is
    // validated. Because it is marked a library, an unused binding is not flagged.
    super(CasinoModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES /*includes*/, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, CasinoModule module) {
    // The ForActivity qualifier in the key separates this Context from AndroidModule's application
    // Context, so both can exist in one activity graph.
    map.contributeProvidesBinding("@gameplay.casinomobile.core.ForActivity()/android.content.Context", new ProvideActivityProvidesAdapter(module));
  }

  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final CasinoModule module;

    public ProvideActivityProvidesAdapter(CasinoModule module) {
      // Because the binding is marked singleton, get() runs once within an activity graph and the
      // same activity is returned after that.
      super("@gameplay.casinomobile.core.ForActivity()/android.content.Context", true, "gameplay.casinomobile.core.CasinoModule", "provideActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideActivity();
    }
  }
}

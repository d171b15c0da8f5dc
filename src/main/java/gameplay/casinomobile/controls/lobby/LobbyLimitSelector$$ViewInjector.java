/*
 * Binds the two views of a LobbyLimitSelector layout: inject finds each id in the given source and
 * casts it into the matching field, throwing IllegalStateException as soon as one is missing, and
 * reset nulls both fields again.
 */
package gameplay.casinomobile.controls.lobby;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class LobbyLimitSelector$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.lobby.LobbyLimitSelector target, Object source) {
    View view;
    view = finder.findById(source, R.id.limit_picker);
    // A missing spinner stops here, so betTypeLimits is then never looked up or assigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427389' for field 'limitPicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.limitPicker = (Spinner) view;
    view = finder.findById(source, R.id.bet_type_limits);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427390' for field 'betTypeLimits' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTypeLimits = (ListView) view;
  }

  public static void reset(gameplay.casinomobile.controls.lobby.LobbyLimitSelector target) {
    target.limitPicker = null;
    target.betTypeLimits = null;
  }
}

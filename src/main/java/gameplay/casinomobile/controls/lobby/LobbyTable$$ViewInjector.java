/*
 * Binds the three views of a LobbyTable. inject looks up title, photograph and table_num by id in
 * the given source and casts each into its field. It throws IllegalStateException at the first
 * missing one, leaving later fields unassigned. reset sets all three back to null.
 */
package gameplay.casinomobile.controls.lobby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class LobbyTable$$ViewInjector {
  /**
   * LobbyTable passes itself as both target and source, so the ids are searched within its own
   * inflated children.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.lobby.LobbyTable target, Object source) {
    View view;
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427394' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.photograph);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427549' for field 'photograph' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photograph = (ImageView) view;
    view = finder.findById(source, R.id.table_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427550' for field 'table_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.table_num = (TextView) view;
  }

  /**
   * After reset, setInfo on the same target would fail on the null fields until inject runs again.
   */
  public static void reset(gameplay.casinomobile.controls.lobby.LobbyTable target) {
    target.title = null;
    target.photograph = null;
    target.table_num = null;
  }
}

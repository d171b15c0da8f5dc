/*
 * Binds the five view fields of a LobbyCoverflow to child views found by resource id, and clears
 * them again. inject looks up each id through the supplied finder in the order container, tables,
 * progress_bar, back, tableGrid, and casts each result to the field's widget type. A missing view
 * aborts with IllegalStateException: fields assigned before it stay set and the later ones are
 * left untouched. reset nulls the same five fields.
 */
package gameplay.casinomobile.controls.lobby;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.martinappl.components.ui.containers.FeatureCoverFlow;

import gameplay.casinomobile.R;

public class LobbyCoverflow$$ViewInjector {
  /**
   * Injects the declared view fields found in {@code source} into {@code target}.
   */
  public static void inject(ButterKnife.Finder finder, LobbyCoverflow target, Object source) {
    // One local is reused for every lookup, and each lookup is null-checked before assignment, so
    // a missing id fails at once with a message naming the field instead of leaving that field
    // null.
    View view;
    view = finder.findById(source, R.id.container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427368' for field 'container' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout holds a different widget type under this
    // id.
    target.container = (RelativeLayout) view;
    view = finder.findById(source, R.id.tables);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427547' for field 'tables' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tables = (FeatureCoverFlow) view;
    view = finder.findById(source, R.id.progress_bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427346' for field 'progress_bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progress_bar = (ProgressBar) view;
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427467' for field 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.back = (ImageView) view;
    view = finder.findById(source, R.id.tableGrid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427548' for field 'tableGrid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tableGrid = (GridView) view;
  }

  /**
   * Clears exactly the fields that inject sets; the bus field mBus is not touched.
   */
  public static void reset(LobbyCoverflow target) {
    target.container = null;
    target.tables = null;
    target.progress_bar = null;
    target.back = null;
    target.tableGrid = null;
  }
}

/*
 * Binds a TableRow's container, label and icon to views found in a source, throwing
 * IllegalStateException for the first required id it cannot find, while reset sets the three
 * fields back to null.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class TableListView$TableRow$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final TableListView.TableRow target, Object source) {
    View view;
    // The container field is looked up under the textView id, matching the annotation on TableRow,
    // and must be a LinearLayout, just as label and icon must be a TextView and an ImageView, or
    // the cast fails.
    view = finder.findById(source, R.id.textView);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427632" + "' for field 'container' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.container = (LinearLayout) view;
    view = finder.findById(source, R.id.label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427466" + "' for field 'label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.label = (TextView) view;
    view = finder.findById(source, R.id.icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427465" + "' for field 'icon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
  }

  public static void reset(TableListView.TableRow target) {
    target.container = null;
    target.label = null;
    target.icon = null;
  }
}

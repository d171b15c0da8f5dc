/*
 * Binds PointCounter's label and point text views by looking up ids in source, and nulls them in
 * reset. A missing id throws IllegalStateException before any later field is set, and a view that
 * is not a TextView fails at the cast.
 */
package gameplay.casinomobile.controls.basic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class PointCounter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.basic.PointCounter target, Object source) {
    View view;
    view = finder.findById(source, R.id.label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427466' for field 'label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.label = (TextView) view;

    view = finder.findById(source, R.id.point);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427569' for field 'point' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.point = (TextView) view;
  }

  /**
   * After this, any PointCounter method that writes to point throws until the views are bound
   * again.
   */
  public static void reset(gameplay.casinomobile.controls.basic.PointCounter target) {
    target.label = null;
    target.point = null;
  }
}

/*
 * Binds FantanPanel's logo, dice image, bead container and two total labels by looking up ids in
 * source, and nulls them in reset. Every lookup is required: a missing id throws
 * IllegalStateException and stops binding, and a view of a different type fails at the cast.
 */
package gameplay.casinomobile.controls.basic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class FantanPanel$$ViewInjector {
  /**
   * The field total_txt is bound to the view with id total; FantanPanel keeps its numeric sum in a
   * separate int field named total.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.basic.FantanPanel target, Object source) {
    View view;
    view = finder.findById(source, R.id.super98_logo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427370' for field 'logo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.logo = (ImageView) view;

    view = finder.findById(source, R.id.dice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427515' for field 'dice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice = (ImageView) view;

    view = finder.findById(source, R.id.container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427368' for field 'container' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.container = (RelativeLayout) view;

    view = finder.findById(source, R.id.total_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427516' for field 'total_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.total_label = (TextView) view;

    view = finder.findById(source, R.id.total);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427517' for field 'total_txt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.total_txt = (TextView) view;
  }

  /**
   * Only the five bound fields are cleared; the beads and labels that FantanPanel keeps in its own
   * maps are left as they are.
   */
  public static void reset(gameplay.casinomobile.controls.basic.FantanPanel target) {
    target.logo = null;
    target.dice = null;
    target.container = null;
    target.total_label = null;
    target.total_txt = null;
  }
}

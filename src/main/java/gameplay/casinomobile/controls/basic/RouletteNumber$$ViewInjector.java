/*
 * Binds the five views that RouletteNumber uses to its public fields, and unbinds them again.
 * inject looks up each id in the source through the finder. It throws an IllegalStateException at
 * the first id that is missing, and casts each view it finds to the field's type. reset sets every
 * one of those fields back to null, and any RouletteNumber method that touches them then fails
 * until inject runs again.
 */
package gameplay.casinomobile.controls.basic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class RouletteNumber$$ViewInjector {
  /**
   * Ids are checked in the written order, so when several are absent the exception names the
   * earliest one. The number_place view is stored in the field viewHolder.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.basic.RouletteNumber target, Object source) {
    View view;
    view = finder.findById(source, R.id.total_point);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427460' for field 'totalPoint' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalPoint = (TextView) view;
    view = finder.findById(source, R.id.container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427368' for field 'container' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.container = (RelativeLayout) view;
    view = finder.findById(source, R.id.number_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427578' for field 'viewHolder' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.viewHolder = (ImageView) view;
    view = finder.findById(source, R.id.progress_bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427346' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ImageView) view;
    view = finder.findById(source, R.id.progress_bar_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427459' for field 'progressBarText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBarText = (TextView) view;
  }

  public static void reset(gameplay.casinomobile.controls.basic.RouletteNumber target) {
    target.totalPoint = null;
    target.container = null;
    target.viewHolder = null;
    target.progressBar = null;
    target.progressBarText = null;
  }
}

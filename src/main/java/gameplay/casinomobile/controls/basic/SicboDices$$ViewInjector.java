/*
 * Binds the four views that SicboDices reads by field, and clears them again. inject finds each id
 * in the source through the finder and throws IllegalStateException, naming the first missing id
 * in the written order. It casts each view to its field's type, so a view of another type fails
 * with ClassCastException. reset nulls all four fields, and SicboDices cannot use them until the
 * next inject.
 */
package gameplay.casinomobile.controls.basic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class SicboDices$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.basic.SicboDices target, Object source) {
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

  /**
   * The dice_place slots are not bound here; SicboDices.setup finds them by name at runtime.
   */
  public static void reset(gameplay.casinomobile.controls.basic.SicboDices target) {
    target.totalPoint = null;
    target.container = null;
    target.progressBar = null;
    target.progressBarText = null;
  }
}

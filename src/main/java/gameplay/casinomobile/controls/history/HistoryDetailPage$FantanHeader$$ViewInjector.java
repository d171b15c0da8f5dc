/*
 * Binds the fan-tan header's eight fields from view_history_detail_fantan, which the constructor
 * inflates just before ButterKnife.inject(this). Besides the fields every header has, it binds
 * totalLabel, fan for the large fan-number image, and dice. dice receives an image only when
 * luckyNumber is between 1 and 12. A missing view throws IllegalStateException at its lookup and
 * stops binding there.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryDetailPage$FantanHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.FantanHeader target, Object source) {
    View view;
    view = finder.findById(source, 2131427518);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    view = finder.findById(source, 2131427516);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427516' for field 'totalLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalLabel = (android.widget.TextView) view;
    view = finder.findById(source, 2131427523);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427523' for field 'betNo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betNo = (android.widget.TextView) view;
    view = finder.findById(source, 2131427524);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427524' for field 'gameCode' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.gameCode = (android.widget.TextView) view;
    view = finder.findById(source, 2131427525);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427525' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, 2131427409);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
    // fan is required because the constructor always sets its image, from a name built with
    // result.fan().
    view = finder.findById(source, 2131427526);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427526' for field 'fan' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan = (android.widget.ImageView) view;
    // dice shares its id with the baccarat header's dice field.
    view = finder.findById(source, 2131427515);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427515' for field 'dice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice = (android.widget.ImageView) view;
  }

  /**
   * Nulls all eight fields, so nothing here points into the header's layout until inject runs
   * again.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.FantanHeader target) {
    target.resultIcon = null;
    target.totalLabel = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
    target.fan = null;
    target.dice = null;
  }
}

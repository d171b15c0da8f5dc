/*
 * Binds the five fields common to every history header from view_history_detail_roulette, which
 * the tambola header inflates. This list is the same as the roulette injector's. inject must run
 * after the constructor's inflate, because source is the header itself and an empty header would
 * fail the first lookup.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryDetailPage$TambolaHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.TambolaHeader target, Object source) {
    View view;
    // resultIcon shows the image named tambola_num followed by data.result, so it is the one
    // game-specific view here.
    view = finder.findById(source, 2131427518);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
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
  }

  /**
   * Nulls the five fields. The header's views cannot be read until inject runs again.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.TambolaHeader target) {
    target.resultIcon = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
  }
}

/*
 * Binds a SummaryNoHeader's three amount labels to views found in a source, after the parent
 * Summary bindings are applied first; reset undoes the parent's bindings first, then its own.
 */
package gameplay.casinomobile.controls;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.LabelAmount;

public class SummaryNoHeader$$ViewInjector {
  /**
   * Every lookup is required: a missing id stops binding with an IllegalStateException at that
   * field, leaving earlier fields already set, and a view of another type fails the LabelAmount
   * cast.
   */
  public static void inject(final ButterKnife.Finder finder, final SummaryNoHeader target, Object source) {
    Summary$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.total_pending);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427637" + "' for field 'totalPending' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalPending = (LabelAmount) view;
    view = finder.findById(source, R.id.total_bet);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427638" + "' for field 'totalBet' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalBet = (LabelAmount) view;
    view = finder.findById(source, R.id.balance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427639" + "' for field 'balance' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.balance = (LabelAmount) view;
  }

  public static void reset(SummaryNoHeader target) {
    // Clears the parent's bindings before this class's own fields.
    Summary$$ViewInjector.reset(target);
    target.totalPending = null;
    target.totalBet = null;
    target.balance = null;
  }
}

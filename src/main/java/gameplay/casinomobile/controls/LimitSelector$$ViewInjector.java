/*
 * Binds the two views LimitSelector needs by looking up each resource id in source and casting it
 * to the field's type. A missing view throws IllegalStateException naming the field, and reset
 * sets both fields back to null.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class LimitSelector$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.LimitSelector target, Object source) {
    View view;
    view = finder.findById(source, R.id.limit_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427389' for field 'limitPicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.limitPicker = (Spinner) view;
    // The spinner is assigned before this lookup, so if the list is missing, the spinner field is
    // already set when the exception is thrown.
    view = finder.findById(source, R.id.bet_type_limits);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427390' for field 'betTypeLimits' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTypeLimits = (ListView) view;
  }

  public static void reset(gameplay.casinomobile.controls.LimitSelector target) {
    target.limitPicker = null;
    target.betTypeLimits = null;
  }
}

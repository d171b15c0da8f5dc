/*
 * Binds the label view into ToolTip.label, throwing IllegalStateException if the source has no
 * label id; reset sets the field back to null.
 */
package gameplay.casinomobile.controls.basic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ToolTip$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.basic.ToolTip target, Object source) {
    View view;
    view = finder.findById(source, R.id.label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427466' for field 'label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.label = (TextView) view;
  }

  public static void reset(gameplay.casinomobile.controls.basic.ToolTip target) {
    target.label = null;
  }
}

/*
 * Binds the three views that WebWindow needs by looking up each id in source through the Finder
 * and casting the result to the field's type. A null lookup stops injection with an
 * IllegalStateException that names the field, so a layout missing any of the three fails at once.
 * reset sets all three fields back to null.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;

public class WebFragment$WebWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WebFragment.WebWindow target, Object source) {
    View view;
    view = finder.findById(source, R.id.actionbar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for field 'actionBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view found under the id but of another class fails here with a ClassCastException rather
    // than the exception above.
    target.actionBar = (ActionBar) view;
    view = finder.findById(source, R.id.web_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427351' for field 'webView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.webView = (WebView) view;
    view = finder.findById(source, R.id.progress_bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427346' for field 'progress_bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progress_bar = (ProgressBar) view;
  }

  public static void reset(WebFragment.WebWindow target) {
    target.actionBar = null;
    target.webView = null;
    target.progress_bar = null;
  }
}

/*
 * Binds the fragment's two view fields from the layout that onCreateView inflates, and clears them
 * in reset. inject is reached through ButterKnife.inject(this, v), so source is that inflated root
 * and both views must be inside it.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryDetailPage$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage target, Object source) {
    View view;
    view = finder.findById(source, 2131427539);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427539' for field 'detailHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detailHeader = (android.widget.FrameLayout) view;
    // This lookup runs only if the header lookup succeeded, so a missing detailHeader leaves
    // bundleResults as it was.
    view = finder.findById(source, 2131427540);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427540' for field 'bundleResults' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bundleResults = (android.widget.ListView) view;
  }

  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage target) {
    target.detailHeader = null;
    target.bundleResults = null;
  }
}

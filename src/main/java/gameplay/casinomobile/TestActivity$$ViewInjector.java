/*
 * Binds TestActivity's loginButton to the view with the loginButton id found through the
 * ButterKnife finder, and clears it again on reset.
 */
package gameplay.casinomobile;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

public class TestActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, TestActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.loginButton);
        // A missing view fails at once with IllegalStateException instead of leaving the field
        // null.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427345' for field 'loginButton' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.loginButton = (Button) view;
    }

    public static void reset(TestActivity target) {
        target.loginButton = null;
    }
}

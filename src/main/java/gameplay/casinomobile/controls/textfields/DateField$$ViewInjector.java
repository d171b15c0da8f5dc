/*
 * Binds DateField's icon and label fields to the views with those ids found under source through
 * ButterKnife's Finder, and reset clears both fields again.
 */
package gameplay.casinomobile.controls.textfields;

import android.view.View;

import butterknife.ButterKnife;

public class DateField$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.textfields.DateField target, Object source) {
        View view;
        view = finder.findById(source, gameplay.casinomobile.R.id.icon);
        // A missing view fails at once with IllegalStateException, and because icon is bound
        // first, a missing icon leaves label unbound.
        if (view == null) {
            throw new IllegalStateException("Required view with id '"
                + "2131427465" + "' for field 'icon' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast throws ClassCastException if the view with this id is not an ImageView.
        target.icon = (android.widget.ImageView) view;

        view = finder.findById(source, gameplay.casinomobile.R.id.label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '"
                + "2131427466" + "' for field 'label' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.label = (android.widget.TextView) view;
    }

    public static void reset(gameplay.casinomobile.controls.textfields.DateField target) {
        target.icon = null;
        target.label = null;
    }
}

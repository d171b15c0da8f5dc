/*
 * Binds IconAmount's icon and amount fields to the views with those ids found under source through
 * ButterKnife's Finder, and reset clears both fields again.
 */
package gameplay.casinomobile.controls.textfields;

import android.view.View;

import butterknife.ButterKnife;

public class IconAmount$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.textfields.IconAmount target, Object source) {
        View view;
        view = finder.findById(source, gameplay.casinomobile.R.id.icon);
        // A missing view fails at once with IllegalStateException, and because icon is bound
        // first, a missing icon leaves amount unbound.
        if (view == null) {
            throw new IllegalStateException("Required view with id '"
                + "2131427465" + "' for field 'icon' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.icon = (android.widget.ImageView) view;

        view = finder.findById(source, gameplay.casinomobile.R.id.amount);
        if (view == null) {
            throw new IllegalStateException("Required view with id '"
                + "2131427474" + "' for field 'amount' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast requires the view with the amount id to be a DecimalField, or it throws
        // ClassCastException.
        target.amount = (gameplay.casinomobile.controls.textfields.DecimalField) view;
    }

    public static void reset(gameplay.casinomobile.controls.textfields.IconAmount target) {
        target.icon = null;
        target.amount = null;
    }
}

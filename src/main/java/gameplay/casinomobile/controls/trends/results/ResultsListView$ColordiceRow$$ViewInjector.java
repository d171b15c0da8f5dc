/*
 * Binds the four child views of a colour dice row to that row's totalLabel field and its three
 * dice image fields, looking each view up by id, and clears them again in reset.
 * ButterKnife.inject(this) in the ColordiceRow constructor reaches inject by this class's name,
 * after the row has inflated its layout. reset is the reverse step.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$ColordiceRow$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.results.ResultsListView.ColordiceRow target, Object source)
    {
        // Each lookup goes through the finder against the source. A null result stops injection at
        // once with an IllegalStateException naming the field, so fields bound before it stay set
        // and later ones stay null.
        View localView = finder.findById(source, R.id.total_label);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427516' for field 'totalLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.totalLabel = ((TextView)localView);

        localView = finder.findById(source, R.id.dice1);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427527' for field 'dice1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dice1 = ((ImageView)localView);

        localView = finder.findById(source, R.id.dice2);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427528' for field 'dice2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dice2 = ((ImageView)localView);

        localView = finder.findById(source, R.id.dice3);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427529' for field 'dice3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dice3 = ((ImageView)localView);
    }

    /**
     * Nulls the same four fields, dropping the row's references to its views.
     */
    public static void reset(gameplay.casinomobile.controls.trends.results.ResultsListView.ColordiceRow target)
    {
        target.totalLabel = null;

        target.dice1 = null;

        target.dice2 = null;

        target.dice3 = null;
    }
}

/*
 * Binds the total label and the three dice image views of a sic bo row to that row's fields,
 * looking each up by id, and clears them in reset. ButterKnife.inject(this) in the SicboRow
 * constructor reaches inject by this class's name, right after the row inflates its item layout.
 * The constructor can then write the total and set the dice images.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$SicboRow$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.results.ResultsListView.SicboRow target, Object source)
    {
        View localView = finder.findById(source, R.id.total_label);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427516' for field 'totalLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.totalLabel = ((TextView)localView);

        // The three dice lookups follow the same pattern: a null view throws IllegalStateException
        // naming the field, and a view that is not an ImageView fails the cast.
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
     * Nulls the same four fields, undoing inject.
     */
    public static void reset(gameplay.casinomobile.controls.trends.results.ResultsListView.SicboRow target)
    {
        target.totalLabel = null;

        target.dice1 = null;

        target.dice2 = null;

        target.dice3 = null;
    }
}

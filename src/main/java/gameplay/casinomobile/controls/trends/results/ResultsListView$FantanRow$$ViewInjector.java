/*
 * Binds the round label, the image view and the element label of a fan-tan row to its fields by
 * id, and clears them in reset. It runs from ButterKnife.inject(this) in the FantanRow
 * constructor, once a tambola item layout has been inflated into the row.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$FantanRow$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.results.ResultsListView.FantanRow target, Object source)
    {
        View localView = finder.findById(source, R.id.round_label);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427678' for field 'roundLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.roundLabel = ((TextView)localView);

        // The cast assumes the view with this id in the inflated layout is an ImageView. A view of
        // another type fails with ClassCastException.
        localView = finder.findById(source, R.id.dice);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427515' for field 'dice' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dice = ((ImageView)localView);

        localView = finder.findById(source, R.id.element_label);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427682' for field 'elementLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.elementLabel = ((TextView)localView);
    }

    /**
     * Reverses inject by nulling all three fields.
     */
    public static void reset(gameplay.casinomobile.controls.trends.results.ResultsListView.FantanRow target)
    {
        target.roundLabel = null;

        target.dice = null;

        target.elementLabel = null;
    }
}

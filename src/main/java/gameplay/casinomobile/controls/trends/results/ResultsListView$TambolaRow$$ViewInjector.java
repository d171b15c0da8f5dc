/*
 * Binds the round label, ball image and element label of a tambola row to its fields by id, and
 * clears them in reset. ButterKnife.inject(this) in the TambolaRow constructor calls inject once
 * the tambola item layout is inflated into the row. The ids match those bound for fan-tan rows,
 * which inflate the same layout family.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$TambolaRow$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.results.ResultsListView.TambolaRow target, Object source)
    {
        // A missing id throws IllegalStateException before any later field is assigned.
        View localView = finder.findById(source, R.id.round_label);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427678' for field 'roundLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.roundLabel = ((TextView)localView);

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
     * Nulls all three fields.
     */
    public static void reset(gameplay.casinomobile.controls.trends.results.ResultsListView.TambolaRow target)
    {
        target.roundLabel = null;

        target.dice = null;

        target.elementLabel = null;
    }
}

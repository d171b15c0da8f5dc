/*
 * Binds the round label and the red, black and green result labels of a roulette row to its
 * fields, and clears them in reset. ButterKnife.inject(this) in the RouletteRow constructor calls
 * inject after the row inflates its layout. The constructor then writes the result into just one
 * of the three colour labels.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$RouletteRow$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.results.ResultsListView.RouletteRow target, Object source)
    {
        View localView = finder.findById(source, R.id.round_label);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427678' for field 'roundLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.roundLabel = ((TextView)localView);

        localView = finder.findById(source, R.id.red_label);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427679' for field 'redLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.redLabel = ((TextView)localView);

        // Lookups run in this order, whatever order the fields are declared in RouletteRow. A
        // missing id throws IllegalStateException and leaves later fields unset.
        localView = finder.findById(source, R.id.black_label);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427681' for field 'blackLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.blackLabel = ((TextView)localView);

        localView = finder.findById(source, R.id.green_label);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427680' for field 'greenLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.greenLabel = ((TextView)localView);
    }

    /**
     * Nulls all four fields so the row no longer holds its label views.
     */
    public static void reset(gameplay.casinomobile.controls.trends.results.ResultsListView.RouletteRow target)
    {
        target.roundLabel = null;

        target.redLabel = null;

        target.blackLabel = null;

        target.greenLabel = null;
    }
}

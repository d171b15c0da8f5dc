/*
 * Binds the three player labels and the dealer label of a three pictures row to its fields by id,
 * and clears them in reset. ButterKnife.inject(this) in the ThreepicturesRow constructor calls
 * inject after the row inflates its layout. The constructor then fills player1 to player3 and
 * dealer from the hands in the result's card string.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$ThreepicturesRow$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.results.ResultsListView.ThreepicturesRow target, Object source)
    {
        // All four views are cast to TextView. A null lookup throws IllegalStateException naming
        // the field, so the layout must contain every one of these ids.
        View localView = finder.findById(source, R.id.player1);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427683' for field 'player1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.player1 = ((TextView)localView);

        localView = finder.findById(source, R.id.player2);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427684' for field 'player2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.player2 = ((TextView)localView);

        localView = finder.findById(source, R.id.player3);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427685' for field 'player3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.player3 = ((TextView)localView);

        localView = finder.findById(source, R.id.dealer);
        if (localView == null)
        {
            throw new IllegalStateException("Required view with id '2131427686' for field 'dealer' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dealer = ((TextView)localView);
    }

    /**
     * Nulls all four fields.
     */
    public static void reset(gameplay.casinomobile.controls.trends.results.ResultsListView.ThreepicturesRow target)
    {
        target.player1 = null;

        target.player2 = null;

        target.player3 = null;

        target.dealer = null;
    }
}

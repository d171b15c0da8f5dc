/*
 * Binds the bead panel (a FantanPanel) and the four fan payout ImageViews of a FantanBetArea by
 * resource id through the ButterKnife Finder. reset clears the same five fields.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.FantanPanel;

public class FantanBetArea$$ViewInjector
{
  /**
   * Each lookup is checked before its cast, and the first missing id throws IllegalStateException.
   * Fields bound earlier stay assigned. The bead panel must be a FantanPanel and the payouts must
   * be ImageViews, or the cast fails.
   */
  public static void inject(ButterKnife.Finder finder, FantanBetArea target, Object source)
  {
    View view = finder.findById(source, R.id.bead_panel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427486' for field 'beadPanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.beadPanel = ((FantanPanel)view);
    view = finder.findById(source, R.id.fantan_fan1_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427498' for field 'fan1Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan1Payout = ((ImageView)view);
    view = finder.findById(source, R.id.fantan_fan2_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427502' for field 'fan2Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan2Payout = ((ImageView)view);
    view = finder.findById(source, R.id.fantan_fan3_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427496' for field 'fan3Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan3Payout = ((ImageView)view);
    view = finder.findById(source, R.id.fantan_fan4_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427500' for field 'fan4Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan4Payout = ((ImageView)view);
  }
  
  /**
   * Clears all five fields, including the bead panel, so the target drops its references.
   * showPayout would need a new inject before it can run again.
   */
  public static void reset(FantanBetArea target)
  {
    target.beadPanel = null;
    target.fan1Payout = null;
    target.fan2Payout = null;
    target.fan3Payout = null;
    target.fan4Payout = null;
  }
}

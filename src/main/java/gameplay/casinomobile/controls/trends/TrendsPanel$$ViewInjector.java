/*
 * Binds the eight view fields of a TrendsPanel to views found in its inflated layout, and later
 * clears them again. inject must run before the panel's methods touch those fields, because those
 * methods read them without null checks. The TrendsPanel constructor reaches inject through
 * ButterKnife.inject(this), right after inflating its layout. reset undoes the binding by setting
 * the same eight fields back to null.
 */
package gameplay.casinomobile.controls.trends;

import android.view.View;

import butterknife.ButterKnife;

public class TrendsPanel$$ViewInjector {
  /**
   * Looks up each id in source in a fixed order and assigns the view to its field. The first id
   * that finder cannot find stops the binding with an IllegalStateException naming that field, so
   * the fields after it stay unset. A view of the wrong class fails at its cast with a
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.TrendsPanel target, Object source) {
    View view;
    view = finder.findById(source, 2131427355);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427355" + "' for field 'serverTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.serverTime = (gameplay.casinomobile.controls.textfields.TimeField) view;
    view = finder.findById(source, 2131427671);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427671" + "' for field 'panelHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.panelHeader = (android.widget.LinearLayout) view;
    view = finder.findById(source, 2131427634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427634" + "' for field 'arrowIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.arrowIcon = (android.widget.ImageView) view;
    view = finder.findById(source, 2131427672);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427672" + "' for field 'panelTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.panelTitle = (android.widget.TextView) view;
    view = finder.findById(source, 2131427673);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427673" + "' for field 'toggleTrendIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.toggleTrendIcon = (android.widget.ImageView) view;
    view = finder.findById(source, 2131427674);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427674" + "' for field 'trendsContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.trendsContainer = (android.widget.HorizontalScrollView) view;
    view = finder.findById(source, 2131427675);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427675" + "' for field 'trendBoard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.trendBoard = (gameplay.casinomobile.controls.trends.TrendBoard) view;
    view = finder.findById(source, 2131427676);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427676" + "' for field 'expandTrendIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.expandTrendIcon = (android.widget.ImageView) view;
  }

  /**
   * Nulls every field that inject sets, so any panel method that uses those views throws
   * NullPointerException until inject runs again.
   */
  public static void reset(gameplay.casinomobile.controls.trends.TrendsPanel target) {
    target.serverTime = null;
    target.panelHeader = null;
    target.arrowIcon = null;
    target.panelTitle = null;
    target.toggleTrendIcon = null;
    target.trendsContainer = null;
    target.trendBoard = null;
    target.expandTrendIcon = null;
  }
}

/*
 * Binds the eight child views of a HelpsView to its fields by looking up each id through the given
 * finder, and clears them again in reset. Each lookup fails fast with an IllegalStateException
 * that names the field. If the layout lacks one of these ids, injection stops part way, with
 * earlier fields set and later ones still unset.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;

public class HelpsFragment$HelpsView$$ViewInjector {

  /**
   * This code is generated. Do not modify by hand.
   */

  public static void inject(ButterKnife.Finder finder, final HelpsFragment.HelpsView target, Object source) {
    // The same local holds each lookup in turn, and each result is cast to its field's type, so an
    // id bound to a view of another class throws ClassCastException instead of the not-found
    // error.
    View view;
    view = finder.findById(source, R.id.page1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427378' for field 'page1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.page1 = (RelativeLayout) view;
    view = finder.findById(source, R.id.page2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427382' for field 'page2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.page2 = (RelativeLayout) view;
    view = finder.findById(source, R.id.swipe_menu);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427379' for field 'swipeMenu' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.swipeMenu = (RelativeLayout) view;
    view = finder.findById(source, R.id.btnNext);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427381' for field 'nextButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nextButton = (ImageButton) view;
    view = finder.findById(source, R.id.swipe_down);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427384' for field 'swipeDownMenu' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.swipeDownMenu = (RelativeLayout) view;
    view = finder.findById(source, R.id.actionbar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for field 'actionBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is to the app's own ActionBar, whose title, buttons and close button HelpsView
    // reaches into when page two is shown.
    target.actionBar = (ActionBar) view;
    view = finder.findById(source, R.id.btnClose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427386' for field 'closeButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.closeButton = (ImageButton) view;
    view = finder.findById(source, R.id.doNotShowCheckBox);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427387' for field 'doNotShowCheckBox' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doNotShowCheckBox = (CheckBox) view;
  }

  /**
   * Sets all eight fields to null so the views can be released; the fields must be injected again
   * before load, reposition or the page methods touch them.
   */
  public static void reset(HelpsFragment.HelpsView target) {
    target.page1 = null;
    target.page2 = null;
    target.swipeMenu = null;
    target.nextButton = null;
    target.swipeDownMenu = null;
    target.actionBar = null;
    target.closeButton = null;
    target.doNotShowCheckBox = null;
  }
}

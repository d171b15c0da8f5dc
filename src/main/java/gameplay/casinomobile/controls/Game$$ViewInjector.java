/*
 * Binds Game's six view fields to the children found by id in source, and clears them again.
 * inject looks up each id in turn and throws IllegalStateException at the first missing view.
 * Fields assigned before that point stay set, and later ones keep their old values. reset sets all
 * six to null.
 */
package gameplay.casinomobile.controls;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.Countdown;
import gameplay.casinomobile.controls.betarea.BetArea;
import gameplay.casinomobile.controls.media.VideoPlayer;

public class Game$$ViewInjector {
  /**
   * The one local view is reused for every lookup and cast to the field's declared type. A view of
   * the wrong class under an id therefore fails with ClassCastException, not with the not-found
   * message.
   */
  public static void inject(ButterKnife.Finder finder, final Game target, Object source) {
    View view;
    view = finder.findById(source, R.id.video_player);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.video_player + "' for field 'videoPlayer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.videoPlayer = (VideoPlayer) view;
    view = finder.findById(source, R.id.leftPanel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.leftPanel + "' for field 'leftPanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftPanel = (LeftPanel) view;
    view = finder.findById(source, R.id.rightPanel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.rightPanel + "' for field 'rightPanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightPanel = (RightPanel) view;
    view = finder.findById(source, R.id.betArea);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.betArea + "' for field 'betArea' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betArea = (BetArea) view;
    view = finder.findById(source, R.id.countdown);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.countdown + "' for field 'countdown' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.countdown = (Countdown) view;
    view = finder.findById(source, R.id.table_panel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.table_panel + "' for field 'tablePanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tablePanel = (TableListView) view;
  }

  /**
   * Sets to null every field that inject assigns, so the Game stops holding references to those
   * views.
   */
  public static void reset(Game target) {
    target.videoPlayer = null;
    target.leftPanel = null;
    target.rightPanel = null;
    target.betArea = null;
    target.countdown = null;
    target.tablePanel = null;
  }
}

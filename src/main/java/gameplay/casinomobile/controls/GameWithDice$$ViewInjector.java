/*
 * Binds the four views of GameWithDice after the base Game bindings. Each id is looked up through
 * the finder in the source object. A missing view throws an IllegalStateException that names the
 * field, and a found view is cast to the field's type. reset clears the base fields and then these
 * four to null.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import butterknife.ButterKnife;

public class GameWithDice$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.GameWithDice target, Object source) {
    // Base class views are bound first, so inherited fields are set before the subclass fields.
    Game$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findById(source, gameplay.casinomobile.R.id.container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427368" + "' for field 'container' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.container = (LinearLayout) view;
    view = finder.findById(source, gameplay.casinomobile.R.id.video_placeholder);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427358" + "' for field 'videoPlaceholder' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.videoPlaceholder = (Space) view;
    view = finder.findById(source, gameplay.casinomobile.R.id.betarea_placeholder);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427373" + "' for field 'betareaPlaceholder' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betareaPlaceholder = (Space) view;
    view = finder.findById(source, gameplay.casinomobile.R.id.virtual_panel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427374" + "' for field 'desk' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.desk = (RelativeLayout) view;
  }

  public static void reset(gameplay.casinomobile.controls.GameWithDice target) {
    // The base reset runs first, so a reset leaves both the inherited and these fields null.
    Game$$ViewInjector.reset(target);

    target.container = null;
    target.videoPlaceholder = null;
    target.betareaPlaceholder = null;
    target.desk = null;
  }
}

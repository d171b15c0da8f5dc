/*
 * Butter Knife view binding for VideoPlayer. inject finds the video view and the splash view under
 * source and stores them in the target's fields. It throws IllegalStateException if either view is
 * missing, because both are required. reset sets both fields back to null.
 */
package gameplay.casinomobile.controls.media;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class VideoPlayer$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VideoPlayer target, Object source) {
    View view;
    view = finder.findById(source, R.id.video_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427687' for field 'videoView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is to the VideoView type declared in this package.
    target.videoView = (VideoView) view;
    view = finder.findById(source, R.id.splash_screen);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427688' for field 'splashScreen' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.splashScreen = view;
  }

  public static void reset(VideoPlayer target) {
    target.videoView = null;
    target.splashScreen = null;
  }
}

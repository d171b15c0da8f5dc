/*
 * Binds each view of the login layout to the matching LoginActivity field by looking it up through
 * a ButterKnife Finder, and clears those fields again. inject must run after the layout exists,
 * which is why LoginActivity calls ButterKnife.inject right after setContentView. Every lookup is
 * required, so the first missing view throws IllegalStateException and the fields after it stay
 * unset. reset nulls the same six fields.
 */
package gameplay.casinomobile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LoginActivity$$ViewInjector {
  /**
   * Injects the views into the fields of {@code target}.
   */
  public static void inject(ButterKnife.Finder finder, LoginActivity target, Object source) {
	  // source is the object searched, here the activity itself; the cast after each null check
	  // assumes the view with that id has the field's widget type, otherwise a ClassCastException
	  // is thrown.
	  View view = finder.findById(source, R.id.loginButton);
	  if (view == null) {
		  throw new IllegalStateException("Required view with id '2131427345' for field 'loginButton' was not found. If this view is optional add '@Optional' annotation.");
	  }
    target.loginButton = (Button) view;

	view = finder.findById(source, R.id.usernameInput);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427341' for field 'usernameInput' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.usernameInput = (TextView) view;

	view = finder.findById(source, R.id.passwordInput);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427342' for field 'passwordInput' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.passwordInput = (TextView) view;

	view = finder.findById(source, R.id.progress_bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427346' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;

	view = finder.findById(source, R.id.saveCheckBox);
	if (view == null) {
		throw new IllegalStateException("Required view with id '2131427343' for field 'saveCheckBox' was not found. If this view is optional add '@Optional' annotation.");
	}
	target.saveCheckBox = (CheckBox) view;

	view = finder.findById(source, R.id.joinButton);
	if (view == null) {
		throw new IllegalStateException("Required view with id '2131427344' for field 'joinButton' was not found. If this view is optional add '@Optional' annotation.");
	}
	target.joinButton = (Button) view;
  }

  /**
   * Sets all six view fields back to null so the target stops referring to its views; it does not
   * check whether inject ran first.
   */
  public static void reset(LoginActivity target) {
    target.loginButton = null;
    target.usernameInput = null;
    target.passwordInput = null;
    target.progressBar = null;
	target.saveCheckBox = null;
	target.joinButton = null;
  }
}

/*
 * Binds the action bar and web view of a RulesFragment.RulesView to views found by resource id,
 * and clears them again. inject checks the action bar first and throws IllegalStateException if
 * either view is missing; reset sets both fields back to null.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;

public class RulesFragment$RulesView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.RulesFragment.RulesView target, Object source) {
        View view;
        view = finder.findById(source, R.id.actionbar);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427383' for field 'actionBar' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The casts require the view at actionbar to be this app's ActionBar and the view at
        // web_view to be a WebView.
        target.actionBar = (ActionBar) view;
        
        view = finder.findById(source, R.id.web_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427351' for field 'webView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.webView = (WebView) view;
        
    }

    public static void reset(gameplay.casinomobile.controls.RulesFragment.RulesView target) {
        target.actionBar = null;
        target.webView = null;
    }
}

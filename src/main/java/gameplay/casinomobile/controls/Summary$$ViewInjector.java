/*
 * Binds a Summary's header arrow, header, title and body to views found by resource id, and sets
 * all four to null in reset. Only panelBody is required: the other three take whatever the finder
 * returns, null included, while a missing body throws IllegalStateException.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class Summary$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.Summary target, Object source) {
        View view;
        view = finder.findById(source, R.id.arrow_icon);
        // No null check here, in line with the @Optional field; casting null succeeds and leaves
        // the field null. The same applies to panelHeader and panelTitle.
        target.arrowIcon = (ImageView) view;
        
        view = finder.findById(source, R.id.panel_header);
        target.panelHeader = (LinearLayout) view;
        
        view = finder.findById(source, R.id.panel_title);
        target.panelTitle = (TextView) view;
        
        view = finder.findById(source, R.id.panel_body);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427636' for field 'panelBody' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.panelBody = (LinearLayout) view;
        
    }

    public static void reset(gameplay.casinomobile.controls.Summary target) {
        target.arrowIcon = null;
        target.panelHeader = null;
        target.panelTitle = null;
        target.panelBody = null;
    }
}

/*
 * Binds the seven image buttons of a RightPanel to views found in a source by resource id, and
 * clears them again. inject looks each id up through the ButterKnife finder in a fixed order and
 * throws IllegalStateException at the first id not found, so a layout missing one button leaves
 * that field and all later fields unassigned. reset sets all seven fields back to null, so the
 * panel must be injected again before any of its buttons is touched.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class RightPanel$$ViewInjector {
    /**
     * source is whatever the finder searches. RightPanel calls ButterKnife.inject(this) only after
     * inflating its layout, so every button id must already be a descendant of the panel by then.
     */
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.RightPanel target, Object source) {
        View view;
        view = finder.findById(source, R.id.btn_refresh);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427393' for field 'btnRefresh' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast assumes the view at this id is an ImageButton. Any other view type fails here
        // with ClassCastException, not at the first use of the field.
        target.btnRefresh = (ImageButton) view;
        
        view = finder.findById(source, R.id.btn_exit_to_lobby);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427574' for field 'btnExitToLobby' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.btnExitToLobby = (ImageButton) view;
        
        view = finder.findById(source, R.id.btn_cancel);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427575' for field 'btnCancel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.btnCancel = (ImageButton) view;
        
        view = finder.findById(source, R.id.btn_rebet);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427572' for field 'btnRebet' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.btnRebet = (ImageButton) view;
        
        view = finder.findById(source, R.id.btn_confirm);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427577' for field 'btnConfirm' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.btnConfirm = (ImageButton) view;
        
        view = finder.findById(source, R.id.btn_undo);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427576' for field 'btnUndo' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.btnUndo = (ImageButton) view;
        
        view = finder.findById(source, R.id.btn_video);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427570' for field 'btnVideo' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.btnVideo = (ImageButton) view;
        
    }

    /**
     * After this the panel holds no button references, so enable or disable would throw
     * NullPointerException until inject runs again.
     */
    public static void reset(gameplay.casinomobile.controls.RightPanel target) {
        target.btnRefresh = null;
        target.btnExitToLobby = null;
        target.btnCancel = null;
        target.btnRebet = null;
        target.btnConfirm = null;
        target.btnUndo = null;
        target.btnVideo = null;
    }
}

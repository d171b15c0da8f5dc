/*
 * Panel of betting and navigation buttons whose layout is picked by theme when the panel is built,
 * then bound to its fields by ButterKnife. enable and disable both go through toggleControls,
 * which switches only cancel, rebet, confirm and undo; refresh, exit-to-lobby and video keep
 * whatever state they had.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

public class RightPanel extends LinearLayout {

    @InjectView(R.id.btn_refresh)
    public ImageButton btnRefresh;
    @InjectView(R.id.btn_exit_to_lobby)
    public ImageButton btnExitToLobby;
    @InjectView(R.id.btn_cancel)
    public ImageButton btnCancel;
    @InjectView(R.id.btn_rebet)
    public ImageButton btnRebet;
    @InjectView(R.id.btn_confirm)
    public ImageButton btnConfirm;
    @InjectView(R.id.btn_undo)
    public ImageButton btnUndo;
    @InjectView(R.id.btn_video)
    public ImageButton btnVideo;


    public RightPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default layout, replaced by the grey variant when Configuration.newTheme() is true. Both
        // layouts must contain all seven button ids, or injection throws.
        int id = R.layout.view_right_panel;
        if (Configuration.newTheme()) {
            id = R.layout.view_right_panel_grey;
        }
        inflate(context, id, this);
        // Must come after inflate, because the buttons exist as children of this panel only once
        // the layout has been added.
        ButterKnife.inject(this);
    }

    public void enable() {
        toggleControls(true);
    }

    public void disable() {
        toggleControls(false);
    }


    private void toggleControls(boolean enabled) {
        btnCancel.setEnabled(enabled);
        btnRebet.setEnabled(enabled);
        btnConfirm.setEnabled(enabled);
        btnUndo.setEnabled(enabled);
    }

}

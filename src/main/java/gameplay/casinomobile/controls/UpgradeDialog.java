/*
 * Upgrade prompt shown as a DialogFragment: it rebuilds the version details from its arguments
 * when the dialog is created and routes button presses to a Callback. A required upgrade offers
 * only the upgrade button and cannot be dismissed; an optional one adds a cancel button and cancel
 * handling.
 */
package gameplay.casinomobile.controls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.VersionInfo;

public class UpgradeDialog extends DialogFragment {

    VersionInfo versionInfo;
    Callback callback;

    /**
     * The version's description and required flag go in the arguments, so a dialog the system
     * recreates still shows them; the callback is held in a field only.
     */
    public static UpgradeDialog newInstance(VersionInfo versionInfo, Callback callback) {
        UpgradeDialog frag = new UpgradeDialog();
        Bundle args = new Bundle();
        args.putString("description", versionInfo.description);
        args.putBoolean("required", versionInfo.required);
        frag.setArguments(args);
        frag.callback = callback;
        return frag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores the description and flag put in by newInstance; a fragment created any other
        // way has no arguments and fails here.
        versionInfo = new VersionInfo();
        versionInfo.description = getArguments().getString("description");
        versionInfo.required = getArguments().getBoolean("required");
        AlertDialog.Builder dlg = new AlertDialog.Builder(getActivity());
        dlg.setTitle(getString(R.string.new_version))
                .setMessage(versionInfo.description)
                .setPositiveButton(getString(R.string.confirm_upgrade), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.upgrade(dialog, which);
                    }
                }).setCancelable(!versionInfo.required);
        // DialogFragment applies its own cancelable flag to the dialog it shows, so setting it
        // only on the builder would not keep a required upgrade from being dismissed.
        setCancelable(!versionInfo.required);

        // For optional upgrades the cancel button passes its own which value, while the cancel
        // listener passes -1 because no button was pressed.
        if(!versionInfo.required) {
            dlg.setNegativeButton(getString(R.string.confirm_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.cancel(dialog, which);
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    callback.cancel(dialog, -1);
                }
            });
        }
        return dlg.create();
    }


    /**
     * upgrade receives the positive button press; cancel receives the negative press or a cancel.
     */
    public interface Callback {
        void upgrade(DialogInterface dialog, int which);
        void cancel(DialogInterface dialog, int which);
    }

}

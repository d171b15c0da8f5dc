/*
 * Builds a one-button alert from a message and title stored in the fragment's arguments.
 */
package gameplay.casinomobile.controls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Alert with a message, an optional title and an OK button.
 */
public class PendingDialogFragment extends DialogFragment {

    /**
     * The values are stored as arguments, so the framework can re-create the dialog with them; a
     * framework DialogFragment is shown through the framework FragmentManager.
     */
    public static PendingDialogFragment newInstance(String message, String title) {
        PendingDialogFragment frag = new PendingDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("title", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dlg = new AlertDialog.Builder(getActivity());
        dlg.setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null);
        String title = getArguments().getString("title");
        // A null title leaves the dialog without a title bar.
        if (title != null) {
            dlg.setTitle(title);
        }
        return dlg.create();
    }
}

package gameplay.casinomobile.controls;

import android.support.v4.app.Fragment;

/**
 * Deposit screen.
 */
public class DepositFragment extends Fragment {
}

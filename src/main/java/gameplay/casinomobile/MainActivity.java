package gameplay.casinomobile;

import android.net.NetworkInfo;
import android.view.View;
import android.widget.AdapterView;

import gameplay.casinomobile.core.SideMenuActivity;

/**
 * The activity after login: the lobby, the games and the side menu.
 */
public class MainActivity extends SideMenuActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected AdapterView.OnItemClickListener getMenusHandler() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeDrawers();
            }
        };
    }

    @Override
    public void networkAvailable(NetworkInfo info) {

    }

    @Override
    public void networkDisable() {
        showAlert(getString(R.string.no_network));
    }
}

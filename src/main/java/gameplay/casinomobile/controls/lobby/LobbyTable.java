/*
 * Compound view for one lobby table tile. Construction inflates a themed layout into the view
 * itself and binds its title, photo and table number, and setInfo then fills them from a
 * TableInfo. Both constructors share the same initialization, so the tile works whether built in
 * code or declared in XML.
 */
package gameplay.casinomobile.controls.lobby;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.utils.Configuration;

public class LobbyTable extends LinearLayout {

    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.photograph)
    ImageView photograph;
    @InjectView(R.id.table_num)
    TextView table_num;

    public LobbyTable(Context context) {
        super(context);
        initialize(context);
    }

    public LobbyTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {

        // Configuration.newTheme picks the grey layout; either layout must contain the three ids
        // the view injector requires.
        inflate(context, Configuration.newTheme() ? R.layout.view_lobby_table_grey : R.layout.view_lobby_table, this);
        ButterKnife.inject(this);
    }

    public void setInfo(TableInfo tableInfo) {
        title.setText(String.format("%s", tableInfo.gameName));
        // The shown number comes from Configuration.gameDisplayID rather than the raw table id.
        table_num.setText(String.format("%s", Configuration.gameDisplayID(tableInfo.id)));

        // With no dealer photo URL the image view keeps whatever it showed before; otherwise
        // Picasso loads the image asynchronously.
        if (!TextUtils.isEmpty(tableInfo.dealerPhoto)) {
            Picasso.with(getContext()).load(tableInfo.dealerPhoto).into(photograph);
        }
    }

    /**
     * Scales both axes by the same factor around the view's pivot.
     */
    public void setScaleBoth(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}

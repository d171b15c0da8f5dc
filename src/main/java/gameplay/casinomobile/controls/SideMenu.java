/*
 * List of side-menu entries whose labels, action keys and icons come from string and typed arrays,
 * chosen by operator and by whether a game is showing. init creates the adapter and must run
 * before showGameMenu, which otherwise hits a null adapter. Each showGameMenu call replaces all
 * three arrays and notifies the list. getView then builds one row per entry: a plain text row for
 * the livechat and logout keys and an icon row for every other key.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.utils.Configuration;

public class SideMenu extends ListView {
    private SideMenuAdapter menuAdapter;

    public SideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(User mPlayer) {
        menuAdapter = new SideMenuAdapter(mPlayer);

        setAdapter(menuAdapter);
    }


    public void showGameMenu(Boolean show) {
        menuAdapter.showGameMenu(show);
    }

    private class SideMenuAdapter extends BaseAdapter {
        String[] menus;
        String[] menus_data;
        Drawable[] icons;

        public SideMenuAdapter(User mPlayer) {
            // Outside edit mode the non-game menu is loaded at once. In edit mode menus is an
            // empty array, so getCount is 0, and menus_data and icons stay null.
            if (!SideMenu.this.isInEditMode()) {
                showGameMenu(false);
            } else {
                menus = new String[0];
            }
        }

        public void showGameMenu(Boolean show) {
            TypedArray arr;
            // One operator code has its own arrays, and any other value of Configuration.OPERATOR
            // uses the others_operator set. equals is called on OPERATOR, so it must not be null.
            if (Configuration.OPERATOR.equals("W88")) {
                if (show) {
                    menus = getResources().getStringArray(R.array.side_menus_game);
                    menus_data = getResources().getStringArray(R.array.side_menus_game_data);
                    arr = getResources().obtainTypedArray(R.array.side_menu_game_icons);
                } else {
                    menus = getResources().getStringArray(R.array.side_menus);
                    menus_data = getResources().getStringArray(R.array.side_menus_data);
                    arr = getResources().obtainTypedArray(R.array.side_menu_icons);
                }
            } else {
                if (show) {
                    menus = getResources().getStringArray(R.array.side_menus_game_others_operator);
                    menus_data = getResources().getStringArray(R.array.side_menus_game_others_operator_data);
                    arr = getResources().obtainTypedArray(R.array.side_menu_game_icons_others_operator);
                } else {
                    menus = getResources().getStringArray(R.array.side_menus_others_operator);
                    menus_data = getResources().getStringArray(R.array.side_menus_others_operator_data);
                    arr = getResources().obtainTypedArray(R.array.side_menu_icons_others_operator);
                }
            }

            // The icon array is sized from the typed array, which can be shorter than menus;
            // getView checks the length before indexing it.
            icons = new Drawable[arr.length()];
            for (int i = 0; i < arr.length(); i++) {
                icons[i] = arr.getDrawable(i);
            }
            // The TypedArray is recycled after every drawable has been read into icons.
            arr.recycle();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Row count comes from menus, while getItem indexes menus_data at the same position,
            // so each chosen pair of arrays must be of equal length.
            return menus.length;
        }

        @Override
        public Object getItem(int position) {
            return menus_data[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused; each call inflates a fresh row.
            View view = null;
            // Rows are matched by their data key, not their label. "livechat" gets a text row with
            // a fixed background colour, and "logout" a plain text row, both without an icon.
            if (getItem(position).equals("livechat")) {
                TextView livechat = (TextView) View.inflate(getContext(), R.layout.view_side_menu_not_icon, null);
                view = livechat;
                livechat.setBackgroundColor(0xffbfbfbf);
                livechat.setText(menus[position]);
            } else if (getItem(position).equals("logout")) {
                TextView logout = (TextView) View.inflate(getContext(), R.layout.view_side_menu_not_icon, null);
                view = logout;
                logout.setText(menus[position]);
            } else {
                view = View.inflate(getContext(), R.layout.view_side_menu_item, null);
                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                // With four labels but three icons, for example, position 3 gets a null image
                // instead of an index error.
                if (icons.length > position) {
                    icon.setImageDrawable(icons[position]);
                } else {
                    icon.setImageDrawable(null);
                }

                TextView label = (TextView) view.findViewById(R.id.label);
                label.setText(menus[position]);
            }

            return view;
        }
    }


}

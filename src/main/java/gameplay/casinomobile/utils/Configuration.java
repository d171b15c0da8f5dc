/*
 * Holds settings and shared app state as static fields, plus lookups built on them. initialize
 * copies properties into public setting fields by reflection, after which the required server
 * settings are checked. A static table map, filled once when the class loads, gives each table id
 * its game, studio, display id, title and icon. initCurrency must run before either currency
 * formatter is used, and displayMetrics must be set before toPixels or landscapeOrientation.
 */
package gameplay.casinomobile.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.TableConfig;
import gameplay.casinomobile.domains.User;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * App-wide settings and state. The upper-case fields are settings: config.properties and the
 * version service set them by field name, so they stay public, static and non-final.
 */
public class Configuration {

    ///////////////////////// SETTINGS ///////////////////////////////////

    public static String VERSION_SERVICE;
    /**
     * Compared with "W88" by MainActivity to choose the home lobby.
     */
    public static String OPERATOR;
    public static String SERVER;
    public static String TOKEN_SERVICE;
    /** Basic-auth account the JOHNVERA operator's token service asks for. */
    public static String TOKEN_SERVICE_USERNAME, TOKEN_SERVICE_PASSWORD;
    public static String SYSTEM;
    /**
     * The device's time-zone id unless a property overrides it.
     */
    public static String TIME_ZONE = TimeZone.getDefault().getID();

    /** VersionInfo JSON, sent by the version service. */
    public static String VERSION;
    public static String APK_NAME;
    public static String STATIC_RESOURCES_ROOT;
    public static String SIGNUP_URL;
    public static String RULES_URL;
    /** Web lobby address; {ID} is replaced by the lobby id. */
    public static String WEB_LOBBY_URL;
    public static String CASHIER_URL;
    public static String CASHIER_HISTORY_URL;
    public static String LIVE_CHAT_URL;
    public static boolean SHOW_STUDIO2;
    /** Idle minutes without a bet before the player is logged out. */
    public static int LONG_TIME_NO_BET_MINUTES = 30;

    /**
     * Per-table video settings, filled by name from the properties, for example TABLE_51_VIDEO.
     */
    public static String TABLE_1_VIDEO, TABLE_2_VIDEO, TABLE_3_VIDEO, TABLE_4_VIDEO, TABLE_5_VIDEO,
            TABLE_6_VIDEO, TABLE_7_VIDEO, TABLE_8_VIDEO, TABLE_9_VIDEO, TABLE_11_VIDEO, TABLE_14_VIDEO;
    public static String TABLE_51_VIDEO, TABLE_52_VIDEO, TABLE_53_VIDEO, TABLE_54_VIDEO, TABLE_55_VIDEO,
            TABLE_56_VIDEO, TABLE_57_VIDEO, TABLE_58_VIDEO, TABLE_59_VIDEO, TABLE_63_VIDEO, TABLE_66_VIDEO;

    ///////////////////////// STATE ///////////////////////////////////

    public static DisplayMetrics displayMetrics;
    /**
     * Set by MainActivity in onResume and onPause.
     */
    public static boolean isAppInBackground;
    /**
     * The lobby tab to show; MainActivity resets it to 0 when the studio changes.
     */
    public static int selectedLobbyIndex;
    /** The studio the lobby shows; studio 2 uses the new theme. */
    public static int selectedStudio = 1;
    /**
     * The single idle timer, kept static so other screens can cancel it.
     */
    public static CountDownTimer onLongTimeNoBetTimer;
    /**
     * Null until initCurrency runs.
     */
    public static NumberFormat currencyFormatter;
    public static NumberFormat currencyFormatterNonSymbol;

    /**
     * Keyed by table id; filled only in the static block, while status changes later.
     */
    private static final HashMap<Integer, TableConfig> tables = new HashMap<Integer, TableConfig>();

    static {
        addTable(1, "1", 1, "baccarat");
        addTable(2, "2", 1, "baccarat");
        addTable(3, "3", 1, "baccarat");
        // Tables 101-103 share display ids with 1-3, so both show the same number; 501-503 do the
        // same with 51-53.
        addTable(101, "1", 1, "baccarat");
        addTable(102, "2", 1, "baccarat");
        addTable(103, "3", 1, "baccarat");
        addTable(4, "4", 1, "dragontiger");
        addTable(14, "14", 1, "dragontiger");
        addTable(5, "5", 1, "sicbo");
        addTable(6, "6", 1, "roulette");
        addTable(7, "7", 1, "sevenup");
        addTable(8, "8", 1, "threepicture");
        addTable(9, "9", 1, "colordice");
        addTable(11, "11", 1, "tambola");
        addTable(12, "12", 1, "fantan");

        addTable(51, "51", 2, "baccarat");
        addTable(52, "52", 2, "baccarat");
        addTable(53, "53", 2, "baccarat");
        addTable(501, "51", 2, "baccarat");
        addTable(502, "52", 2, "baccarat");
        addTable(503, "53", 2, "baccarat");
        addTable(54, "54", 2, "dragontiger");
        addTable(55, "55", 2, "sicbo");
        addTable(56, "56", 2, "roulette");
        addTable(66, "66", 2, "roulette");
        addTable(57, "57", 2, "sevenup");
        addTable(58, "58", 2, "threepicture");
        addTable(59, "59", 2, "colordice");
        addTable(62, "62", 2, "fantan");
        addTable(613, "613", 2, "fabulous4");
    }

    private static void addTable(int id, String displayID, int studio, String gameName) {
        // A game name not listed below leaves title and icon at 0.
        int title = 0, icon = 0;
        if (gameName.equals("baccarat")) { title = R.string.game_baccarat; icon = R.drawable.icon_baccarat; }
        else if (gameName.equals("dragontiger")) { title = R.string.game_dragontiger; icon = R.drawable.icon_dragontiger; }
        else if (gameName.equals("sicbo")) { title = R.string.game_sicbo; icon = R.drawable.icon_sicbo; }
        else if (gameName.equals("roulette")) { title = R.string.game_roulette; icon = R.drawable.icon_roulette; }
        else if (gameName.equals("sevenup")) { title = R.string.game_sevenup; icon = R.drawable.icon_sevenup; }
        else if (gameName.equals("threepicture")) { title = R.string.game_threepicture; icon = R.drawable.icon_threepicture; }
        else if (gameName.equals("colordice")) { title = R.string.game_colordice; icon = R.drawable.icon_colordice; }
        else if (gameName.equals("tambola")) { title = R.string.game_tambola; icon = R.drawable.icon_tambola; }
        else if (gameName.equals("fantan")) { title = R.string.game_fantan; icon = R.drawable.icon_fantan; }
        else if (gameName.equals("fabulous4")) { title = R.string.game_fabulous4; icon = R.drawable.icon_fabulous4; }
        // A repeated id replaces the earlier entry.
        tables.put(id, new TableConfig(id, displayID, title, icon, 0, studio, gameName));
    }

    /**
     * Sets every setting field named in the properties. The server, token, version service,
     * operator and system settings are required.
     */
    public static void initialize(Properties properties) throws Exception {
        // getField finds only public fields, and property names without a field are skipped.
        for (String name : properties.stringPropertyNames()) {
            Field field;
            try {
                field = Configuration.class.getField(name);
            } catch (NoSuchFieldException e) {
                continue;
            }
            // Values are trimmed, so "true " still sets a boolean.
            String value = properties.getProperty(name).trim();
            Class<?> type = field.getType();
            if (type == String.class) {
                // Only String, boolean and int fields are set; others are left untouched, a bad
                // int throws NumberFormatException, and any boolean value except "true" (any case)
                // gives false.
                field.set(null, value);
            } else if (type == boolean.class) {
                field.setBoolean(null, Boolean.parseBoolean(value));
            } else if (type == int.class) {
                field.setInt(null, Integer.parseInt(value));
            }
        }

        // Checked after all properties are applied, so their order does not matter.
        if (VERSION_SERVICE == null || SERVER == null || TOKEN_SERVICE == null || OPERATOR == null || SYSTEM == null) {
            throw new IllegalArgumentException("Missing server settings");
        }
    }

    /**
     * Formats amounts with the symbol of the player's currency, or with its code when it is not
     * an ISO currency.
     */
    public static void initCurrency(User user) {
        // A null currency becomes "", which getInstance rejects, so no symbol is shown.
        String symbol = user.currency == null ? "" : user.currency;
        try {
            // An ISO code becomes its US-locale symbol, so "USD" gives "$".
            symbol = Currency.getInstance(symbol).getSymbol(Locale.US);
        } catch (IllegalArgumentException e) {
            // not an ISO code, shown as it is
        }
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        symbols.setCurrencySymbol(symbol);
        currencyFormatter = new DecimalFormat(symbol.length() > 1 ? "\u00A4 #,##0.00" : "\u00A4#,##0.00", symbols);
        // Same grouping and two fixed decimals, without a symbol.
        currencyFormatterNonSymbol = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
    }

    /**
     * JSON body carrying the player's username and password.
     */
    public static String requestTokenData(User user) {
        ObjectNode node = JsonNodeFactory.instance.objectNode();
        node.put("username", user.username);
        node.put("password", user.password);
        return node.toString();
    }

    /**
     * The file the app update is downloaded to, where the package installer can read it.
     */
    public static File temporaryFile(Context context) {
        // Null when shared storage is unavailable; the app's internal directory is then used.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return new File(dir, "update.apk");
    }

    public static int toPixels(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public static boolean landscapeOrientation() {
        // A square screen counts as portrait.
        return displayMetrics.widthPixels > displayMetrics.heightPixels;
    }

    public static boolean newTheme() {
        return selectedStudio == 2;
    }

    /**
     * Returns "" for a table that is not known.
     */
    public static String gameName(int table) {
        // The lookups below fall back for unknown tables: 0 for title, icon and status, and the
        // table number itself as the display id.
        TableConfig config = tables.get(table);
        return config == null ? "" : config.gameName;
    }

    public static int gameTitle(int table) {
        TableConfig config = tables.get(table);
        return config == null ? 0 : config.gameTitle;
    }

    public static int gameIcon(int table) {
        TableConfig config = tables.get(table);
        return config == null ? 0 : config.gameIcon;
    }

    public static String gameDisplayID(int table) {
        TableConfig config = tables.get(table);
        return config == null ? String.valueOf(table) : config.gameDisplayID;
    }

    /**
     * 1 means listed; a table never reported by the lobby is 0.
     */
    public static int tableStatus(int table) {
        TableConfig config = tables.get(table);
        return config == null ? 0 : config.status;
    }

    public static void updateTableStatus(int table, int displayStatus) {
        TableConfig config = tables.get(table);
        // Unknown tables are ignored.
        if (config != null) config.status = displayStatus;
    }

    /**
     * Message for a betfail error code, or -1 when there is none.
     */
    public static int error(int code) {
        // Code 0 and unlisted codes also give -1.
        switch (code) {
            case 1: return R.string.insufficient_balance;
            case 2: return R.string.no_more_bets;
            case 3: return R.string.unknown_bet_type;
            case 4: return R.string.min_per_bet;
            case 5: return R.string.max_per_bet;
            case 6: return R.string.total_max_per_hand;
            default: return -1;
        }
    }

    /**
     * Up to two decimals, with grouping separators when grouping is true.
     */
    public static String formatDecimal(double value, boolean grouping) {
        // Locale.US fixes '.' and ','; 1234.567 gives "1,234.57", or "1234.57" without grouping,
        // and 5.0 gives "5".
        DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setGroupingUsed(grouping);
        return format.format(value);
    }
}

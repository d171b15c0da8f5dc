// Stand-in for the app's servers: settings/token/download HTTP service and the game WebSocket server, on 127.0.0.1 only.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * One program for every server the app talks to. Data (accounts, tables, limits, bet spots and
 * round scripts) comes from data.json beside this file; rounds run on a timer (autoRun) or are
 * stepped by a test through openBetting, closeBetting and settle.
 */
public class StandIn {
    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 18080, WS_PORT = 18081;
    /** betfail error codes, as the app's Configuration.error reads them. */
    public static final int ERROR_BALANCE = 1, ERROR_CLOSED = 2, ERROR_UNKNOWN_TYPE = 3, ERROR_OVER_MAX = 5;
    static final int START_BET = 1, STOP_BET = 2, FINISH = 3;
    static final int PAGE_SIZE = 20;
    static final List<String> PAGES = List.of("/rules.html", "/web", "/cashier", "/cashier-history", "/livechat");

    static class Player {
        JsonNode account;
        BigDecimal balance;
        List<Map<String, Object>> history = new ArrayList<>();
        Map<Long, List<Map<String, Object>>> bundles = new HashMap<>();
    }

    /** Per connection: the authenticated player, the table entered and its limit id. */
    static class Session {
        Player player;
        int table;
        int limit;
    }

    static class Table {
        int id;
        JsonNode info, game, current;
        int status = FINISH, shoe = 1, round, left, next, powerup = -1;
        long roundId;
        List<Map<String, Object>> dealt = new ArrayList<>();
        List<Map<String, Object>> results = new ArrayList<>();
        Map<Player, Map<String, BigDecimal>> bets = new LinkedHashMap<>();
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final Path dir;
    private final JsonNode data;
    private final int betSeconds, shoeRounds;
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Player> tokens = new HashMap<>();
    /** When each token was issued; a token older than tokenSeconds gets authtimeout. */
    private final Map<String, Long> issued = new HashMap<>();
    public volatile int tokenSeconds;
    /** While set, the game server closes every new connection at once. */
    public volatile boolean refuseConnections;
    /** Tables closed to new players: their limits come back empty. */
    public final Set<Integer> closedTables = ConcurrentHashMap.newKeySet();
    /** The last ubet (a player's unconfirmed chips, roulette) each table received. */
    public final Map<Integer, JsonNode> ubets = new ConcurrentHashMap<>();
    private final Map<Integer, Table> tables = new LinkedHashMap<>();
    private long nextRoundId = 90000, nextHistoryId = 5000;
    private volatile String version;
    private HttpServer http;
    private Server ws;
    private ScheduledExecutorService timer;

    public static void main(String[] args) throws Exception {
        start(true);
        System.out.println("Stand-in servers on http://" + HOST + ":" + HTTP_PORT + "/ and ws://" + HOST + ":" + WS_PORT + "/");
        Thread.currentThread().join();
    }

    /** Starts both servers; with autoRun the rounds of every table advance each second. */
    public static StandIn start(boolean autoRun) throws Exception {
        StandIn s = new StandIn(Paths.get(System.getProperty("standin.dir", "stubs/server/standin")));
        s.listen(autoRun);
        return s;
    }

    StandIn(Path dir) throws IOException {
        this.dir = dir;
        mapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
        data = mapper.readTree(Files.readString(dir.resolve("data.json")));
        betSeconds = data.get("betSeconds").asInt();
        tokenSeconds = data.get("tokenSeconds").asInt();
        shoeRounds = data.get("shoeRounds").asInt();
        for (JsonNode a : data.get("accounts")) {
            Player p = new Player();
            p.account = a;
            p.balance = a.get("balance").getDecimalValue();
            players.put(a.get("username").asText(), p);
        }
        for (JsonNode info : data.get("tables")) {
            Table t = new Table();
            t.id = info.get("id").asInt();
            t.info = info;
            t.game = data.get("games").get(info.get("game").asText());
            tables.put(t.id, t);
            // Plays the script once so every table starts with results to show.
            for (int i = 0; i < t.game.get("rounds").size(); i++) {
                openBetting(t.id);
                settle(t.id);
            }
        }
    }

    private void listen(boolean autoRun) throws Exception {
        http = HttpServer.create(new InetSocketAddress(HOST, HTTP_PORT), 0);
        http.createContext("/", this::serve);
        http.start();
        ws = new Server();
        ws.start();
        if (!ws.started.await(10, TimeUnit.SECONDS)) {
            http.stop(0);
            throw new IOException("WebSocket server did not start on port " + WS_PORT);
        }
        if (autoRun) {
            int i = 0;
            for (Table t : tables.values())
                t.left = 1 + i++ % 4;
            timer = Executors.newSingleThreadScheduledExecutor();
            timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
        }
    }

    public void stop() throws InterruptedException {
        if (timer != null)
            timer.shutdownNow();
        ws.stop(1000);
        http.stop(0);
    }

    /** Replaces the VERSION item of the settings XML (VersionInfo JSON); null restores the file's. */
    public void setVersion(String json) {
        version = json;
    }

    public void dropConnections() {
        for (WebSocket c : ws.getConnections())
            c.close();
    }

    // region rounds

    public synchronized void openBetting(int table) {
        Table t = tables.get(table);
        if (t == null || t.status == START_BET)
            return;
        if (t.game.path("trends").asBoolean() && t.round >= shoeRounds)
            newShoe(table);
        JsonNode rounds = t.game.get("rounds");
        t.current = rounds.get(t.next);
        t.next = (t.next + 1) % rounds.size();
        t.round++;
        t.roundId = nextRoundId++;
        t.status = START_BET;
        t.left = betSeconds;
        t.powerup = -1;
        t.dealt.clear();
        toTable(t, "startbetsucceed", map("table", t.id, "roundid", t.roundId, "shoe", t.shoe, "round", t.round));
        toTable(t, "countdown", map("table", t.id, "tick", t.left + 1));
    }

    /** Starts a new shoe: the table's results are cleared and the round count starts again. */
    public synchronized void newShoe(int table) {
        Table t = tables.get(table);
        t.shoe++;
        t.round = 0;
        t.results.clear();
        toTable(t, "newshoesucceed", t.id);
    }

    /** Corrects the table's last committed round to the result and cards of round script {@code script}. */
    public synchronized void rollback(int table, int script) {
        Table t = tables.get(table);
        Map<String, Object> r = t.results.get(t.game.path("trends").asBoolean() ? t.results.size() - 1 : 0);
        JsonNode round = t.game.get("rounds").get(script);
        r.put("result", round.get("result").asText());
        r.put("cards", round.get("cards").asText());
        toTable(t, "rollbacksucceed", r);
    }

    /** Takes a dealt card back (a misdeal): the table clears its position. */
    public synchronized void clearCard(int table, int pos) {
        Table t = tables.get(table);
        t.dealt.removeIf(card -> (Integer) card.get("pos") == pos);
        toTable(t, "clear", map("table", t.id, "value", pos));
    }

    /** Money moved in (or, negative, out) of a player's account from elsewhere, e.g. a cashier. */
    public synchronized void deposit(String username, BigDecimal amount) {
        Player p = players.get(username);
        p.balance = p.balance.add(amount);
    }

    /** Stops betting, deals the round's cards (card games) and shows its powerup (Super 98, fantan). */
    public synchronized void closeBetting(int table) {
        Table t = tables.get(table);
        if (t == null || t.status != START_BET)
            return;
        t.status = STOP_BET;
        t.left = 3;
        toTable(t, "stopbetsucceed", t.id);
        JsonNode deal = t.game.get("deal");
        if (deal != null) {
            String[] hands = t.current.get("cards").asText().split("#");
            for (int h = 0; h < hands.length; h++) {
                for (int j = 0; j * 2 + 1 < hands[h].length(); j++) {
                    int pos = deal.path(h).path(j).asInt();
                    if (pos != 0)
                        t.dealt.add(map("table", t.id, "pos", pos, "card", hands[h].substring(j * 2, j * 2 + 2)));
                }
            }
            // Dealt in position order, which takes the hands in turn.
            t.dealt.sort(Comparator.comparing(card -> (Integer) card.get("pos")));
            for (Map<String, Object> card : t.dealt)
                toTable(t, "deal", card);
        }
        if (t.game.path("powerup").asBoolean()) {
            t.powerup = t.current.path("powerup").asInt(-1);
            toTable(t, "powerup", map("table", t.id, "value", t.powerup));
        }
    }

    /** Commits the round result, pays every player who bet on it and records the bets. */
    public synchronized void settle(int table) {
        Table t = tables.get(table);
        if (t == null || t.status == FINISH)
            return;
        closeBetting(table);
        t.status = FINISH;
        t.left = 4;
        String result = t.current.get("result").asText();
        String cards = t.current.get("cards").asText();
        Map<String, Object> r = map("table", t.id, "roundid", t.roundId, "shoe", t.shoe, "round", t.round,
                "result", result, "cards", cards);
        if (t.game.path("trends").asBoolean())
            t.results.add(r);
        else
            t.results.add(0, r);
        toTable(t, "commitsucceed", r);

        List<String> push = texts(t.current.get("push"));
        for (Map.Entry<Player, Map<String, BigDecimal>> e : t.bets.entrySet()) {
            Player p = e.getKey();
            BigDecimal bet = BigDecimal.ZERO, returned = BigDecimal.ZERO;
            List<Map<String, Object>> bundle = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> b : e.getValue().entrySet()) {
                int code = codeOf(t.game, b.getKey());
                BigDecimal back = BigDecimal.ZERO;
                if (wins(t.game, t.current, b.getKey()))
                    back = b.getValue().add(b.getValue().multiply(spot(t.game, code).get("pay").getDecimalValue()));
                else if (push.contains(b.getKey()))
                    back = b.getValue();
                bundle.add(map("code", code, "type", b.getKey(), "betAmount", b.getValue(), "returnAmount", back));
                bet = bet.add(b.getValue());
                returned = returned.add(back);
            }
            p.balance = p.balance.add(returned);
            long id = nextHistoryId++;
            p.history.add(map("id", id, "gameId", t.game.get("gameId").asInt(), "tableId", t.id, "shoeIndex", t.shoe,
                    "roundIndex", t.round, "luckyNumber", t.powerup >= 1 && t.powerup <= 12 ? t.powerup : 0,
                    "result", result, "cards", cards, "createTime", System.currentTimeMillis(),
                    "betAmount", bet, "returnAmount", returned));
            p.bundles.put(id, bundle);
            if (returned.signum() > 0)
                toPlayer(p, "reward", map("table", t.id, "bet", bet, "reward", returned, "result", result));
        }
        t.bets.clear();
    }

    private synchronized void tick() {
        try {
            for (Table t : tables.values()) {
                t.left--;
                if (t.status == START_BET && t.left > 0)
                    toTable(t, "countdown", map("table", t.id, "tick", t.left + 1));
                else if (t.left <= 0 && t.status == START_BET)
                    closeBetting(t.id);
                else if (t.left <= 0 && t.status == STOP_BET)
                    settle(t.id);
                else if (t.left <= 0)
                    openBetting(t.id);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // endregion

    // region WebSocket

    private class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Server() {
            super(new InetSocketAddress(HOST, WS_PORT));
            setReuseAddr(true);
        }

        @Override
        public void onOpen(WebSocket c, ClientHandshake handshake) {
            c.setAttachment(new Session());
            if (refuseConnections)
                c.close();
        }

        @Override
        public void onClose(WebSocket c, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket c, String text) {
            try {
                handle(c, text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(WebSocket c, Exception e) {
            e.printStackTrace();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    synchronized void handle(WebSocket c, String text) throws IOException {
        JsonNode m = mapper.readTree(text);
        String kind = m.path("kind").asText();
        Session s = c.getAttachment();
        if (kind.equals("auth")) {
            auth(c, s, m.path("token").asText());
            return;
        }
        Player p = s.player;
        if (p == null)
            return;
        Table t = tables.get(m.path("table").asInt());
        switch (kind) {
            case "getbalance":
                send(c, "balance", map("value", p.balance));
                break;
            case "showlobby":
                send(c, "showlobby", lobby());
                break;
            case "limits":
                List<Object> limits = new ArrayList<>();
                for (JsonNode id : m.path("tables"))
                    limits.add(tableLimits(id.asInt()));
                send(c, "limits", limits);
                break;
            case "servertime":
                send(c, "servertime", System.currentTimeMillis());
                break;
            case "enter":
                if (t != null)
                    enter(c, s, t, m.path("limit").asInt());
                break;
            case "exit":
                if (t != null && s.table == t.id)
                    s.table = 0;
                break;
            case "tablelimit":
            case "changelimit":
                if (t != null) {
                    s.limit = limitOf(t, m.path("limit").asInt());
                    send(c, "tablelimit", map("table", t.id, "id", s.limit));
                    send(c, "betlimit", betLimits(t, s.limit));
                }
                break;
            case "bet":
                if (t != null)
                    bet(c, s, t, m);
                break;
            case "bethistory":
                List<Map<String, Object>> rows = inRange(p, m);
                int from = Math.min(m.path("page").asInt() * PAGE_SIZE, rows.size());
                send(c, "bethistory", rows.subList(from, Math.min(from + PAGE_SIZE, rows.size())));
                break;
            case "bundleresult":
                send(c, "bundleresult", p.bundles.getOrDefault(m.path("id").asLong(), List.of()));
                break;
            case "livebetstats":
                BigDecimal bet = BigDecimal.ZERO, returned = BigDecimal.ZERO;
                for (Map<String, Object> row : inRange(p, m)) {
                    bet = bet.add((BigDecimal) row.get("betAmount"));
                    returned = returned.add((BigDecimal) row.get("returnAmount"));
                }
                send(c, "livebetstats", map("betAmount", bet, "returnAmount", returned));
                break;
            case "minibetstats":
                // There are no mini games here.
                send(c, "minibetstats", map("betAmount", 0, "returnAmount", 0));
                break;
            case "ubet":
                if (t != null)
                    ubets.put(t.id, m);
                break;
            default:
                // updateip and other kinds need no reply.
        }
    }

    private void auth(WebSocket c, Session s, String token) {
        Player p = tokens.get(token);
        if (p == null || p.account.path("blocked").asBoolean()) {
            send(c, "authplayerfail", null);
            return;
        }
        if (System.currentTimeMillis() - issued.get(token) > tokenSeconds * 1000L) {
            send(c, "authtimeout", null);
            return;
        }
        for (WebSocket other : connections()) {
            Session o = other.getAttachment();
            if (other != c && o.player == p) {
                send(other, "loginduplicated", null);
                o.player = null;
                o.table = 0;
            }
        }
        s.player = p;
        JsonNode a = p.account;
        send(c, "authplayersucceed", map("id", a.get("id"), "name", a.get("username"),
                "nickname", a.get("nickname"), "currency", a.get("currency")));
    }

    private void enter(WebSocket c, Session s, Table t, int limit) {
        s.table = t.id;
        s.limit = limitOf(t, limit);
        send(c, "lastround", map("table", t.id, "shoe", t.shoe, "roundid", t.roundId, "round", t.round,
                "status", t.status, "powerup", t.powerup));
        send(c, "betlimit", betLimits(t, s.limit));
        send(c, "ticks", map("table", t.id, "value", betSeconds + 1));
        boolean trends = t.game.path("trends").asBoolean();
        List<Map<String, Object>> results = trends ? t.results : t.results.subList(0, Math.min(15, t.results.size()));
        send(c, trends ? "trends" : "history15", map("table", t.id, "value", results));
        if (!t.dealt.isEmpty())
            send(c, "cards", map("table", t.id, "value", t.dealt));
        Map<String, BigDecimal> mine = t.bets.get(s.player);
        if (mine != null) {
            List<Object> bets = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> b : mine.entrySet())
                bets.add(map("type", b.getKey(), "code", codeOf(t.game, b.getKey()), "betAmount", b.getValue(), "returnAmount", 0));
            send(c, "currentbets", map("table", t.id, "value", bets));
        }
    }

    private void bet(WebSocket c, Session s, Table t, JsonNode m) {
        Player p = s.player;
        JsonNode cats = m.path("cat"), amounts = m.path("amount");
        Map<String, BigDecimal> after = new LinkedHashMap<>(t.bets.getOrDefault(p, Map.of()));
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < cats.size(); i++) {
            BigDecimal amount = amounts.path(i).getDecimalValue();
            total = total.add(amount);
            after.merge(cats.get(i).asText(), amount, BigDecimal::add);
        }
        int error = 0;
        if (t.status != START_BET)
            error = ERROR_CLOSED;
        else if (total.compareTo(p.balance) > 0)
            error = ERROR_BALANCE;
        else {
            // Stakes on one bet code, this round, stay within that code's share of the limit.
            JsonNode limit = data.get("limits").get(String.valueOf(s.table == t.id ? s.limit : limitOf(t, 0)));
            Map<Integer, BigDecimal> byCode = new HashMap<>();
            for (Map.Entry<String, BigDecimal> b : after.entrySet())
                byCode.merge(codeOf(t.game, b.getKey()), b.getValue(), BigDecimal::add);
            for (Map.Entry<Integer, BigDecimal> b : byCode.entrySet()) {
                JsonNode spot = spot(t.game, b.getKey());
                if (spot == null || texts(limit.get("without")).contains(String.valueOf(b.getKey())))
                    error = ERROR_UNKNOWN_TYPE;
                else if (b.getValue().doubleValue() > limit.get("max").asDouble() * spot.get("share").asDouble())
                    error = ERROR_OVER_MAX;
            }
        }
        if (error != 0) {
            send(c, "betfail", map("table", t.id, "time", m.path("time").asText(), "error", error));
            return;
        }
        p.balance = p.balance.subtract(total);
        t.bets.put(p, after);
        send(c, "betsucceed", map("table", t.id, "time", m.path("time").asText()));
    }

    private List<Object> lobby() {
        List<Object> list = new ArrayList<>();
        for (Table t : tables.values()) {
            String dealer = t.info.get("dealer").asText();
            String title = t.game.get("title").asText();
            list.add(map("id", t.id, "displayStatus", 1, "status", t.status, "tick", t.status == START_BET ? t.left : 0,
                    "dealerName", dealer, "dealerPhoto", "http://" + HOST + ":" + HTTP_PORT + "/dealers/" + dealer + ".png",
                    "dealerTableId", t.id, "dealerGameName", title, "gameName", title));
        }
        return list;
    }

    private Map<String, Object> tableLimits(int id) {
        List<Object> limits = new ArrayList<>();
        Table t = tables.get(id);
        if (t != null && !closedTables.contains(id)) {
            for (JsonNode lid : t.info.get("limits")) {
                JsonNode l = data.get("limits").get(lid.asText());
                limits.add(map("id", lid.asInt(), "min", l.get("min"), "max", l.get("max"), "chips", l.get("chips")));
            }
        }
        return map("table", id, "limits", limits);
    }

    private List<Object> betLimits(Table t, int limitId) {
        JsonNode limit = data.get("limits").get(String.valueOf(limitId));
        List<Object> list = new ArrayList<>();
        for (Iterator<Map.Entry<String, JsonNode>> it = t.game.get("spots").getFields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> spot = it.next();
            if (texts(limit.get("without")).contains(spot.getKey()))
                continue;
            list.add(map("code", Integer.parseInt(spot.getKey()), "min", limit.get("min").asDouble(),
                    "max", limit.get("max").asDouble() * spot.getValue().get("share").asDouble(),
                    "name", spot.getValue().get("name").asText(), "table", t.id));
        }
        return list;
    }

    /** The requested limit id when the table offers it, else the table's first. */
    private int limitOf(Table t, int limit) {
        for (JsonNode id : t.info.get("limits"))
            if (id.asInt() == limit)
                return limit;
        return t.info.get("limits").get(0).asInt();
    }

    /** As the app's *Types.typeToCode: exact bet type, then (letter-coded games) its first letter; 0 when unknown. */
    private static int codeOf(JsonNode game, String type) {
        JsonNode codes = game.get("codes");
        if (codes.has(type))
            return codes.get(type).asInt();
        return type.isEmpty() || !Character.isLetter(type.charAt(0)) ? 0 : codes.path(type.substring(0, 1)).asInt();
    }

    static final List<Integer> RED = List.of(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);
    /** Fantan bet types in the order of the result's flags. */
    static final List<String> FANTAN = List.of("A1", "A2", "F1", "F2", "F3", "F4", "N12", "N13", "N14", "N21", "N23",
            "N24", "N31", "N32", "N34", "N41", "N42", "N43", "K12", "K14", "K23", "K34", "G1", "G2", "H1");

    /**
     * Whether the round wins a bet type: sicbo, roulette and tambola by their rules from the dice or ball,
     * colordice and fantan by the spots their result names, the card games by the round's "win" list.
     */
    private static boolean wins(JsonNode game, JsonNode round, String type) {
        String result = round.get("result").asText();
        char k = type.charAt(0);
        int n = type.matches(".\\d{1,2}") ? Integer.parseInt(type.substring(1)) : -1;
        switch (game.get("name").asText()) {
            case "colordice":
                return List.of(result.split("#")).contains(type);
            case "fantan":
                return FANTAN.contains(type) && result.charAt(FANTAN.indexOf(type)) == '1';
            case "sicbo":
                return n >= 0 && sicbo(result, k, n);
            case "roulette":
                return n >= 0 && roulette(Integer.parseInt(result), k, n);
            case "tambola":
                return n >= 0 && tambola(Integer.parseInt(result), k, n);
            default:
                return texts(round.get("win")).contains(type);
        }
    }

    /** Sicbo: A1 big, A2 small, A3 odd, A4 even (none on a triple), B total, C face, D triple, E any triple, F double, G pair. */
    private static boolean sicbo(String dice, char k, int n) {
        int[] count = new int[7];
        int total = 0;
        for (char c : dice.toCharArray()) {
            count[c - '0']++;
            total += c - '0';
        }
        boolean triple = dice.chars().distinct().count() == 1;
        switch (k) {
            case 'A': return !triple && n <= 4 && new boolean[]{false, total > 10, total < 11, total % 2 == 1, total % 2 == 0}[n];
            case 'B': return total == n;
            case 'C': return n <= 6 && count[n] > 0;
            case 'D': return n <= 6 && count[n] == 3;
            case 'E': return triple;
            case 'F': return n <= 6 && count[n] >= 2;
            case 'G':
                // G1 to G15 are the pairs of faces 1-2, 1-3 ... 5-6.
                for (int a = 1, g = 1; a < 6; a++)
                    for (int b = a + 1; b < 7; b++, g++)
                        if (g == n)
                            return count[a] > 0 && count[b] > 0;
                return false;
            default: return false;
        }
    }

    /**
     * Roulette: A1 red, A2 black, B1 odd, B2 even, C1 19-36, C2 1-18, D dozens, E columns, F straight, G1-36 splits
     * n-3/n (0 above 1-3), G37-60 splits across a row, H1 0-1-2, H2 0-2-3, H3-14 streets, J1-22 corners, J23 0-3,
     * K lines of two streets.
     */
    private static boolean roulette(int ball, char k, int n) {
        if (ball == 0)
            return k == 'F' ? n == 0 : n > 0 && (k == 'G' && n <= 3 || k == 'H' && n <= 2 || k == 'J' && n == 23);
        int row = (ball - 1) / 3, col = (ball - 1) % 3;
        switch (k) {
            case 'A': return RED.contains(ball) == (n == 1);
            case 'B': return ball % 2 == n % 2;
            case 'C': return ball > 18 == (n == 1);
            case 'D': return row / 4 == n - 1;
            case 'E': return col == n - 1;
            case 'F': return ball == n;
            case 'G': return n <= 36 ? ball == n || ball == n - 3 : row == (n - 37) / 2 && (col == (n - 37) % 2 || col == (n - 37) % 2 + 1);
            case 'H': return n == 1 ? ball <= 2 : n == 2 ? ball == 2 || ball == 3 : row == n - 3;
            case 'J': return n == 23 ? ball <= 3 : (row == (n - 1) / 2 || row == (n - 1) / 2 + 1) && (col == (n - 1) % 2 || col == (n - 1) % 2 + 1);
            case 'K': return row == n - 1 || row == n;
            default: return false;
        }
    }

    /** Tambola (balls 1-12): A1 odd, A2 even, A3 small, A4 big, B big/small odd/even, C colour, D wind, E element, N number. */
    private static boolean tambola(int ball, char k, int n) {
        switch (k) {
            case 'A': return n <= 2 ? ball % 2 == n % 2 : ball > 6 == (n == 4);
            case 'B': return ball > 6 == (n <= 2) && ball % 2 == n % 2;
            case 'C': return ball % 3 == n % 3;
            case 'D': return ball % 4 == n % 4;
            // gold 1 7, wood 2 8, water 3 4 9 10, fire 5 11, earth 6 12
            case 'E': return new int[]{5, 1, 2, 3, 3, 4}[ball % 6] == n;
            case 'N': return ball == n;
            default: return false;
        }
    }

    private static JsonNode spot(JsonNode game, int code) {
        return game.get("spots").get(String.valueOf(code));
    }

    /** The player's settled bets between start and end (ms), newest first. */
    private static List<Map<String, Object>> inRange(Player p, JsonNode m) {
        long start = m.path("start").asLong(), end = m.path("end").asLong();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = p.history.size() - 1; i >= 0; i--) {
            long at = (Long) p.history.get(i).get("createTime");
            if (at >= start && at <= end)
                rows.add(p.history.get(i));
        }
        return rows;
    }

    private Collection<WebSocket> connections() {
        return ws == null ? List.of() : ws.getConnections();
    }

    private void toTable(Table t, String kind, Object content) {
        for (WebSocket c : connections()) {
            Session s = c.getAttachment();
            if (s.player != null && s.table == t.id)
                send(c, kind, content);
        }
    }

    private void toPlayer(Player p, String kind, Object content) {
        for (WebSocket c : connections()) {
            Session s = c.getAttachment();
            if (s.player == p)
                send(c, kind, content);
        }
    }

    private void send(WebSocket c, String kind, Object content) {
        Map<String, Object> frame = map("kind", kind);
        if (content != null)
            frame.put("content", content);
        try {
            if (c.isOpen())
                c.send(mapper.writeValueAsString(frame));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // endregion

    // region HTTP

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        int status = 200;
        String type = "text/html; charset=utf-8";
        String body;
        if (path.equals("/settings.xml")) {
            type = "text/xml; charset=utf-8";
            body = settings();
        } else if (path.equals("/token") && x.getRequestMethod().equals("POST")) {
            type = "text/plain; charset=utf-8";
            try {
                body = token(mapper.readTree(x.getRequestBody()));
            } catch (IOException e) {
                status = 400;
                body = "";
            }
        } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
            type = "application/vnd.android.package-archive";
            // The download gives a short text body under the package content type instead of an
            // installable package, so an update that fetches it cannot install anything.
            body = "stand-in placeholder for " + path.substring(10);
        } else if (PAGES.contains(path)) {
            // Each page the app opens in a web view comes back as a bare placeholder with only its
            // path as title and text, instead of real rules, cashier or chat content.
            body = "<html><head><title>" + path.substring(1) + "</title></head><body><p>Stand-in page "
                    + path + "</p></body></html>";
        } else {
            status = 404;
            body = "not found";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String settings() throws IOException {
        String xml = Files.readString(dir.resolve("settings.xml"));
        String v = version;
        if (v == null)
            return xml;
        v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return xml.replaceFirst("(<item name=\"VERSION\">)[^<]*(</item>)", "$1" + Matcher.quoteReplacement(v) + "$2");
    }

    /**
     * A new token (quoted) for a known account and its password, else the app's error word, or the
     * account's notice when it has one.
     */
    private synchronized String token(JsonNode request) {
        String username = request.path("username").asText();
        if (!username.matches("\\w+"))
            return "InvalidUsernameAndPassword";
        Player p = players.get(username);
        if (p == null)
            return "InvalidAccountName";
        if (!p.account.get("password").asText().equals(request.path("password").asText()))
            return "InvalidPassword";
        if (p.account.has("notice"))
            return p.account.get("notice").asText();
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, p);
        issued.put(token, System.currentTimeMillis());
        return "\"" + token + "\"";
    }

    // endregion

    private static List<String> texts(JsonNode array) {
        List<String> list = new ArrayList<>();
        if (array != null)
            for (JsonNode n : array)
                list.add(n.asText());
        return list;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}

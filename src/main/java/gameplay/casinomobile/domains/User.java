/*
 * Holds the logged-in player's session: identity and settings, the balance as a BigDecimal, and
 * per-table maps of the last bet action, the limit sets and the chosen limit id. initWith fills
 * identity from a login message and resets the maps and balance, so it must run before addBalance
 * or subtractBalance. The store methods create the maps lazily, and the find methods return null
 * until something is stored.
 */
package gameplay.casinomobile.domains;

import android.util.SparseArray;
import android.util.SparseIntArray;

import gameplay.casinomobile.controls.betarea.ActionsManager;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.domains.messages.TableLimit;

import java.math.BigDecimal;

public class User {

	public long id;
	public boolean inTable = false;
	public boolean loggedIn = false;
	public boolean showVideo = true;
	public boolean showNoVideoTip = true;
	public boolean switchToLeft = false;
	public boolean savePassword = false;
	public String token;
	public String username;
	public String password;
	public String nickname;
	public String currency;
	public BigDecimal balance;
	public GameInfo currentGame;
	
	private SparseArray<ActionsManager.BetAction> previousActions;
	private SparseArray<TableLimit> tableLimits;
	private SparseIntArray selectedLimitIDs;
	
	public ActionsManager.BetAction findPreviousAction(int table) {
		return previousActions == null ? null : previousActions.get(table);
	}
	
	public void storePreviousAction(int table, ActionsManager.BetAction action) {
		if(previousActions == null) previousActions = new SparseArray<ActionsManager.BetAction>();
		previousActions.put(table, action);
	}
	
	/**
	 * Unlike initWith, this leaves an empty map rather than null; findPreviousAction returns null
	 * either way.
	 */
	public void clearPreviousAction() {
		previousActions = new SparseArray<ActionsManager.BetAction>();
	}
	
	public void addBalance(BigDecimal value) {
		// BigDecimal is immutable, so the sum must be assigned back; a null balance before
		// initWith makes this throw.
		balance = balance.add(value);
	}
	
	public void subtractBalance(BigDecimal value) {
		balance = balance.subtract(value);
	}
	
	public void initWith(Message msg) {
		id = msg.content.get("id").asLong();
		username = msg.content.get("name").asText();
		nickname = msg.content.get("nickname").asText();
		currency = msg.content.get("currency").asText();
		loggedIn = true;
		
		tableLimits = null;
		selectedLimitIDs = null;
		previousActions = null;
		balance = BigDecimal.ZERO;
	}
	
	public void storeTableLimits(TableLimit tableLimit) {
			if(tableLimits == null) tableLimits = new SparseArray<TableLimit>();
			tableLimits.put(tableLimit.table, tableLimit);
	}
	
	public TableLimit findTableLimit(int table) {
		return tableLimits == null ? null : tableLimits.get(table);
	}
	
	public void storeSelectedLimitId(int table, int limitID) {
		if(selectedLimitIDs == null) selectedLimitIDs = new SparseIntArray();
		selectedLimitIDs.put(table, limitID);
	}
	
	/**
	 * Needs both a stored TableLimit for the table and a selected id, with -1 standing for no
	 * selection. A table that has limits but no chosen id still gives null.
	 */
	public Limit findSelectedLimit(int tableId) {
		Limit limit = null;
		if(tableLimits!=null && selectedLimitIDs!=null) {
			TableLimit tableLimit = findTableLimit(tableId);
			if(tableLimit != null) {
				int limitId = selectedLimitIDs.get(tableId, -1);
				if(limitId != -1) limit = tableLimit.find(limitId);
			}
		}
		return limit;
	}
}

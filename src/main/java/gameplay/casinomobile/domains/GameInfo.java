/*
 * Tracks the current table round: ids, shoe and round indexes, betting status, countdown tick and
 * bet limits per bet type. The constructor stores the bet-type lookup, table and game. initWith
 * refreshes the round fields from a server message, and reset clears them while keeping gameID and
 * betTypes. videoUri picks a stream address from the table id, and the limit and name lookups go
 * through the BetTypes instance.
 */
package gameplay.casinomobile.domains;

import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.games.BetTypes;
import gameplay.casinomobile.utils.Configuration;

public class GameInfo {
	
	/**
	 * Values for status; initWith uses FINISH when the message has no status.
	 */
	public static int START_BET = 1,
	STOP_BET = 2,
	FINISH = 3;
	
	public int gameID;
	public int tableId;
	public long roundId;
	public int shoeIndex;
	public int roundIndex;
	public int status;
	/**
	 * Starts at 15 in the constructor and after reset.
	 */
	public int tick;
	public BetTypeLimit[] betTypeLimits;
	
	private BetTypes betTypes;
	
	public GameInfo(BetTypes betTypes, int tableID, int gameID)
	{
		// Defaults are written first, then tableId and gameID are replaced by the arguments.
		this.gameID = 0;
		tableId = 0;
		roundId = 0;
		shoeIndex = 0;
		roundIndex = 0;
		status = 0;
		tick = 15;
		
		this.betTypes = betTypes;
		this.tableId = tableID;
		this.gameID = gameID;
	}

	/**
	 * Get the URI of video streaming
	 * @return VideoURL
	 */
	public String videoUri()
	{
		// Several ids share a stream: 101-103 and 501-503 return the same constants as 1-3 and
		// 51-53. Table 12 returns table 8's address, 62 returns table 58's and 613 returns table
		// 63's. Any id not listed returns null.
		if (tableId == 1 || tableId == 101)
			return Configuration.TABLE_1_VIDEO;
		else if (tableId == 2 || tableId == 102)
			return Configuration.TABLE_2_VIDEO;
		else if (tableId == 3 || tableId == 103)
			return Configuration.TABLE_3_VIDEO;
		else if (tableId == 4)
			return Configuration.TABLE_4_VIDEO;
		else if (tableId == 5)
			return Configuration.TABLE_5_VIDEO;
		else if (tableId == 6)
			return Configuration.TABLE_6_VIDEO;
		else if (tableId == 7)
			return Configuration.TABLE_7_VIDEO;
		else if (tableId == 8)
			return Configuration.TABLE_8_VIDEO;

		else if (tableId == 9)
			return Configuration.TABLE_9_VIDEO;
		else if (tableId == 11)
			return Configuration.TABLE_11_VIDEO;
		else if (tableId == 12)
			return Configuration.TABLE_8_VIDEO;
		else if (tableId == 14)  
			return Configuration.TABLE_14_VIDEO;
		
		else if (tableId == 51 || tableId == 501)
			return Configuration.TABLE_51_VIDEO;
		else if (tableId == 52 || tableId == 502)
			return Configuration.TABLE_52_VIDEO;
		else if (tableId == 53 || tableId == 503)
			return Configuration.TABLE_53_VIDEO;
		else if (tableId == 54)
			return Configuration.TABLE_54_VIDEO;
		else if (tableId == 55)
			return Configuration.TABLE_55_VIDEO;
		else if (tableId == 56)
			return Configuration.TABLE_56_VIDEO;
		else if (tableId == 57)
			return Configuration.TABLE_57_VIDEO;
		else if (tableId == 58)
			return Configuration.TABLE_58_VIDEO;
		else if (tableId == 59)
			return Configuration.TABLE_59_VIDEO;
		else if (tableId == 62)
			return Configuration.TABLE_58_VIDEO;
		else if (tableId == 66)
			return Configuration.TABLE_66_VIDEO;
		
		else if (tableId == 613)
			return Configuration.TABLE_63_VIDEO;

		return null;
	}
	
	/**
	 * Get the bet limits of bet type
	 * @param type
	 * @return Limit of the bet type
	 */
	public BetTypeLimit getLimits(String type)
	{
		// Scans for the limit whose code matches the bet type's code and returns null when none
		// does. betTypeLimits must be set first, because reset leaves it null and the loop would
		// then throw.
		int code = betTypes.typeToCode(type);
		
		for(BetTypeLimit l : betTypeLimits)
		{
			if (l.code == code)
				return l;
		}
		
		return null;
	}
	
	public void initWith(Message msg)
	{
		// table and shoe must be present, since a missing key makes get return null and asInt
		// throw; roundid and round fall back to 0.
		tableId = msg.content.get("table").asInt();
		shoeIndex = msg.content.get("shoe").asInt();
		if (msg.content.has("roundid"))
			roundId = msg.content.get("roundid").asLong();
		else
			roundId = 0;
		if (msg.content.has("round"))
			roundIndex = msg.content.get("round").asInt();
		else
			roundIndex = 0;
		if (msg.content.has("status"))
			status = msg.content.get("status").asInt();
		else
			status = FINISH;
	}
	
	/**
	 * gameID and betTypes are left unchanged.
	 */
	public void reset()
	{
		
		tableId = 0;
		roundId = 0;
		shoeIndex = 0;
		roundIndex = 0;
		status = 0;
		tick = 15;
		betTypeLimits = null;
	}
	
	/**
	 * Change bet type code to name
	 * @param code
	 * @return Name of the bet type
	 */
	public Integer codeToName(int code) {
		return betTypes.codeToName(code);
	}

	/**
	 * Change bet type string to name
	 * @param type
	 * @return Name of the bet type
	 */
	public Integer typeToName(String type) {
		return betTypes.typeToName(type);
	}
}

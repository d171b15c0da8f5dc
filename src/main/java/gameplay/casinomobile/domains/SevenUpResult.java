/*
 * Models a Seven Up round whose result string is a row of '0'/'1' flags, each position named by a
 * constant. Banker, player and tie map to red, blue and green for trend displays. announceResult
 * works out the winning hand's point from cards to choose spoken clips. mGreenCount is a counter
 * cleared by init(), raised by increaseGreenCount() and read through greenCount().
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.domains.messages.History;

import org.codehaus.jackson.annotate.JsonProperty;

public class SevenUpResult extends GameResult {

    /**
     * These are indices into result, not values; is(TIE_7) reads the third character.
     */
    public static int BANKER_7 = 0;
    public static int PLAYER_7 = 1;
    public static int TIE_7 = 2;
    public static int BANKER_OTHER = 3;
    public static int PLAYER_OTHER = 4;
    public static int TIE_OTHER = 5;
    public static int TWO_7 = 6;
    public static int THREE_7 = 7;
    public static int FOUR_7 = 8;
    public static int FIVE_7 = 9;
    public static int SIX_7 = 10;

    @JsonProperty("roundid")
    public long roundId;
    public int round;

    private int mGreenCount;
    public String result;

    public int shoe;
    public int table;
    public String cards;

    public SevenUpResult() {}

    public SevenUpResult(String result) { this.result = result; }

    @Override
    public void init() {
        mGreenCount = 0;
    }

    public long roundId() { return roundId; }

    @Override
    public void increaseGreenCount() { mGreenCount++; }

    public boolean isBanker() {
        return is(BANKER_7) || is(BANKER_OTHER);
    }

    public boolean isPlayer() {
        return is(PLAYER_7) || is(PLAYER_OTHER);
    }

    public boolean isTie() {
        return is(TIE_7) || is(TIE_OTHER);
    }

    public boolean isSuper7() {
        return is(TWO_7) || is(THREE_7) || is(FOUR_7) || is(FIVE_7) || is(SIX_7);
    }

    /**
     * Throws if result is null or shorter than position + 1; any character other than '1' counts
     * as unset.
     */
    public boolean is(int position) {
        return result.charAt(position) == '1';
    }

    @Override
    public boolean green() {
        return isTie();
    }

    @Override
    public boolean red() {
        return isBanker();
    }

    @Override
    public boolean blue() {
        return isPlayer();
    }

    @Override
    public boolean hasUpper() {
        return false;
    }

    @Override
    public boolean hasLower() {
        return false;
    }

    @Override
    public boolean equals(Trendable with) {
        // Two results match when both are SevenUpResult with the same banker, player and tie
        // flags, so Super 7 flags and round ids are ignored.
        return with != null
            && (with instanceof SevenUpResult)
            && (this.red() == with.red())
            && (this.blue() == with.blue())
            && (this.green() == with.green())
        ;
    }

    @Override
    public String pearlText(Context context) {
        // Any result that is neither banker nor player gets the tie label, including one with no
        // flags set.
        return isBanker() ? context.getString(R.string.banker_short) :
                (isPlayer() ? context.getString(R.string.player_short) :
                        context.getString(R.string.tie_short));
    }

    @Override
    public int greenCount() {
        return mGreenCount;
    }

    @Override
    public void announceResult() {
        // Hands in cards are separated by '#'. The first hand is read for a player win and the
        // second for every other outcome, including a tie.
        String[] hands = cards.split("#");
        String[] handCards;
        if(isPlayer()){
            handCards = History.parseCards(hands[0]);
        }else{
           handCards = History.parseCards(hands[1]);
        }

        // Baccarat-style point: only values below 10 count, kept modulo 10. A 7 and a 5 give 12,
        // reduced to 2, and a card valued 10 or more adds nothing.
        int point = 0;
        for(String code : handCards){
            Card card = new Card(code);
            if (card.getValue() < 10) {
                point += card.getValue();
                if (point >= 10)
                    point -= 10;
            }
        }

        if (isBanker()) {
            SoundManager.append(R.raw.sfx_banker_wins_on);
            SoundManager.appendWithStringID("sfx_point" + point);
        } else if(isPlayer()){
            SoundManager.append(R.raw.sfx_player_wins_on);
            SoundManager.appendWithStringID("sfx_point" + point);
        }
        else{
            // A tie on point 0 has its own clip with no number spoken; other ties say the point.
            if (point == 0) {
                SoundManager.append(R.raw.sfx_tie_on_baccarat);
            }else{
                SoundManager.append(R.raw.sfx_tie_on);
                SoundManager.appendWithStringID("sfx_point" + point);
            }
        }
        if(isSuper7()){
            SoundManager.append(R.raw.sfx_super7);
        }
    }
}

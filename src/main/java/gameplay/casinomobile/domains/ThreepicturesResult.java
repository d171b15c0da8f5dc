/*
 * Models a round where three players each face a dealer. The result string is a row of '0'/'1'
 * flags, and the static constants give each flag's index: nine per player, then five for the
 * dealer. The per-player methods map player numbers 1 to 3 onto those indices, and announceResult
 * and getTextColor build on win, lose and tie. stringify is static and works on a hand string
 * alone, turning its cards into a short label of picture count and point.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.domains.messages.History;

import org.codehaus.jackson.annotate.JsonProperty;

public class ThreepicturesResult extends GameResult {

    /**
     * Player 1 uses indices 0 to 8, player 2 adds 9 and player 3 adds 18, so one outcome for
     * player n sits at the player 1 index plus 9 × (n − 1).
     */
    public static int PLAYER1WIN = 0;
    public static int PLAYER1LOSE = 1;
    public static int PLAYER1TIE = 2;
    public static int PLAYER1P3 = 3;
    public static int PLAYER1PAIR = 4;
    public static int PLAYER1FLUSH = 5;
    public static int PLAYER1STRAIGHT = 6;
    public static int PLAYER1THREEOFKIND = 7;
    public static int PLAYER1STRAIGHTFLUSH = 8;

    public static int PLAYER2WIN = 9;
    public static int PLAYER2LOSE = 10;
    public static int PLAYER2TIE = 11;
    public static int PLAYER2P3 = 12;
    public static int PLAYER2PAIR = 13;
    public static int PLAYER2FLUSH = 14;
    public static int PLAYER2STRAIGHT = 15;
    public static int PLAYER2THREEOFKIND = 16;
    public static int PLAYER2STRAIGHTFLUSH = 17;

    public static int PLAYER3WIN = 18;
    public static int PLAYER3LOSE = 19;
    public static int PLAYER3TIE = 20;
    public static int PLAYER3P3 = 21;
    public static int PLAYER3PAIR = 22;
    public static int PLAYER3FLUSH = 23;
    public static int PLAYER3STRAIGHT = 24;
    public static int PLAYER3THREEOFKIND = 25;
    public static int PLAYER3STRAIGHTFLUSH = 26;

    /**
     * Dealer flags start at 27, so result needs 32 characters for is() to reach
     * DEALERSTRAIGHTFLUSH.
     */
    public static int DEALERPAIR = 27;
    public static int DEALERFLUSH = 28;
    public static int DEALERSTRAIGHT = 29;
    public static int DEALERTHREEOFKIND = 30;
    public static int DEALERSTRAIGHTFLUSH = 31;

    @JsonProperty("roundid")
    public long roundId;
    public int round;

    public String result;
    public int shoe;
    public int table;
    public String cards;

    public ThreepicturesResult() {}

    public ThreepicturesResult(String result) { this.result = result; }

    public void init() {
    }

    public long roundId() {
        return roundId;
    }

    @Override
    public void increaseGreenCount() {

    }

    @Override
    public boolean green() {
        return false;
    }

    @Override
    public boolean red() {
        return false;
    }

    @Override
    public boolean blue() {
        return false;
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
        return false;
    }

    @Override
    public String pearlText(Context context) {
        return null;
    }

    @Override
    public int greenCount() {
        return 0;
    }

    /**
     * Throws if result is null or shorter than position + 1; only the character '1' counts as set.
     */
    public boolean is(int position) {
        return result.charAt(position) == '1';
    }

    /**
     * One set flag is enough, and which dealer hand it was is not reported.
     */
    public boolean dealerPairPlus(){
        return is(DEALERFLUSH)||is(DEALERPAIR)||is(DEALERSTRAIGHT)||is(DEALERSTRAIGHTFLUSH)||is(DEALERTHREEOFKIND);
    }

    /**
     * Player numbers other than 1, 2 or 3 fall through the switch and give false; lose, tie,
     * threePicture and pairPlus follow the same pattern.
     */
    public boolean win(int player) {
        boolean flagged = false;
        switch (player) {
            case 1:
                flagged = is(PLAYER1WIN);
                break;
            case 2:
                flagged = is(PLAYER2WIN);
                break;
            case 3:
                flagged = is(PLAYER3WIN);
                break;
        }
        return flagged;
    }

    public boolean lose(int player) {
        boolean flagged = false;
        switch (player) {
            case 1:
                flagged = is(PLAYER1LOSE);
                break;
            case 2:
                flagged = is(PLAYER2LOSE);
                break;
            case 3:
                flagged = is(PLAYER3LOSE);
                break;
        }
        return flagged;
    }

    public boolean tie(int player) {
        boolean flagged = false;
        switch (player) {
            case 1:
                flagged = is(PLAYER1TIE);
                break;
            case 2:
                flagged = is(PLAYER2TIE);
                break;
            case 3:
                flagged = is(PLAYER3TIE);
                break;
        }
        return flagged;
    }


    public boolean threePicture(int player) {
        boolean flagged = false;
        switch (player) {
            case 1:
                flagged = is(PLAYER1P3);
                break;
            case 2:
                flagged = is(PLAYER2P3);
                break;
            case 3:
                flagged = is(PLAYER3P3);
                break;
        }
        return flagged;
    }


    /**
     * Any one of the player's five hand flags gives true, so a flush alone is enough.
     */
    public boolean pairPlus(int player) {
        boolean flagged = false;
        switch (player) {
            case 1:
                flagged = is(PLAYER1PAIR) || is(PLAYER1FLUSH) || is(PLAYER1STRAIGHT) || is(PLAYER1THREEOFKIND) || is(PLAYER1STRAIGHTFLUSH);
                break;
            case 2:
                flagged = is(PLAYER2PAIR) || is(PLAYER2FLUSH) || is(PLAYER2STRAIGHT) || is(PLAYER2THREEOFKIND) || is(PLAYER2STRAIGHTFLUSH);
                break;
            case 3:
                flagged = is(PLAYER3PAIR) || is(PLAYER3FLUSH) || is(PLAYER3STRAIGHT) || is(PLAYER3THREEOFKIND) || is(PLAYER3STRAIGHTFLUSH);
                break;
        }
        return flagged;
    }

    public static String stringify(Context context, String hand, boolean alphabetOnly) {
        String text = "";
        String[] cards = History.parseCards(hand);
        int point = 0;
        int pic = 0;
        for (String code : cards) {
            Card card = new Card(code);
            // Cards below 10 add to a point kept modulo 10, and cards valued 11 or more count as
            // pictures. A card valued exactly 10 adds to neither.
            if (card.getValue() < 10) {
                point += card.getValue();
                if (point >= 10)
                    point -= 10;
            }
            else if(card.getValue() >= 11){
                pic++;
            }
        }
        // For example, two cards valued 11 or more plus a 5 give pic 2 and point 5. With
        // alphabetOnly the result is "2P5"; otherwise it is the string resource named
        // threepictures_2p followed by 5.
        if (pic > 0) {
            if(alphabetOnly){
                text = pic + "P";
            }
            else{
                int resId = context.getResources().getIdentifier("threepictures_" + pic + "p", "string", context.getPackageName());
                text = context.getString(resId);
            }
        }
        // With three or more pictures the point is left off, so only the picture label remains.
        // With no pictures the text is just the point, such as "7".
        if (pic < 3) {
            text += point;
        }
        return text;
    }

    /**
     * Returns a resolved colour value, not a resource id. It returns 0 when no win, lose or tie
     * flag is set.
     */
    public int getTextColor(Context context, int player){
        // Checks win first, then lose, then tie, so if several flags are set the earliest in that
        // order decides the colour.
        int color = 0;
        if(win(player)){
            color = context.getResources().getColor(R.color.player);
        }
        else if(lose(player)){
            color = context.getResources().getColor(R.color.banker);
        }
        else if(tie(player)){
            color = context.getResources().getColor(R.color.tie);
        }
        return color;
    }

    @Override
    public void announceResult() {

        // Goes through players 1 to 3 in turn. Each gets at most one outcome clip, chosen in win,
        // lose, tie order, plus a three-pictures clip whenever that flag is set.
        for(int i = 1; i < 4; i++){
            if(win(i)){
                SoundManager.appendWithStringID("sfx_player" + i + "_wins");
            }else if(lose(i)){
                SoundManager.appendWithStringID("sfx_player" + i + "_lose");
            }else if(tie(i)){
                SoundManager.appendWithStringID("sfx_player" + i + "_tie");
            }
            if(threePicture(i)){
                SoundManager.append(R.raw.sfx_3_pictures);
            }
        }
    }
}

/*
 * Describes one sic bo round. The String constructor parses three dice digits from result and
 * works out the total, triple, double, big/small and odd/even once, and the getters only read
 * those stored values. announceResult uses the same fields to queue clips, and the Trendable
 * overrides return fixed defaults.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonProperty;

public class SicboResult extends GameResult {

    @JsonProperty("roundid")
    public long roundId;
    public int round;

    public int shoe;
    public int table;
    public String cards;
    public String result;

    /**
     * Filled only by the String constructor; after the no-argument constructor it is null, so
     * getDice and announceResult need the String form.
     */
    public ArrayList<Integer> dices;
    public int total = 0;
    private Boolean odd = false;
    private Boolean even = false;
    private Boolean big = false;
    private Boolean small = false;
    private Boolean doubles = false;
    private Boolean triple = false;
    private int doubleDice = 0;
    private int tripleDice = 0;

    public SicboResult() {}

    public SicboResult(String result) {
        this.result = result;

        dices = new ArrayList<>();
        total = 0;
        // Each character becomes one die, so result must be all digits; "334" gives dice 3, 3, 4
        // and total 10.
        for (int i = 0; i < result.length(); i++) {
            int d = Integer.parseInt("" + result.charAt(i));
            dices.add(d);
            total += d;
        }

        // The checks below read indices 0 to 2, so result needs at least three digits.
        triple = dices.get(0) == dices.get(1) && dices.get(1) == dices.get(2);
        if(triple) {
            tripleDice = dices.get(0);
        }
        else {
            doubles = dices.get(0) == dices.get(1) || dices.get(1) == dices.get(2) || dices.get(0) == dices.get(2);
        }

        if(doubles){
            // Picks the repeated face: for "343" dice 0 and 2 match, giving 3; for "344" only dice
            // 1 and 2 match, giving 4.
            if(dices.get(0) == dices.get(1) || dices.get(0) == dices.get(2)) {
                doubleDice = dices.get(0);
            }
            else if(dices.get(1) == dices.get(2)){
                doubleDice = dices.get(1);
            }
        }

        // A triple is neither big nor small and neither odd nor even. Otherwise a total of 11 or
        // more is big and 10 or less is small, so "334" is small and even.
        big = !triple && total > 10;
        small = !triple && total < 11;

        if(!triple){
            if (total % 2 == 0) even = true;
            else odd = true;
        }
    }

    public int getDice(int index){
        return dices.get(index);
    }

    public Boolean triple() {
        return triple;
    }
    public Boolean big() {
        return big;
    }
    public Boolean small() {
        return small;
    }
    public Boolean odd() {
        return odd;
    }
    public Boolean even() {
        return even;
    }
    public Boolean doubles() {
        return doubles;
    }
    public int doubleDice(){
        return doubleDice;
    }
    public int tripleDice(){
        return tripleDice;
    }

    public void init() {}

    public long roundId() { return roundId; }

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

    @Override
    public void announceResult() {
        // A triple is announced by its face alone, such as sfx_triple6. Other rolls say each die
        // and then big or small, with small played whenever big is false.
        if(triple){
            SoundManager.appendWithStringID("sfx_triple" + tripleDice);
        }
        else{
            SoundManager.appendWithStringID("sfx_point" + String.valueOf(dices.get(0)));
            SoundManager.appendWithStringID("sfx_point" + String.valueOf(dices.get(1)));
            SoundManager.appendWithStringID("sfx_point" + String.valueOf(dices.get(2)));
            if (big) {
                SoundManager.append(R.raw.sfx_big);
            } else {
                SoundManager.append(R.raw.sfx_small);
            }
        }
    }
}

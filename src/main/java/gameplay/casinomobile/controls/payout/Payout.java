/*
 * Holds one table row as two int ids: desc names the bet and pay holds its payout.
 */
package gameplay.casinomobile.controls.payout;

public class Payout {
    public int desc, pay;

    public Payout(int desc, int pay) {
        this.desc = desc;
        this.pay = pay;
    }
}

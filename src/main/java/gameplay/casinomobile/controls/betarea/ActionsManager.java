/*
 * Tracks chip bets on a betting area as they move from pending to in-flight to confirmed, and
 * keeps the chip piles registered per bet type in step. Bets placed through betOn are queued as
 * BetAction objects and shown on their pile as unconfirmed chips. committing(time) moves the whole
 * pending queue under a time key and returns per-type totals; confirm(time) then adds those totals
 * to the piles' confirmed chips, and commitFailed(time) puts the batch back in the pending queue.
 * The mSimple flag, fixed at construction, decides in every operation whether the ChipsPileSimple
 * map or the ChipsPile map is used, so piles must be registered into the matching map. The inner
 * action classes reach that flag and those maps through their enclosing instance.
 */
package gameplay.casinomobile.controls.betarea;

import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

public class ActionsManager {
    /**
     * Bets not yet sent, in the order they were placed; undo takes from the tail, so the last bet
     * is undone first.
     */
    private LinkedBlockingDeque<BetAction> mPendingActions = new LinkedBlockingDeque<>();
    /**
     * Batches handed off by committing, keyed by the time string the caller passes; confirm and
     * commitFailed use the same key to find a batch.
     */
    private Hashtable<String, LinkedBlockingDeque<BetAction>> mCommittingActions = new Hashtable<>();
    private Hashtable<String, ChipsPile> mPiles = new Hashtable<>();
    private Hashtable<String, ChipsPileSimple> mPilesSimple = new Hashtable<>();
    /**
     * Chooses between the two pile maps in every method and in the inner action classes; set only
     * in the constructor.
     */
    private Boolean mSimple;

    public ActionsManager(Boolean simple) {
        mSimple = simple;
        Log.d("Bet", "ActionsManager Simple :  " + mSimple);
    }

    public void register(String type, ChipsPile pile) {
        mPiles.put(type, pile);
    }

    public void registerSimple(String type, ChipsPileSimple pile) {
        mPilesSimple.put(type, pile);
    }

    /**
     * Applies the action to the piles first and then queues a copy, so later changes to the
     * caller's action object do not alter what is queued.
     */
    public void betOn(BetAction action) {
        action.bet();
        mPendingActions.add(action.copy());
    }

    public void betOn(String betType, BigDecimal amount) {
        // A bet type with no pile in the active map is ignored: nothing is queued and no chips are
        // drawn.
        if (mSimple) {
            if (mPilesSimple.containsKey(betType)) {
                mPendingActions.addLast(new SingleAction(betType, amount));
                mPilesSimple.get(betType).addUnconfirm(amount);
            }
        } else if (mPiles.containsKey(betType)) {
            mPendingActions.addLast(new SingleAction(betType, amount));
            mPiles.get(betType).addUnconfirm(amount);
        }
    }

    /**
     * Adds chips straight to the pile's confirmed part without queueing an action, so undo, cancel
     * and committing never see them.
     */
    public void placeOn(String betType, BigDecimal amount) {
        if (mSimple) {
            if (mPilesSimple.containsKey(betType)) {
                mPilesSimple.get(betType).addConfirmed(amount);
            }
        } else if (mPiles.containsKey(betType)) {
            mPiles.get(betType).addConfirmed(amount);
        }
    }

    /**
     * Reverses only the most recent pending action and returns its amount (a MultiAction returns
     * the sum of its parts); with nothing pending it returns zero and changes no pile.
     */
    public BigDecimal undo() {
        BigDecimal amount = BigDecimal.ZERO;
        if (!mPendingActions.isEmpty()) {
            BetAction act = mPendingActions.removeLast();
            amount = act.undo();
        }
        return amount;
    }

    public boolean hasPendingChips() {
        return mPendingActions.size() > 0;
    }

    /**
     * Returns null when nothing is pending. Otherwise it sums the pending bets per type, e.g.
     * pending 10 on "1", 5 on "2" and 20 on "1" gives {"1"=30, "2"=5}, moves the actions into a
     * new deque stored under time, and empties the pending queue so undo and cancel no longer
     * reach them.
     */
    public Hashtable<String, BigDecimal> committing(String time) {
        if (mPendingActions.size() == 0) {
            return null;
        }
        Hashtable<String, BigDecimal> out = getDecimalsFrom(mPendingActions);
        LinkedBlockingDeque<BetAction> committingActions = new LinkedBlockingDeque<>();

        committingActions.addAll(mPendingActions);
        mCommittingActions.put(time, committingActions);
        mPendingActions.clear();
        return out;
    }

    /**
     * An unknown time gives an empty map and leaves the pending queue unchanged; otherwise the
     * batch's totals are returned and its actions are appended back to pending, where they can be
     * undone, cancelled or committed again.
     */
    public Hashtable<String, BigDecimal> commitFailed(String time) {
        LinkedBlockingDeque<BetAction> committingActions = new LinkedBlockingDeque<>();
        if (mCommittingActions.containsKey(time)) {
            committingActions = mCommittingActions.get(time);
        }
        Log.d("Bet", "Failed :");
        Hashtable<String, BigDecimal> out = getDecimalsFrom(committingActions);
        mPendingActions.addAll(committingActions);
        return out;
    }

    public Hashtable<String, BigDecimal> getUnconfirmedActions() {
        return mPendingActions.size() == 0 ? null : getDecimalsFrom(mPendingActions);
    }

    /**
     * Totals the batch stored under time and adds each total to the confirmed part of the matching
     * pile; a type with no pile in the active map still appears in the returned map. An unknown
     * time gives an empty map and no pile changes.
     */
    public Hashtable<String, BigDecimal> confirm(String time) {
        LinkedBlockingDeque<BetAction> committingActions = new LinkedBlockingDeque<>();
        if (mCommittingActions.containsKey(time)) {
            committingActions = mCommittingActions.get(time);
        }

        Log.d("Bet", "Success : ");
        Hashtable<String, BigDecimal> out = getDecimalsFrom(committingActions);
        if(mSimple){
            for (Map.Entry<String, BigDecimal> e : out.entrySet()) {
                if(mPilesSimple.containsKey(e.getKey())){
                    Log.d("Bet","Render : "+e.getKey()+" amount : "+String.valueOf(e.getValue()));
                    mPilesSimple.get(e.getKey()).confirm(e.getValue());
                }
            }
        }else{
            for (Map.Entry<String, BigDecimal> e : out.entrySet()) {
                if(mPiles.containsKey(e.getKey())){
                    Log.d("Bet","Render : "+e.getKey()+" amount : "+String.valueOf(e.getValue()));
                    mPiles.get(e.getKey()).confirm(e.getValue());
                }
            }
        }
        return out;
    }

    /**
     * Builds one action holding a SingleAction for every pile registered in the active map, each
     * carrying that pile's confirmed value.
     */
    public MultiAction combineConfirmedActions() {
        MultiAction combo = new MultiAction();

        if(mSimple){
            for (Map.Entry<String, ChipsPileSimple> e : mPilesSimple.entrySet()) {
                combo.actions.add(new SingleAction(e.getKey(), e.getValue().confirmedValue()));
            }
        }else{
            for (Map.Entry<String, ChipsPile> e : mPiles.entrySet()) {
                combo.actions.add(new SingleAction(e.getKey(), e.getValue().confirmedValue()));
            }
        }
        return combo;
    }

    /**
     * Folds the actions into per-type sums through BetAction.addTo; an empty deque gives an empty
     * map, not null.
     */
    private Hashtable<String, BigDecimal> getDecimalsFrom(LinkedBlockingDeque<BetAction> actions) {
        Hashtable<String, BigDecimal> out = new Hashtable<>();
        for (BetAction act : actions) {
            act.addTo(out);
        }
        return out;
    }

    /**
     * Asks each pending action to cancel, sums the amounts reported back, then empties the queue.
     */
    public BigDecimal cancel() {
        BigDecimal amount = BigDecimal.ZERO;
        for (BetAction action : mPendingActions) {
            amount = amount.add(action.cancel());
        }
        mPendingActions.clear();
        return amount;
    }

    /**
     * Zero for a type with no pile in the active map; otherwise that pile's own total.
     */
    public BigDecimal placedAmount(String type) {
        if (mSimple) {
            if (!mPilesSimple.containsKey(type)) return BigDecimal.ZERO;
        }else if (!mPiles.containsKey(type)) return BigDecimal.ZERO;

        return mSimple ? mPilesSimple.get(type).getTotal() : mPiles.get(type).getTotal();
    }

    /**
     * Drops pending and in-flight batches and clears every pile of the active map; piles in the
     * other map are left as they are.
     */
    public void clear() {
        mPendingActions.clear();
        mCommittingActions.clear();

        if(mSimple) {
            for (Map.Entry<String, ChipsPileSimple> e : mPilesSimple.entrySet()) {
                e.getValue().clear();
            }
        }else{
            for (Map.Entry<String, ChipsPile> e : mPiles.entrySet()) {
                e.getValue().clear();
            }
        }
    }

    /**
     * One undoable bet: bet draws it onto the piles, undo and cancel take it back, addTo folds its
     * amounts into a per-type sum map, and copy gives a separate instance for queueing.
     */
    public interface BetAction {
        BigDecimal undo();
        void addTo(Hashtable<String, BigDecimal> ref);
        BigDecimal cancel();
        BigDecimal total();

        void bet();

        BetAction copy();
    }

    /**
     * Groups several single bets so they are queued, undone and cancelled as one step; each method
     * works on every part in list order.
     */
    public class MultiAction implements BetAction {
        public List<SingleAction> actions = new ArrayList<>();

        @Override
        public BigDecimal undo() {
            BigDecimal result = BigDecimal.ZERO;
            for (SingleAction action : actions) {
                result = result.add(action.undo());
            }
            return result;
        }

        @Override
        public void addTo(Hashtable<String, BigDecimal> ref) {
            for (SingleAction action : actions) {
                action.addTo(ref);
            }
        }

        @Override
        public BigDecimal cancel() {
            BigDecimal amount = BigDecimal.ZERO;
            for (SingleAction action : actions) {
                amount = amount.add(action.cancel());
            }
            return amount;
        }

        @Override
        public BigDecimal total() {
            BigDecimal amount = BigDecimal.ZERO;
            for (SingleAction action : actions) {
                amount = amount.add(action.total());
            }
            return amount;
        }

        @Override
        public void bet() {
            for (SingleAction action : actions) {
                action.bet();
            }
        }

        @Override
        public BetAction copy() {
            MultiAction act = new MultiAction();
            for (SingleAction action : actions) {
                act.actions.add((SingleAction) action.copy());
            }
            return act;
        }
    }

    /**
     * Inner class, so it acts on the enclosing manager's mSimple flag and pile maps.
     */
    public class SingleAction implements BetAction {
        public String type;
        public BigDecimal amount;

        public SingleAction(String type, BigDecimal amount) {
            this.type = type;
            this.amount = amount;
        }

        @Override
        public BigDecimal undo() {
            if(mSimple){
                mPilesSimple.get(type).undo(amount);
            }else {
                mPiles.get(type).undo(amount);
            }
            return amount;
        }

        @Override
        public void addTo(Hashtable<String, BigDecimal> ref) {
            // Starts from zero for a type not yet in the map, then stores the running sum, e.g. an
            // existing 30 plus an amount of 5 stores 35.
            BigDecimal decimal = BigDecimal.ZERO;
            if (ref.containsKey(type)) {
                decimal = ref.get(type);
            }
            ref.put(type, decimal.add(amount));
        }

        @Override
        public BigDecimal cancel() {
            // Returns whatever the pile reports as cancelled rather than this action's own amount.
            return mSimple ? mPilesSimple.get(type).cancel() :  mPiles.get(type).cancel();
        }

        @Override
        public BigDecimal total() {
            return amount;
        }

        @Override
        public void bet() {
            if(mSimple) {
                if (mPilesSimple.containsKey(type)) {
                    mPilesSimple.get(type).addUnconfirm(amount);
                }
            }else {
                if (mPiles.containsKey(type)) {
                    mPiles.get(type).addUnconfirm(amount);
                }
            }
        }

        @Override
        public BetAction copy() {
            // BigDecimal is immutable, so the copy shares the exact amount.
            return new SingleAction(type, amount);
        }
    }
}

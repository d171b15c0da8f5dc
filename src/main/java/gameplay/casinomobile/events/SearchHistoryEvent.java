/*
 * Holds a start time, an end time and a page number, all mutable, passed in that order.
 */
package gameplay.casinomobile.events;

public class SearchHistoryEvent {
    public long startTime;
    public long endTime;
    public int page;

    public SearchHistoryEvent(long start, long end, int page) {
        this.startTime = start;
        this.endTime = end;
        this.page = page;
    }

}

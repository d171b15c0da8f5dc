/*
 * Holds a start time and an end time as longs, passed in that order.
 */
package gameplay.casinomobile.events;

public class RetrieveReportEvent {
    public long startTime;
    public long endTime;

    public RetrieveReportEvent(long start, long end) {
        this.startTime = start;
        this.endTime = end;

    }
}

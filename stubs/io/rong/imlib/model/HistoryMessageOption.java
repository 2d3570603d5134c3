// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib.model;

/** Which page of history getMessages returns: count messages sent before (DESCEND) or after (ASCEND) dataTime; 0 = from the newest / oldest. */
public class HistoryMessageOption {
    public enum PullOrder { DESCEND, ASCEND }

    public long dataTime;
    public int count = 20;
    public PullOrder order = PullOrder.DESCEND;
}

// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.feature.resend;

public class ResendManager {
    private static final ResendManager INSTANCE = new ResendManager();

    public static ResendManager getInstance() { return INSTANCE; }

    /** Nothing waits for a resend here: a failed send stays failed. */
    public boolean needResend(int messageId) { return false; }
}

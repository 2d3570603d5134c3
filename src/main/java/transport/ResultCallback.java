/*
 * Two outcomes: onResult with an action code, a message and a payload, and onError without a
 * payload.
 */
package transport;

import java.io.Serializable;

/**
 * 从channel中读写内容返回的回调
 */
public interface ResultCallback {
    void onResult(int action, String msg, Serializable data);

    void onError(int action, String msg);
}

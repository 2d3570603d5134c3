/*
 * String action names held as interface constants, which are implicitly public static final.
 */
package transport;

public interface SocketActions {
    String ACTION_READ_COMPLETE = "action_read_complete";
    String ACTION_WRITE_COMPLETE = "action_write_complete";
    String ACTION_PULSE_REQUEST = "action_pulse_request";
}

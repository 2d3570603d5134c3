/*
 * Static logging front with an enabled flag; log and error both route through print, so the output
 * of all three rests on print alone.
 */
package util;

public class Logger {

    public static boolean enabled = false;

    public static void debug(String content) {
    }

    public static void print(String content) {
    }


    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void log(String content) {
        print(content);
    }

    public static void error(String content) {
        print(content);
    }
}

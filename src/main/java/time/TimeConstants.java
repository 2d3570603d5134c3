/*
 * Time units expressed in milliseconds; for example, 3 * MINUTE gives 180000.
 */
package time;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Time unit constants.
 */
public final class TimeConstants {

    /**
     * Source retention means the compiler drops this annotation, so it is absent from class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    public static final int MILLISECOND = 1;
    public static final int SECOND = 1000;
    public static final int MINUTE = 60000;
    public static final int HOUR = 3600000;
    public static final int DAY = 86400000;
}

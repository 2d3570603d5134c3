/*
 * Builds header arrays that carry an extra User-agent entry for this SDK.
 */
package useragent;

import java.util.Arrays;

public final class UserAgent {
    public final static String SDK_USER_AGENT = "sls-android-sdk/2.6.11";

    private UserAgent() {}

    /**
     * @param headers Existing headers
     * @param prefix  Entries appended to the User-Agent
     * @return new headers
     */
    public static String[] appendUserAgent(String[] headers, String... prefix) {
        // Two extra slots hold the header name and its value; a null headers array throws
        // NullPointerException.
        String[] res = Arrays.copyOf(headers, headers.length + 2);
        int i = headers.length;
        res[i++] = "User-agent";
        // With no prefixes, the value is the plain SDK string.
        if (prefix == null || prefix.length == 0) {
            res[i] = SDK_USER_AGENT;
        } else {
            StringBuilder builder = new StringBuilder(SDK_USER_AGENT);
            for (String pre : prefix) {
                builder.append(";").append(pre);
            }
            res[i] = builder.substring(0, builder.length());
        }

        return res;
    }
}

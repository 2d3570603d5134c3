/*
 * Turns one integer duration into short minute and second text, reading it as milliseconds or as
 * seconds depending on which property is used.
 */
package com.valravia.cheerful_live.cheerful_data

data class Cheerful_PkTimeOption(val timeOption: Int) {
    // timeOption read as milliseconds
    val timeMillsFormat: String
        get() {
            // Integer division drops the leftover milliseconds, so 125500 gives 2 minutes and 5
            // seconds and the text "2 min 5 s ".
            val minutes = (timeOption / 1000) / 60
            val seconds = (timeOption / 1000) % 60
            var time = ""
            if (minutes > 0) {
                time = "$minutes min"
            }
            if (seconds > 0) {
                // The space is added even when no minutes were written, so 45000 gives " 45 s ".
                // Zero or negative input gives an empty string.
                time = "$time $seconds s "
            }
            return time
        }

    // timeOption read as seconds
    val timeSecondsFormat: String
        get() {
            // Uses the same layout for input in seconds, so 90 gives "1 min 30 s ".
            val minutes = timeOption / 60
            val seconds = timeOption % 60
            var time = ""
            if (minutes > 0) {
                time = "$minutes min"
            }
            if (seconds > 0) {
                time = "$time $seconds s "
            }
            return time
        }
}

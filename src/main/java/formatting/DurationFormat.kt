/*
 * Formats durations for display.
 */
package formatting

import java.util.Locale

/** A duration in milliseconds as "mm:ss", for example 83000 as "01:23"; null counts as zero. */
fun formatDuration(durationMillis: Int?): String {
    // Leftover milliseconds are dropped, so 83999 also gives "01:23".
    val seconds = (durationMillis ?: 0) / 1000
    return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}

package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {
    
    /**
     * Format a duration in seconds to a time string in either mm:ss or hh:mm:ss format
     * Usage:
     * formatDuration(remainingSeconds) // Output: "05:30" or "01:05:30"
     */
    fun formatDuration(remainingSeconds: Long): String {
        var seconds = remainingSeconds.toInt()
        // Exactly 60 is left untouched by these divisions and is carried by the checks below. For
        // example, 3600 becomes 60 minutes, which then becomes "01:00:00".
        var minutes = if (seconds > 60) seconds / 60 else 0
        seconds = if (seconds > 60) seconds % 60 else seconds
        var hours = if (minutes > 60) minutes / 60 else 0
        minutes = if (minutes > 60) minutes % 60 else minutes

        // This handles an exact 60 seconds left above, so 60 becomes "01:00".
        minutes = if (seconds >= 60) minutes + 1 else minutes
        seconds = if (seconds >= 60) 0 else seconds

        hours = if (minutes >= 60) hours + 1 else hours
        minutes = if (minutes >= 60) 0 else minutes

        // Hours are shown only when they are nonzero. For example, 330 gives "05:30" and 3930
        // gives "01:05:30".
        return if (hours == 0) {
            "%02d:%02d".format(minutes, seconds)
        } else "%02d:%02d:%02d".format(hours, minutes, seconds)
    }

    /**
     * Format a duration in seconds to HH:mm:ss format
     * Usage:
     * formatDurationHms(remainingSeconds) // Output: "00:05:30" or "01:05:30"
     */
    fun formatDurationHms(remainingSeconds: Long): String {
        var seconds = remainingSeconds.toInt()
        var minutes = if (seconds > 60) seconds / 60 else 0
        seconds = if (seconds > 60) seconds % 60 else seconds
        var hours = if (minutes > 60) minutes / 60 else 0
        minutes = if (minutes > 60) minutes % 60 else minutes

        minutes = if (seconds >= 60) minutes + 1 else minutes
        seconds = if (seconds >= 60) 0 else seconds

        hours = if (minutes >= 60) hours + 1 else hours
        minutes = if (minutes >= 60) 0 else minutes

        // Hours are always shown, so 330 gives "00:05:30".
        return "%02d:%02d:%02d".format(hours, minutes, seconds)
    }
    
    /**
     * Format timestamp to date and time string in dd/MM/yyyy HH:mm format
     */
    fun formatDateTime(timestamp: Long): String {
        // A new formatter is built on every call because SimpleDateFormat instances are not
        // thread-safe. The output uses the device locale and time zone, and the timestamp is in
        // epoch milliseconds.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }
}

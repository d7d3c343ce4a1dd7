package com.tb.live.ext

import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

object TimeFormatter {


    /**
     * Converts a timestamp to a LocalDateTime object in UTC
     * @param timestamp Milliseconds timestamp
     * @return LocalDateTime instance
     */
    fun toLocalDateTime(timestamp: Long): LocalDateTime {
        // The zone is fixed to UTC rather than the device zone, so every day boundary and HH:mm
        // value in this object is a UTC one.
        return LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timestamp),
            // UTC
            ZoneId.of("UTC")
        )
    }

    /**
     * Formats the timestamp into a relative time string (Just Now / HH:mm / HH:mm Yesterday / MM-dd / MM-dd-yyyy)
     * @param timestamp Milliseconds timestamp
     * @return Formatted time string
     */
    fun formatRelativeTime(timestamp: Long): String {


        // Get current timestamp
        val now = System.currentTimeMillis()
        val target = toLocalDateTime(timestamp)
        // Both sides go through the same UTC conversion so the date comparisons below line up.
        val currentDate = toLocalDateTime(now)
        val yesterday = currentDate.minusDays(1)

        // The 30-minute check comes first, so a recent message from just before midnight shows
        // "Just Now", not "Yesterday". Any future timestamp also matches it, e.g. now=10_000_000
        // and timestamp=8_200_000 gives "Just Now".
        return when {
            // Just now (less than 30 minutes)
            timestamp + 1800_000 >= now -> "Just Now"
            // Today
            target.toLocalDate().isEqual(currentDate.toLocalDate()) -> {
                target.format(DateTimeFormatter.ofPattern("HH:mm"))
            }

            // Yesterday
            target.toLocalDate().isEqual(yesterday.toLocalDate()) -> {
                "${target.format(DateTimeFormatter.ofPattern("HH:mm"))} Yesterday"
            }

            // Same year
            target.year == currentDate.year -> {
                // Reached only for dates in the current year that are older than yesterday.
                target.format(DateTimeFormatter.ofPattern("MM-dd"))
            }

            // Previous years
            else -> {
                target.format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))
            }
        }
    }

    /**
     * Converts milliseconds to a clock format (HH:MM:SS, hours omitted when zero)
     * @param milliseconds Duration in milliseconds
     * @return String in clock format (e.g., 01:01:00)
     */
    fun formatClock(milliseconds: Long): String {
        // Hours appear only when non-zero, while minutes and seconds are always two digits.
        // 3_661_000 gives "01:01:01" and 61_000 gives "01:01". Leftover milliseconds are
        // truncated.
        val result = StringBuilder()

        // Calculate hours, minutes, and seconds
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        // Remaining milliseconds
        val remainingMilliseconds = milliseconds - TimeUnit.HOURS.toMillis(hours)

        // Taken from the remainder after whole hours, so the value stays in 0..59.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMilliseconds)
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(remainingMilliseconds - TimeUnit.MINUTES.toMillis(minutes))

        // Hours of 100 or more are printed in full, e.g. "123:".
        if (hours in 1..<10L) {
            result.append("0$hours:")
        } else if (hours >= 10L) {
            result.append("$hours:")
        }

        if (minutes in 1..<10L) {
            result.append("0$minutes:")
        } else if (minutes >= 10L) {
            result.append("$minutes:")
        } else {
            result.append("00:")
        }

        if (seconds in 1..<10L) {
            result.append("0$seconds")
        } else if (seconds >= 10L) {
            result.append("$seconds")
        } else {
            result.append("00")
        }

        return result.toString()
    }

    /**
     * Converts milliseconds to a duration format (1h20m30s / 00:00:00)
     * @param extTime 0 for the 1h20m30s format, any other value for the 00:00:00 format
     * @param milliseconds Duration in milliseconds
     * @return String in duration format
     */
    fun formatDuration(extTime: Int, milliseconds: Long): String {
        // Zero or negative input gives "00:00:00" for either extTime value.
        if (milliseconds <= 0) return "00:00:00"

        val result = StringBuilder()

        // Calculate hours, minutes, and seconds
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        // Remaining milliseconds
        val remainingMilliseconds = milliseconds - TimeUnit.HOURS.toMillis(hours)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMilliseconds)
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(remainingMilliseconds - TimeUnit.MINUTES.toMillis(minutes))

        // Zero-valued units are skipped, so 3_630_000 gives "1h30s". A positive input under one
        // second gives an empty string.
        if (extTime == 0) {
            if (hours > 0) result.append("${hours}h")
            if (minutes > 0) result.append("${minutes}m")
            if (seconds > 0) result.append("${seconds}s")

            // Runs on every call in the compact format and writes to the error-level log.
            Logger.getDefault().e("${hours}h${minutes}m${seconds}s")
        } else {
            // Unlike formatClock, hours are always printed here, as "00:" when zero.
            if (hours in 1..<10L) {
                result.append("0$hours:")
            } else if (hours >= 10L) {
                result.append("$hours:")
            } else {
                result.append("00:")
            }

            if (minutes in 1..<10L) {
                result.append("0$minutes:")
            } else if (minutes >= 10L) {
                result.append("$minutes:")
            } else {
                result.append("00:")
            }

            if (seconds in 1..<10L) {
                result.append("0$seconds")
            } else if (seconds >= 10L) {
                result.append("$seconds")
            } else {
                result.append("00")
            }
        }

        return result.toString()
    }

    /**
     * Formats a timestamp using a custom pattern
     * @param timestamp Milliseconds timestamp
     * @param pattern Date format pattern (e.g., "yyyy-MM-dd")
     * @return Formatted string
     */
    fun formatWithPattern(timestamp: Long, pattern: String): String {
        // The pattern is parsed on every call, and an invalid pattern throws
        // IllegalArgumentException. The output is in UTC.
        return toLocalDateTime(timestamp).format(DateTimeFormatter.ofPattern(pattern))
    }

}

/**
 * A countdown of [seconds] as a clock ("00:04:59"), as the mute notice in the chat input shows it.
 */
fun formatDuration(seconds: Long): String = TimeFormatter.formatDuration(1, seconds * 1000L)

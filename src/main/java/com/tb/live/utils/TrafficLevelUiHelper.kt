/*
 * Maps a traffic level string to the badge, colours and exposure text shown for it, and works out
 * whether an account's level is locked. Every lookup first passes through normalizeLevel, so
 * callers may pass raw or null strings and anything unrecognised renders as level C. resolveUiInfo
 * bundles the four lookups, and resolveLockState compares the account's lock end time with
 * SeverTimeManager's time.
 */
package com.tb.live.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.db.model.Account
import com.tb.live.entity.TrafficLevelUiInfo
import java.util.Locale
import kotlin.math.max

/**
 * Resolves traffic-level UI tokens.
 */
object TrafficLevelUiHelper {

    /**
     * A lock ending more than this many days from now (25,920,000,000 ms) is shown as permanent
     * rather than as a countdown.
     */
    private const val PERMANENT_LOCK_DAYS = 300

    fun resolveUiInfo(account: Account): TrafficLevelUiInfo {
        return resolveUiInfo(account.showLevel)
    }

    /**
     * The exposure text is resolved to a string right away through LiveApplication.appInstance,
     * while the colours and badge stay resource ids for the caller to resolve.
     */
    fun resolveUiInfo(level: String?): TrafficLevelUiInfo {
        val normalizedLevel = normalizeLevel(level)
        val context = LiveApplication.appInstance
        return TrafficLevelUiInfo(
            level = normalizedLevel,
            exposureText = context.getString(getExposureTextRes(normalizedLevel)),
            backgroundColorRes = getBackgroundColorRes(normalizedLevel),
            themeColorRes = getThemeColorRes(normalizedLevel),
            badgeRes = getBadgeRes(normalizedLevel)
        )
    }

    fun normalizeLevel(level: String?): String {
        // Trimming and upper-casing with Locale.US keeps the match independent of the device
        // locale; for example " ss " gives SS, while null, empty or "D" give C.
        return when (level?.trim().orEmpty().uppercase(Locale.US)) {
            "SS" -> "SS"
            "S" -> "S"
            "A" -> "A"
            "B" -> "B"
            else -> "C"
        }
    }

    @DrawableRes
    fun getBadgeRes(level: String): Int {
        return when (normalizeLevel(level)) {
            "SS" -> R.drawable.traffic_level_ss
            "S" -> R.drawable.traffic_level_s
            "A" -> R.drawable.traffic_level_a
            "B" -> R.drawable.traffic_level_b
            else -> R.drawable.traffic_level_c
        }
    }

    @ColorRes
    fun getBackgroundColorRes(level: String): Int {
        return when (normalizeLevel(level)) {
            "SS" -> R.color.traffic_level_bg_ss
            "S" -> R.color.traffic_level_bg_s
            "A" -> R.color.traffic_level_bg_a
            "B" -> R.color.traffic_level_bg_b
            else -> R.color.traffic_level_bg_c
        }
    }

    @ColorRes
    fun getThemeColorRes(level: String): Int {
        return when (normalizeLevel(level)) {
            "SS" -> R.color.traffic_level_theme_ss
            "S" -> R.color.traffic_level_theme_s
            "A" -> R.color.traffic_level_theme_a
            "B" -> R.color.traffic_level_theme_b
            else -> R.color.traffic_level_theme_c
        }
    }

    @StringRes
    fun getExposureTextRes(level: String): Int {
        return when (normalizeLevel(level)) {
            "SS" -> R.string.traffic_level_exposure_ss
            "S" -> R.string.traffic_level_exposure_s
            "A" -> R.string.traffic_level_exposure_a
            "B" -> R.string.traffic_level_exposure_b
            else -> R.string.traffic_level_exposure_c
        }
    }

    /**
     * A level of A or above (A, S, SS); the home filter locks the New to Lv3 tabs below it.
     */
    fun isLevelGood(level: String?): Boolean = normalizeLevel(level) in setOf("A", "S", "SS")

    /**
     * A level of S or above (S, SS); the home filter locks the Lv4 and higher tabs below it.
     */
    fun isLevelPerfect(level: String?): Boolean = normalizeLevel(level) in setOf("S", "SS")

    /**
     * Checks run in order: no lock flag gives None, then a non-positive end time means Permanent,
     * then the time left before the end decides Permanent or Temporary.
     */
    fun resolveLockState(account: Account): TrafficLevelLockState {
        if (!account.isLockLevel) {
            return TrafficLevelLockState.None
        }

        val lockEndTime = account.lockLevelEndTime
        if (lockEndTime <= 0) {
            return TrafficLevelLockState.Permanent
        }

        // Locks ending more than PERMANENT_LOCK_DAYS from now count as permanent
        val remainingMillis = lockEndTime - SeverTimeManager.getSeverTime()
        // The multiplication starts from a Long (24L), so 300 days in milliseconds does not
        // overflow Int.
        if (remainingMillis > PERMANENT_LOCK_DAYS * 24L * 60 * 60 * 1000) {
            return TrafficLevelLockState.Permanent
        }

        // minutesLeft holds whole minutes, truncated, so 90,000 ms left gives 1; an end time
        // already passed gives a negative remainder, clamped to 0 but still reported as Temporary.
        return TrafficLevelLockState.Temporary(
            endTimeMillis = lockEndTime,
            minutesLeft = max(0L, remainingMillis / 60_000L)
        )
    }
}

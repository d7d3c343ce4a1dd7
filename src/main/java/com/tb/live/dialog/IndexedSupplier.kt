/*
 * Maps an integer index to a value built at call time, so one class can stand in for many small
 * lambdas. Each invoke runs its branch again, so constructor branches return a new object per call
 * and nothing is cached. Results come back as Any?, so callers must cast them to the type they
 * expect for that index.
 */
package com.tb.live.dialog

import android.os.Build
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.app.NotificationManagerCompat
import com.tb.live.LiveApplication
import com.tb.live.adapter.InvitedItemAdapter
import com.tb.live.adapter.InvitedItemDiffCallback
import com.tb.live.adapter.RankUserAdapter
import com.tb.live.adapter.RankUserDiffCallback
import com.tb.live.adapter.WithDrawBinder
import com.tb.live.adapter.WithDrawDiffCallback
import com.tb.live.bean.LanguageBean
import com.tb.live.im.CallNotificationHandler
import com.tb.live.repo.CallRewardRepo
import com.tb.live.repo.CompressCallbackImpl
import com.tb.live.ui.view.CircularProgressBar
import com.tb.live.ui.view.CommonLoadingView
import com.tb.live.ui.view.PayCallInWindow
import com.tb.live.ui.view.RoundedLayout
import com.tb.live.utils.Logger
import globals.AppGlobals
import app.ui.levelincome.LevelIncomeAdapter
import app.ui.levelincome.LevelIncomeDiffCallback
import okhttp3.logging.HttpLoggingInterceptor
import app.ui.levelprice.LevelPriceAdapter
import app.ui.levelprice.LevelPriceDiffCallback
import statistics.WeekStatisticsAdapter
import statistics.WeekStatisticsDiffCallback

// Shared factory for lazily created values and no-op callbacks, selected by index.
class IndexedSupplier(val index: Int) : () -> Any? {
    /**
     * Indices 0, 2, 16, 17 and 22 yield Unit. Any index not listed, such as -1 or 29, falls to the
     * else branch.
     */
    override fun invoke(): Any? = when (index) {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so this turns a full circle about the view's
        // centre every 5000 ms at constant speed, forever. Index 12 builds the same animation.
        1 -> RotateAnimation(0f, 360f, 1, 0.5f, 1, 0.5f).apply {
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                    duration = 5000L
                }
        // Reads the uid from whichever session is current when invoke is called, not when the
        // supplier was created.
        6 -> session.SessionHolder.current().account.uid
        // True from API 28 upward and false on older devices.
        3 -> Build.VERSION.SDK_INT >= 28
        12 -> RotateAnimation(0f, 360f, 1, 0.5f, 1, 0.5f).apply {
                        repeatCount = Animation.INFINITE
                        interpolator = LinearInterpolator()
                        duration = 5000L
                    }
        24 -> CircularProgressBar.createDefaultProgressPosGradientArray()
        25 -> CircularProgressBar.createCustomProgressPosGradientArray()
        // Builds a fresh client on each call that does not retry failed connections and logs full
        // request and response bodies through a CompressCallbackImpl(0) logger.
        10 -> okhttp3.OkHttpClient.Builder().apply {
            retryOnConnectionFailure(false)
            HttpLoggingInterceptor(CompressCallbackImpl(0)).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }.let {
                addInterceptor(it)
            }
        }.build()
        26 -> CommonLoadingView.createRotateAnimation()
        5 -> NotificationManagerCompat.from(AppGlobals.context())
        2 -> Unit
        21 -> RankUserAdapter(RankUserDiffCallback())
        27 -> PayCallInWindow.loadTopStar()
        28 -> PayCallInWindow.loadAutoReceive()
        19 -> LiveApplication.callStatusManager.needFaceDetect
        17 -> Unit
        18 -> CallRewardRepo.callRewards
        // Falls back to 0L when the key has never been written.
        7 -> AppGlobals.preferences().getLong("app_first_open_time", 0L)
        9 -> CallNotificationHandler()
        0 -> Unit
        8 -> Logger("_IM_Heart")
        15 -> LevelIncomeAdapter(LevelIncomeDiffCallback())
        14 -> InvitedItemAdapter(InvitedItemDiffCallback())
        16 -> Unit
        13 -> LevelPriceAdapter(LevelPriceDiffCallback())
        23 -> WeekStatisticsAdapter(WeekStatisticsDiffCallback())
        4 -> Logger("_IM_RongCloud")
        20 -> WithDrawBinder(WithDrawDiffCallback())
        22 -> Unit
        11 -> listOf(
            LanguageBean("English", "EN"),
            LanguageBean("Hindi", "HI"),
            LanguageBean("Bengali", "BN"),
            LanguageBean("Telugu", "TE"),
            LanguageBean("Marathi", "MR")
        )
        else -> RoundedLayout.createPaint()
    }
}

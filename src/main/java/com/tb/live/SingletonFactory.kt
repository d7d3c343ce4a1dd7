/*
 * Acts as a numbered lazy initializer: each instance keeps a kind number, and invoke returns the
 * object for that kind. The objects range from loggers, adapters and paints to an HTTP client and
 * a spinning animation. Several kinds read a current value, such as the country, the account uid,
 * a stored time or a config flag, so each gives a snapshot taken when invoke runs. Several kinds
 * return Unit.
 */
package com.tb.live

import app.ui.levelincome.LevelIncomeAdapter
import app.ui.levelincome.LevelIncomeDiffCallback
import app.ui.levelprice.LevelPriceAdapter
import app.ui.levelprice.LevelPriceDiffCallback
import app.wallet.stats.WeekStatisticsDelegate
import app.wallet.stats.WeekStatisticsDiffCallback
import com.tb.live.adapter.InvitedItemAdapter
import com.tb.live.adapter.InvitedItemDiffCallback
import com.tb.live.adapter.RankUserAdapter
import com.tb.live.adapter.RankUserDiffCallback
import com.tb.live.adapter.WithDrawBinder
import com.tb.live.adapter.WithDrawDiffCallback
import com.tb.live.bean.LanguageBean
import com.tb.live.im.IMMessageHandler
import com.tb.live.repo.ActivityCallbacks
import com.tb.live.repo.LocalCountryRepository
import com.tb.live.repo.RtcRepo
import com.tb.live.ui.fragment.FragmentClickHandler
import com.tb.live.ui.view.CircularProgressBar
import com.tb.live.utils.Logger
import android.os.Build
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.app.NotificationManagerCompat
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import session.SessionHolder

/**
 * 按编号提供各处懒加载的对象。
 */
class SingletonFactory(val kind: Int) : () -> Any? {
    /**
     * The result is typed Any?, so callers cast it to what their kind produces. Any kind below 0
     * or above 28 falls through to the progress paint.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Logger("Application")
            // Kinds 1, 2 and 23 return the country flow's value at the moment of the call, not the
            // flow itself.
            1 -> LocalCountryRepository.countryFlow.value
            2 -> LocalCountryRepository.countryFlow.value
            3 -> Unit
            4 -> {
                // Pivots at half the view's own width and height, so it spins around its centre.
                // One full turn takes 5000 ms and repeats forever at constant speed.
                val anim = RotateAnimation(
                    0.0f, 360.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                anim.repeatCount = Animation.INFINITE
                anim.interpolator = LinearInterpolator()
                anim.duration = 5000L
                anim
            }

            5 -> Unit
            // True on API level 28 and above.
            6 -> Build.VERSION.SDK_INT >= 28

            7 -> Logger("_IM_RongCloud")

            8 -> {
                NotificationManagerCompat.from(LiveApplication.appInstance)
            }

            // Reads the signed-in account's uid through getAccount at the moment of the call.
            9 -> SessionHolder.current().account.uid

            10 -> {
                // Defaults to 0 when the key has never been written.
                LiveApplication.appKv.getLong("app_first_open_time", 0L)
            }

            11 -> Logger("_IM_Heart")

            12 -> {
                IMMessageHandler()
            }

            13 -> {
                val builder = OkHttpClient.Builder()
                // OkHttp will not retry connection failures on its own for this client.
                builder.retryOnConnectionFailure(false)
                val logging = HttpLoggingInterceptor(ActivityCallbacks(0))
                // BODY logs headers and full request and response bodies through the
                // ActivityCallbacks logger.
                logging.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logging)
                builder.build()
            }

            14 -> {
                // Each call builds a new mutable list of five language names with two-letter
                // codes.
                mutableListOf(
                    LanguageBean("English", "EN"),
                    LanguageBean("Hindi", "HI"),
                    LanguageBean("Bengali", "BN"),
                    LanguageBean("Telugu", "TE"),
                    LanguageBean("Marathi", "MR")
                )
            }

            15 -> {
                // Same spin as kind 4, built as a separate instance.
                val anim = RotateAnimation(
                    0.0f, 360.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                anim.repeatCount = Animation.INFINITE
                anim.interpolator = LinearInterpolator()
                anim.duration = 5000L
                anim
            }

            16 -> LevelPriceAdapter(LevelPriceDiffCallback())
            17 -> InvitedItemAdapter(InvitedItemDiffCallback())
            18 -> LevelIncomeAdapter(LevelIncomeDiffCallback())
            19 -> Unit
            20 -> Unit
            // Returns the VideoChatRepository object itself rather than a new instance.
            21 -> RtcRepo

            22 -> LiveApplication.callStatusManager.needFaceDetect

            23 -> LocalCountryRepository.countryFlow.value

            24 -> WithDrawBinder(WithDrawDiffCallback())
            25 -> RankUserAdapter(RankUserDiffCallback())
            26 -> FragmentClickHandler.create()
            27 -> WeekStatisticsDelegate(WeekStatisticsDiffCallback())
            28 -> CircularProgressBar.createBackgroundPaint()
            else -> CircularProgressBar.createProgressPaint()
        }
    }

}

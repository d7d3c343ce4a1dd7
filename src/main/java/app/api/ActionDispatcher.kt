/*
 * Turns one integer id into a one-argument function object whose invoke switches on actionId. Many
 * ids do nothing and return Unit. Ids 1 and 10 report whether no language in
 * LazyListHolder.lazyList has a given code, and id 3 formats a byte as hex. Several ids add an
 * extra to the Intent they are given, id 17 starts TaskActivity with ActionDispatcher(12) as its
 * block, and id 21 emits 5 into CallFlowHolder's flow. Each cast to String, Byte, Intent, View or
 * BannerApiModel throws ClassCastException if obj has another type.
 */
package app.api

import android.content.Intent
import android.view.View
import com.tb.live.LiveApplication
import com.tb.live.bean.LanguageBean
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.startActivity
import com.tb.live.http.v2.model.BannerApiModel
import com.tb.live.repo.LazyListHolder
import com.tb.live.ui.activity.BlockActivity
import com.tb.live.ui.activity.TaskActivity
import com.tb.live.ui.view.BannerView
import com.tb.live.ui.view.MatchWindow
import com.tb.live.ui.view.profile.ProfileBlockEntranceView
import com.tb.live.ui.view.wallet.MyWalletDiamondsDetailEntranceView
import livebus.CallFlowHolder

/** Shared body of several one-argument callbacks; [actionId] selects the behaviour. */
class ActionDispatcher(val actionId: Int) : (Any?) -> Any? {

    /**
     * The result is Unit, a Boolean, a String or the Intent that putExtra returns, depending on
     * the branch taken.
     */
    override fun invoke(obj: Any?): Any? {
        return when (actionId) {
            0 -> Unit
            // Gives the same answer as case 10, written with none instead of firstOrNull.
            1 -> LazyListHolder.lazyList.none { it.code == obj as String }
            2 -> Unit
            // Formatter treats a negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff";
            // the output is always two digits.
            3 -> "%02x".format(obj as Byte)
            4 -> Unit
            5 -> Unit
            6 -> Unit
            // Denied permissions are ignored, as BlockActivity does.
            7 -> { obj as List<*>; Unit }
            8 -> Unit
            9 -> {
                (obj as Intent).putExtra("from", "register")
                Unit
            }
            10 -> {
                // true when no known language has this code
                val code = obj as String
                LazyListHolder.lazyList.firstOrNull { language: LanguageBean -> language.code == code } == null
            }
            11 -> {
                (obj as Intent).putExtra("isInReview", true)
                Unit
            }
            12 -> {
                (obj as Intent).putExtra("firstPage", 2)
                Unit
            }
            13 -> Unit
            14 -> {
                (obj as Intent).putExtra("step", 0)
                Unit
            }
            15 -> {
                (obj as Intent).putExtra("step", 1)
                Unit
            }
            16 -> Unit
            17 -> {
                val view = obj as View
                val context = view.context
                // The block passed here is case 12, which sets firstPage to 2 on an Intent it is
                // given.
                context.startActivity(TaskActivity::class.java, block = ActionDispatcher(12))
                Unit
            }
            18 -> Unit
            19 -> Unit
            // The cast still checks the type, so any other argument throws even though nothing
            // else is done.
            20 -> { obj as BannerApiModel; Unit }
            // Launches on the application-wide scope and returns at once, so the emit of 5 happens
            // asynchronously.
            21 -> LiveApplication.appScope.safeLaunchInScope { CallFlowHolder.getFlow().emit(5) }
            // The else branch below catches 23 and every other id, including negative ones, and
            // all of them expect an Intent.
            22 -> (obj as Intent).putExtra("sensor_pat_key", "personal")
            else -> (obj as Intent).putExtra("sensor_pat_key", "wallet")
        }
    }
}

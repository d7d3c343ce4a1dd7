/*
 * Implements a no-argument function whose result depends on kind. Each branch casts owner to the
 * type that kind expects, then either performs a side effect or builds and returns an object such
 * as a Paint, LoadingDialog, adapter or parent fragment. Callers must pair each kind with an owner
 * of the matching type, or invoke throws ClassCastException. ErrorDialogTask passes a kind-0
 * invoker on the top activity to PromptDialog.
 */
package app.error

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import banneradapter.BannerAdapter
import com.tb.live.ui.activity.ActivityNavigator
import android.os.Process
import com.tb.live.adapter.ShareNoticeAdapter
import com.tb.live.dialog.LoadingDialog
import com.tb.live.ui.fragment.MarkFragment
import com.tb.live.ui.fragment.MyShareFragment
import com.tb.live.ui.fragment.PiazzaFragment
import com.tb.live.ui.fragment.ShareCommentFragment
import com.tb.live.ui.fragment.container.HomeFragmentV3
import com.tb.live.ui.fragment.container.NewUsersFragment
import com.tb.live.ui.fragment.container.PrimeUsersFragment
import com.tb.live.ui.fragment.ShareGiftFragment
import com.tb.live.ui.fragment.ShareLikeFragment
import com.tb.live.ui.fragment.ShareMarkFragment
import com.tb.live.ui.fragment.ClickDispatcher
import com.tb.live.ui.view.banner.HomeBannerView
import com.tb.live.ui.view.profile.ProfileUserTagView
import com.tb.live.ui.view.scroll.RecycleViewDivider
import com.tb.live.utils.face.FileUtil
import java.util.zip.ZipInputStream

// Runs one of several small actions on [owner], selected by [kind].
class ActionInvoker(
    val owner: Any,
    val kind: Int,
) : (() -> Any?) {
    /**
     * The when is used as an expression, so every branch must produce a value, and that value
     * becomes the function's Any? result.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val owner = owner as Activity
                // finishAffinity finishes this activity and those below it in the same task, and
                // killProcess with myPid then ends this app's own process.
                owner.finishAffinity()
                Process.killProcess(Process.myPid())
            }

            1 -> {
                // Builds an anti-aliased fill Paint that takes its colour from the divider's
                // dividerColor.
                Paint(Paint.ANTI_ALIAS_FLAG).apply { color = (owner as RecycleViewDivider).dividerColor; style = Paint.Style.FILL }
            }

            2 -> {
                FileUtil.readNextEntry((owner as ZipInputStream))
            }

            3 -> {
                // Kinds 3 to 5 bind a LoadingDialog to the fragment's host activity, and
                // requireActivity throws IllegalStateException if the fragment is not attached.
                LoadingDialog((owner as MarkFragment).requireActivity())
            }

            4 -> {
                LoadingDialog((owner as MyShareFragment).requireActivity())
            }

            5 -> {
                LoadingDialog((owner as PiazzaFragment).requireActivity())
            }

            6 -> {
                // Kinds 6 to 9 map to ClickDispatcher kinds 5 to 8, one below each, so kind 7
                // pairs ShareGiftFragment with ClickDispatcher kind 6.
                ShareNoticeAdapter(
                    ClickDispatcher(
                        owner as ShareCommentFragment,
                        5
                    )
                )
            }

            7 -> {
                ShareNoticeAdapter(
                    ClickDispatcher(
                        owner as ShareGiftFragment,
                        6
                    )
                )
            }

            8 -> {
                ShareNoticeAdapter(
                    ClickDispatcher(
                        owner as ShareLikeFragment,
                        7
                    )
                )
            }

            9 -> {
                ShareNoticeAdapter(
                    ClickDispatcher(
                        owner as ShareMarkFragment,
                        8
                    )
                )
            }

            10 -> {
                (owner as HomeFragmentV3).viewModel.changeDisturbMode(false)
                // An explicit Unit makes the value of this branch independent of the return type
                // of changeDisturbMode.
                Unit
            }

            // requireParentFragment throws IllegalStateException when the fragment is not nested
            // in a parent fragment.
            11 -> {
                (owner as NewUsersFragment).requireParentFragment()
            }

            12 -> {
                (owner as PrimeUsersFragment).requireParentFragment()
            }

            13 -> {
                // clickCallBack is read on each click and not when the adapter is built, so a
                // callback assigned later is still used, and a null callback turns the click into
                // a no-op.
                BannerAdapter { (owner as HomeBannerView).clickCallBack?.invoke(it) }
            }

            else -> {
                // Every kind outside 0 to 13 lands here, negative values included, and owner must
                // then be a Context.
                ActivityNavigator.launchModifyInfo(owner as Context)
            }
        }
}

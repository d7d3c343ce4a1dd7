/*
 * One class implements five listener interfaces, so a single object can serve as an HTTP logger,
 * fragment result listener, crop engine, refresh listener or tab strategy. Each override casts
 * owner to the type it needs. log and onRefresh branch on kind, while onConfigureTab,
 * onFragmentResult and onStartCrop ignore it. HttpApiClient builds a kind-0 instance as its
 * logging interceptor's logger, so HTTP log lines reach that client's own logger.
 */
package app.error


import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.engine.CropFileEngine
import com.tb.live.R
import com.tb.live.databinding.ItemModifyPhotoVideoTabBinding
import com.tb.live.ui.fragment.ModifyPhotoVideoFragment
import com.tb.live.ui.fragment.MarkFragment
import com.tb.live.ui.fragment.MyShareFragment
import com.tb.live.ui.fragment.PiazzaFragment
import com.tb.live.ui.fragment.ReviewFragment
import com.tb.live.ui.fragment.container.NewUsersFragment
import com.tb.live.ui.fragment.BillFragment
import com.yalantis.ucrop.UCrop

import java.util.ArrayList

import okhttp3.logging.HttpLoggingInterceptor
import app.network.ApiClient

// One callback object for many listener types; [kind] selects the behaviour where a type is shared.
class CallbackDispatcher(val owner: Any, val kind: Int) :
    HttpLoggingInterceptor.Logger,
    FragmentResultListener,
    CropFileEngine,
    SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Kind 0 writes each line to an HttpApiClient owner's logger at debug level, and any other
     * kind expects an ApiClient owner.
     */
    override fun log(message: String) {
        when (kind) {
            0 -> {
                (owner as HttpApiClient).logger.d(message)
            }

            else ->
                (owner as ApiClient).logger.d(message)
        }
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        val it = owner as ModifyPhotoVideoFragment
        // The binding stored as first in the tabs entry at this position supplies the custom view,
        // and the cast fails unless that entry is an ItemModifyPhotoVideoTabBinding.
        tab.customView = (it.tabs.value[position].first as ItemModifyPhotoVideoTabBinding).root
        // Only the tab at position 0 starts enabled, so position 1 gets setTabEnabled(tab, false).
        it.setTabEnabled(tab, position == 0)
    }

    /**
     * Function type arguments are erased at runtime, so the cast checks only that owner is a
     * two-argument function, and a lambda with other parameter types fails only when it is
     * invoked.
     */
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        (owner as (String, Bundle) -> Unit).invoke(requestKey, result)
    }

    override fun onRefresh() {
        // Kinds 23, 25, 26, 27 and 28 each select one fragment type, and every other kind, 24
        // included, is treated as a NewUsersFragment.
        when (kind) {
            25 -> {
                (owner as MyShareFragment).let { it.viewModel.fetchMyShare(99999) }
            }

            23 -> {
                (owner as MarkFragment).let { it.backyardViewModel.fetchMark(99999) }
            }

            28 -> {
                (owner as BillFragment).let { it.viewModel.fetchBill(it.billType, false) }
            }

            27 -> {
                (owner as ReviewFragment).let {
                    // A refresh reloads the review data from the start.
                    it.viewModel.loadData(false)
                }
            }

            26 -> {
                (owner as PiazzaFragment).let { it.viewModel.fetchPiazza(99999) }
            }

            else -> {
                (owner as NewUsersFragment).let {
                    // The page is reset before fetchNew so the reload starts from the first page.
                    it.page = 1
                    it.viewModel.fetchNew(it.page)
                }
            }
        }
    }

    override fun onStartCrop(
        fragment: Fragment,
        currentImageUri: Uri,
        destinationUri: Uri,
        appendInputDataSources: ArrayList<String?>?,
        requestCode: Int,
    ) {
        // The activity owner is used only to resolve the status bar colour for the crop screen.
        val activity = owner as FragmentActivity
        val options =
            UCrop.Options().apply {
                setStatusBarColor(activity.getColor(R.color.colorBlack))
                setStatusBarColor(activity.getColor(R.color.colorBlack))
            }
        // The crop is locked to a 4:5 aspect ratio and its result goes back to the fragment under
        // requestCode. If the fragment has no context, the elvis return leaves the method before
        // start is called, so no crop begins.
        UCrop
            .of(currentImageUri, destinationUri)
            .withAspectRatio(4.0f, 5.0f)
            .withOptions(options)
            .start(fragment.context ?: return, fragment, requestCode)
    }

}

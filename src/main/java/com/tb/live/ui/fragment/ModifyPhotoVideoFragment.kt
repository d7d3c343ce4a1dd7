/*
 * Hosts a three-page pager of photos, videos and the real-call greeting video, and turns taps and
 * picker results into view model calls. Each tab is a lazily built pair of header binding and page
 * fragment from PhotoVideoTabFactory, shared by the tab mediator and updateTabs. onViewCreated
 * sets up the pager and starts collectors on the view model's media state, UI actions and toasts,
 * while onResume reloads data and real-call state. Media taps go through handleMediaItemClick,
 * which either starts a picker, gated by the upload queue and a first-time rule dialog per photo
 * level, or opens ModifyMediaActivity.
 */
package com.tb.live.ui.fragment

import functions.ClickCallback
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tb.live.R
import com.tb.live.bean.MediaBean
import com.tb.live.databinding.FragmentModifyPhotoVideoBinding
import com.tb.live.databinding.ItemModifyPhotoVideoTabBinding
import com.tb.live.dialog.RealCallDialog
import com.tb.live.dialog.SampleRuleDialog
import com.tb.live.ext.PictureSelectUtils
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.isAuditFailed
import com.tb.live.ext.isCameraRecordEnabled
import com.tb.live.ext.isNoAuth
import com.tb.live.ext.isUnderReview
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.selectVideoFromGallery
import com.tb.live.ext.setVisibleOrInvisible
import com.tb.live.ext.showFragmentResToast
import com.tb.live.ext.startActivityWithFiller
import com.tb.live.ext.startFragmentActivity
import com.tb.live.ui.activity.ModifyMediaActivity
import com.tb.live.ui.activity.PagerFragmentAdapter
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.MediaGreetState
import com.tb.live.viewmodel.ModifyPhotoVideoViewModel
import com.tb.live.viewmodel.RealCallStateEvent
import com.tb.live.viewmodel.UiAction
import appcontext.AppContextHolder as KeyValueStore

@UnstableApi
class ModifyPhotoVideoFragment :
    MVVMFragment<FragmentModifyPhotoVideoBinding, ModifyPhotoVideoViewModel>() {

    private val logger: Logger = getLogger(this)

    /**
     * The list order sets the pager positions (0 photos, 1 videos, 2 real call) that the
     * TabLayoutMediator reads, and reading tabs forces all three pairs to be built.
     */
    val tabs: Lazy<List<Pair<ItemModifyPhotoVideoTabBinding, Fragment>>> =
        lazy { listOf(photoTab.value, videoTab.value, realCallTab.value) }

    /**
     * Each pair is built once, on first access. The cast is unchecked, so a different fragment
     * type from PhotoVideoTabFactory would fail with a ClassCastException where .second is used,
     * not here.
     */
    val photoTab: Lazy<Pair<ItemModifyPhotoVideoTabBinding, ModifyTabPhotoFragment>> =
        lazy { @Suppress("UNCHECKED_CAST") (PhotoVideoTabFactory(this, 4)() as Pair<ItemModifyPhotoVideoTabBinding, ModifyTabPhotoFragment>) }

    val videoTab: Lazy<Pair<ItemModifyPhotoVideoTabBinding, ModifyTabVideoFragment>> =
        lazy { @Suppress("UNCHECKED_CAST") (PhotoVideoTabFactory(this, 0)() as Pair<ItemModifyPhotoVideoTabBinding, ModifyTabVideoFragment>) }

    private val realCallTab: Lazy<Pair<ItemModifyPhotoVideoTabBinding, ModifyTabRealCallFragment>> =
        lazy { @Suppress("UNCHECKED_CAST") (PhotoVideoTabFactory(this, 1)() as Pair<ItemModifyPhotoVideoTabBinding, ModifyTabRealCallFragment>) }

    fun getRealCallTab(): Pair<ItemModifyPhotoVideoTabBinding, ModifyTabRealCallFragment> = realCallTab.value

    /**
     * The upload queue check runs first, so a full queue blocks even opening an existing cover.
     */
    fun onVideoCoverClick() {
        if (viewModel.isUploadQueueFull()) {
            showFragmentResToast(this, R.string.modify_photo_video_upload_queue_full, 1)
            return
        }
        // The cover is the first media of the first greet group, and placeholders count as absent.
        // An empty greet list, an empty group or a placeholder all give null and lead to the
        // capture dialog.
        val bean = viewModel.mediaState.value.greet.firstOrNull()?.medias?.firstOrNull()
            ?.takeIf { !it.isPlaceHolder }
        if (bean == null) {
            RealCallDialog(requireActivity()) { requestVideoCapture() }.show()
        } else if (bean.status.isUnderReview()) {
            showFragmentResToast(this, R.string.under_review_ellipsis, 0)
        } else {
            // Any other status opens the editor with the type 6 extras from putCoverMediaExtras.
            startFragmentActivity(ModifyMediaActivity::class.java) { putCoverMediaExtras(bean, this) }
        }
    }

    /**
     * A placeholder is an empty slot, so tapping it starts adding media. A real item either shows
     * the under-review toast or opens ModifyMediaActivity.
     */
    private fun handleMediaItemClick(isVideoTab: Boolean, level: String, item: MediaBean) {
        logger.e("点击的：$isVideoTab, $level, $item")
        if (item.isPlaceHolder) {
            if (isVideoTab) {
                val group = viewModel.mediaState.value
                    .videos
                    .firstOrNull { it.level == level }
                if (group != null) {
                    // Items that have a local file count as still queued, and together with the
                    // view model's pending count for the level the limit is 3. For example, 2
                    // queued plus 1 pending blocks the picker, and if no video group matches the
                    // level the check is skipped.
                    val pendingQueueSize = group.medias.count { !it.file.isNullOrEmpty() }
                    val pendingCount = viewModel.pendingCounts[level] ?: 0
                    if (pendingQueueSize + pendingCount >= 3) {
                        showFragmentResToast(this, R.string.modify_photo_video_upload_queue_full, 1)
                        return
                    }
                }
                logger.d("Start select video [$level]")
                // Only the first selected video is passed to the result callback.
                selectVideoFromGallery { PhotoVideoResultCallback(this, level, 1).invoke(it.first()) }
            } else {
                // The sample rule dialog is only shown the first time for each level
                when (level) {
                    "NORMAL" -> {
                        // The flag is stored before the dialog shows, so dismissing it without
                        // confirming still suppresses it next time. A level other than these three
                        // does nothing.
                        if (KeyValueStore.getDefault().getBoolean("photo_normal_show", false)) {
                            requestLevelPermission(level)
                        } else {
                            KeyValueStore.getDefault().putBoolean("photo_normal_show", true)
                            SampleRuleDialog(requireActivity(), level) {
                                requestLevelPermission(level)
                            }.show()
                        }
                    }

                    "HOT" -> {
                        if (KeyValueStore.getDefault().getBoolean("photo_hot_show", false)) {
                            requestLevelPermission(level)
                        } else {
                            KeyValueStore.getDefault().putBoolean("photo_hot_show", true)
                            SampleRuleDialog(requireActivity(), level) {
                                requestLevelPermission(level)
                            }.show()
                        }
                    }

                    "SEXY" -> {
                        if (KeyValueStore.getDefault().getBoolean("photo_sexy_show", false)) {
                            requestLevelPermission(level)
                        } else {
                            KeyValueStore.getDefault().putBoolean("photo_sexy_show", true)
                            SampleRuleDialog(requireActivity(), level) {
                                requestLevelPermission(level)
                            }.show()
                        }
                    }
                }
            }
            return
        }
        when {
            // Under-review items cannot be edited, and every other status opens the editor.
            item.status.isUnderReview() -> showFragmentResToast(this, R.string.profile_avatar_reviewing_cannot_modify, 0)
            else -> {
                startActivityWithFiller(requireContext(), ModifyMediaActivity::class.java, false) {
                    putMediaExtras(item, this, isVideoTab)
                }
            }
        }
    }

    private fun putMediaExtras(item: MediaBean, intent: Intent, isVideo: Boolean) {
        with(intent) {
            // Type 4 marks a video and 3 a photo, next to 6 for the cover in putCoverMediaExtras.
            putExtra("type", if (isVideo) 4 else 3)
            putExtra("media", item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.vp) {
            // With three pages this limit keeps every created page alive, so updateTabs can reach
            // each page's adapter and binding while another tab is shown.
            offscreenPageLimit = 3
            adapter = PagerFragmentAdapter(this@ModifyPhotoVideoFragment, context)
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        // Each tab header is the root of its tab binding, so the num counters set in updateTabs
        // appear in the tab strip.
        TabLayoutMediator(
            binding.tabLayout,
            binding.vp
        ) { tab, position ->
            tab.customView = tabs.value[position].first.root
        }.attach()
        arguments?.let {
            // getInt returns 0 when the key is absent, so the photos tab is the default. Setting
            // the pager as well, without animation, keeps it in step with the selected tab.
            val tabIndex = it.getInt("data_tab_index")
            binding.tabLayout.getTabAt(tabIndex)?.select()
            binding.vp.setCurrentItem(tabIndex, false)
        }

        launchWhenCreated(this) {
            // States with an empty greet list are skipped because updateTabs calls greet.first(),
            // which throws on an empty list.
            viewModel.mediaState.collect { if (it.greet.isNotEmpty()) updateTabs(it) }
        }
        // UI actions and toast string resources come on separate flows, each collected in its own
        // coroutine.
        launchWhenCreated(this) {
            viewModel.uiActions.collect { handleUiEvent(it) }
        }
        launchWhenCreated(this) {
            viewModel.toastEvent.collect { showFragmentResToast(this@ModifyPhotoVideoFragment, it, 0) }
        }
    }

    fun handleUiEvent(event: UiAction) {
        // Only RealCallStateEvent is handled, and any other UiAction is ignored.
        when (event) {
            is RealCallStateEvent -> {
                val item = event.state
                getRealCallTab().first.diamondNum.text = applyCoinRatio(item.coins).toString()
                // The bubble shows only while status is 0, and the diamond count is the coins
                // after applyCoinRatio.
                getRealCallTab().first.bubble.visibility = if (item.status == 0) View.VISIBLE else View.GONE
            }
        }
    }

    fun updateTabs(state : MediaGreetState){
        // The video and photo pages get their level groups as they are. The header counts flatten
        // all groups and drop placeholders, so photo groups holding 2 real items plus a
        // placeholder, and 3 real items, show "(5/9)".
        videoTab.value.second.let {
            it.adapter.submitList(state.videos)
        }
        photoTab.value.second.let {
            it.adapter.submitList(state.images)
            val allPhotos = mutableListOf<MediaBean>().apply {
                state.images.forEach {
                    addAll(it.medias)
                }
            }.filter { !it.isPlaceHolder }
            photoTab.value.first.num.text = "(${allPhotos.size}/9)"
        }
        videoTab.value.first.num.text = "(${
            mutableListOf<MediaBean>().apply {
                state.videos.forEach { addAll(it.medias) }
            }.filter { !it.isPlaceHolder }.size
        }/9)"

        // The real-call counter is 1 only when the first greet group has a non-placeholder first
        // media.
        val realCallBean = state.greet.first().medias.firstOrNull()
        val count = if (realCallBean != null && !realCallBean.isPlaceHolder) 1 else 0
        getRealCallTab().first.num.text = "（${count}/1）"
        val realCallFragment = getRealCallTab().second
        // The real-call page's views are updated only once its callback is set, and before that
        // only the header count changes.
        if (realCallFragment.callback != null) {
            val item = state.greet.first()
            realCallFragment.binding.tvSayHiUploading.visibility =
                if (item.isUploading) View.VISIBLE else View.GONE
            val realCallVideoBean = item.medias.firstOrNull()?.takeIf { !it.isPlaceHolder }
            if (realCallVideoBean != null) {
                realCallFragment.binding.videoCover.let {
                    val cover = realCallVideoBean.cover
                    val imageLoader = it.context.imageLoader
                    // Coil loads the cover into videoCover asynchronously through the context's
                    // image loader.
                    val request = ImageRequest.Builder(it.context)
                        .data(cover)
                        .target(it)
                        .build()
                    imageLoader.enqueue(request)
                }
                realCallFragment.binding.videoCover.setVisibleOrInvisible(true)
                realCallFragment.binding.ivAdd.setVisibleOrInvisible(false)

                realCallFragment.binding.realCallPlayBtn.visibility = View.VISIBLE
                realCallFragment.binding.realCallState.visibility = View.VISIBLE
                // The status picks the badge, with status 1 showing success. A status matching
                // none of the checks leaves whatever image the badge already had.
                when {
                    realCallVideoBean.status.isUnderReview() -> {
                        realCallFragment.binding.realCallState.setImageResource(R.mipmap.icon_review_in)
                    }

                    realCallVideoBean.status == 1 -> {
                        realCallFragment.binding.realCallState.setImageResource(R.mipmap.icon_review_success)
                    }

                    realCallVideoBean.status.isAuditFailed() -> {
                        realCallFragment.binding.realCallState.setImageResource(R.mipmap.icon_review_failed)
                    }

                    realCallVideoBean.status.isNoAuth() -> {
                        realCallFragment.binding.realCallState.setImageResource(R.drawable.ic_review_pending)
                    }
                }
                realCallFragment.binding.realCallVideoCount.text = "(1/1)"
            } else {
                // Without a video the badge and play button are hidden, and the add icon takes the
                // cover's place.
                realCallFragment.binding.realCallState.visibility = View.GONE
                realCallFragment.binding.realCallPlayBtn.visibility = View.GONE

                realCallFragment.binding.videoCover.setVisibleOrInvisible(false)
                realCallFragment.binding.ivAdd.setVisibleOrInvisible(true)

                realCallFragment.binding.realCallVideoCount.text = "(0/1)"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including return from the editor, the pickers or the camera, so the
        // media state is fetched again after each of them.
        viewModel.loadData()
        viewModel.checkRealCallState()
    }

    fun setTabEnabled(tab: TabLayout.Tab, enable: Boolean) {
        // Tabs without a custom view are left as they are, and any of the three child views
        // missing from it is skipped.
        val view = tab.customView ?: return
        view.findViewById<View>(R.id.bg)?.isEnabled = enable
        view.findViewById<View>(R.id.title)?.isEnabled = enable
        view.findViewById<View>(R.id.num)?.isEnabled = enable
    }

    fun onVideoSelected(index: Int, level: String, videoBean: LocalMedia) {
        // Accepts 12,000 to 20,100 ms inclusive, a little slack over the camera's 12 to 20 second
        // limits. For example, 20,050 ms uploads, while 11,999 ms gets the invalid-duration toast.
        if (videoBean.duration in 12000L..20100L) {
            showFragmentResToast(this, R.string.modify_photo_video_uploading_background, 1)
            viewModel.uploadVideo(index, level, videoBean)
        } else {
            showFragmentResToast(this, R.string.modify_photo_video_duration_invalid, 1)
        }
    }

    fun onPhotoMediaClick(level: String, item: MediaBean) {
        handleMediaItemClick(false, level, item)
    }

    fun onVideoMediaClick(level: String, item: MediaBean) {
        handleMediaItemClick(true, level, item)
    }

    fun requestVideoCapture() {
        // With camera recording enabled, the user records one portrait video of 12 to 20 seconds,
        // and a cancelled recording does nothing. Otherwise the gallery opens and only the first
        // item is passed on.
        if (isCameraRecordEnabled) {
            val callback = GreetMediaCallback(this, 0)
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofVideo())
                .setDefaultLanguage(2)
                .setRecordVideoMaxSecond(20)
                .setRecordVideoMinSecond(12)
                .setMaxVideoSelectNum(1)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalControl(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        callback(result)
                    }

                    override fun onCancel() {
                    }
                })
        } else {
            selectVideoFromGallery { GreetMediaCallback(this, 1).invoke(it.first()) }
        }
    }

    fun requestLevelPermission(level: String) {
        activity?.let {
            // Picks one image through the host activity, and when the fragment is detached nothing
            // opens. The result goes to PhotoVideoResultCallback with the tapped level.
            PictureSelectUtils.pickImages(
                it,
                1,
                object : ClickCallback {
                    override fun invoke(p1: Any?): Any? = PhotoVideoResultCallback(this@ModifyPhotoVideoFragment, level, 0).invoke(p1)
                }
            )
        }
    }

    companion object {
        /** Extras for ModifyMediaActivity when it edits the cover video. */
        @JvmStatic
        fun putCoverMediaExtras(item: MediaBean, intent: Intent) {
            with(intent) {
                putExtra("type", 6)
                putExtra("media", item)
            }
        }

        /** A media tap on the photo tab (MediaBeanConsumer 0). */
        @JvmStatic
        fun onMediaResult(fragment: ModifyPhotoVideoFragment, level: String, item: MediaBean) =
            fragment.handleMediaItemClick(false, level, item)

        /** A media tap on the video tab (MediaBeanConsumer 1). */
        @JvmStatic
        fun onMediaChanged(fragment: ModifyPhotoVideoFragment, level: String, item: MediaBean) =
            fragment.handleMediaItemClick(true, level, item)
    }
}

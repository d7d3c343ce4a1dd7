/*
 * Drives a review screen where photos, anchor items and the avatar are uploaded and then reviewed.
 * Two MediaAdapter2 instances feed a photo list and a three-column anchor grid. Their click
 * callbacks route into handlers that branch on each item's status: editable items open an image
 * picker or the video recorder, and the result goes to a ReviewViewModel upload method, while
 * statuses matched by AppUtils.isZero or equal to 1 show a toast instead. Data reloads on every
 * resume and on pull-to-refresh, and the view model's uiState and uiEvent flows are each collected
 * through ReviewFragmentCollector.
 */
package com.tb.live.ui.fragment

import com.luck.picture.lib.entity.LocalMedia
import functions.ClickCallback
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.tb.live.R
import com.tb.live.adapter.MediaAdapter2
import com.tb.live.bean.MediaBean
import com.tb.live.databinding.FragmentReviewBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.PictureSelectUtils
import com.tb.live.ext.intDpToPx
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.recordVideo
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.showFragmentResToast
import com.tb.live.ext.startActivityWithExtras
import com.tb.live.ui.activity.ModifyInfoActivity
import com.tb.live.viewmodel.ReviewViewModel
import kotlin.math.min
import appcontext.AppContextHolder

@SuppressLint("SetTextI18n")
class ReviewFragment : MVVMFragment<FragmentReviewBinding, ReviewViewModel>() {

    /**
     * Photo items pass isVideo = false, so clicking an editable photo opens the multi-image picker
     * rather than the recorder.
     */
    val photoAdapter = MediaAdapter2(
        itemClickCallback = { handleMediaItemClick(it, false) },
        actionClickCallback = { handleMediaActionClick(it) }
    )

    /**
     * Anchor items pass isVideo = true, so clicking an editable one starts video recording instead
     * of the image picker.
     */
    val anchorAdapter = MediaAdapter2(
        itemClickCallback = { handleMediaItemClick(it, true) },
        actionClickCallback = { handleMediaActionClick(it) }
    )

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from ModifyInfoActivity, a picker or the
        // recorder requests the data and name status again.
        viewModel.loadData(false)
        viewModel.checkNameStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        // False selects light-coloured status bar icons while this fragment is shown.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            false
        binding.srl.setOnRefreshListener {
            viewModel.loadData(false)
        }
        binding.rvPhoto.addItemDecoration(ItemSpacingDecoration())
        binding.rvPhoto.adapter = photoAdapter

        binding.rvAnchor.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvAnchor.adapter = anchorAdapter
        // Bottom padding is the status bar height, wrapped in AppUtils.valueOrDefault, plus 62dp
        // converted with intDpToPx.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            AppUtils.valueOrDefault(AppContextHolder.getStatusBarHeight(this)) + 62.intDpToPx()
        )
        // The event collector is launched before the state collector, and each runs in its own
        // launchWhenCreated block.
        registerUiEvent()
        launchWhenCreated {
            // uiState uses the same collector class as uiEvent, and only the second constructor
            // argument differs: 1 here, 0 for events.
            viewModel.uiState.collect(ReviewFragmentCollector(this@ReviewFragment, 1))
        }
        // The name text and the edit icon both open ModifyInfoActivity with no extras.
        binding.tvName.setSafeClick {
            startActivityWithExtras(
                requireContext(),
                ModifyInfoActivity::class.java,
                false,
                {}
            )
        }
        binding.ivInfoEdit.setSafeClick {
            startActivityWithExtras(
                requireContext(),
                ModifyInfoActivity::class.java,
                false,
                {}
            )
        }
        binding.ivAvatar.setSafeClick {
            // A new avatar can be picked only when AppUtils.isTwo accepts the current status, and
            // the first item of the picked list is uploaded. Statuses that match none of these
            // branches ignore the click.
            if (AppUtils.isTwo(viewModel.currentStatus)) {
                activity?.let {
                    PictureSelectUtils.pickSingleImage(
                        it, object : ClickCallback {
                            override fun invoke(p1: Any?): Any? = viewModel.uploadAvatar((p1 as List<*>).first() as LocalMedia)
                        })
                }
            } else if (AppUtils.isZero(viewModel.currentStatus)) {
                showFragmentResToast(
                    this@ReviewFragment,
                    R.string.reviewing_cannot_be_modified,
                    Toast.LENGTH_SHORT
                )
            } else if (viewModel.currentStatus == 1) {
                showFragmentResToast(
                    this@ReviewFragment,
                    R.string.review_passed_cannot_be_modified,
                    Toast.LENGTH_SHORT
                )
            }
        }
        binding.tvSubmit.setSafeClick {
            viewModel.submit()
        }
    }

    /**
     * Collects uiEvent in a separate launchWhenCreated block, so events are handled independently
     * of the uiState collector.
     */
    private fun registerUiEvent() {
        launchWhenCreated {
            viewModel.uiEvent.collect(ReviewFragmentCollector(this@ReviewFragment, 0))
        }
    }

    /*处理点击事件*/
    private fun handleMediaActionClick(mediaBean: MediaBean) {
        // Action clicks do nothing unless AppUtils.isTwo accepts the item's status. Then file_type
        // 1 goes to the video recorder and any other type goes to the image picker.
        if (AppUtils.isTwo(mediaBean.status)) {
            when (mediaBean.file_type) {
                1 -> activity?.let {
                    it.recordVideo { result -> viewModel.uploadVerifyVideo(result) }
                }

                else -> showSelectionDialog()
            }
        }
    }

    /*处理上传功能*/
    fun showSelectionDialog() {
        // Counts the slots that can still take an image: entries with status 2 or placeholders.
        // With imageLimit 6 and three such slots, maxCount is min(6, 3) = 3, so the picker is
        // capped at the open slots.
        val sel = viewModel.uiStateFlow.value.images.filter { it.status == 2 || it.isPlaceHolder }
        val maxCount = min(viewModel.imageLimit, sel.size)
        activity?.let {
            PictureSelectUtils.pickImages(
                it,
                maxCount,
                object : ClickCallback {
                    // The picker hands back an untyped result, which is cast to a list of
                    // LocalMedia before it is uploaded.
                    @Suppress("UNCHECKED_CAST")
                    override fun invoke(p1: Any?): Any? = viewModel.uploadPhotos(p1 as List<LocalMedia>)
                }
            )
        }
    }

    /*处理显示上传请求点击事件*/
    private fun handleMediaItemClick(mediaBean: MediaBean, isVideo: Boolean) {
        // Placeholders allow an upload whatever their status, and isVideo decides between the
        // recorder and the picker. Statuses matched by neither AppUtils.isZero nor 1 fall through
        // and are ignored.
        when {
            mediaBean.isPlaceHolder || AppUtils.isTwo(mediaBean.status) -> {
                if (isVideo) {
                    activity?.let {
                        it.recordVideo { result -> viewModel.uploadVerifyVideo(result) }
                    }
                } else {
                    showSelectionDialog()
                }
            }

            AppUtils.isZero(mediaBean.status) -> showFragmentResToast(
                this,
                R.string.reviewing_cannot_be_modified,
                Toast.LENGTH_SHORT
            )

            mediaBean.status == 1 -> showFragmentResToast(
                this,
                R.string.review_passed_cannot_be_modified,
                Toast.LENGTH_SHORT
            )
        }
    }
}

/*
 * Shows the shares for one tag, whose id and text come from the launching intent, in a paged list
 * with pull-to-refresh and load-more on scroll. Row clicks go through the adapter's share
 * listener, which records the clicked row and then translates it, opens details, likes, collects,
 * or shows a delete/report dialog. Like, collect and delete are passed to the view model, and its
 * loading state and UI events are collected here. Edited shares arriving on CallFlowHolder replace
 * the row that was last clicked.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.LiveApplication
import com.tb.live.adapter.ShareAdapter
import com.tb.live.adapter.ShareClickType
import com.tb.live.bean.Share
import com.tb.live.databinding.ActivityShareTagBinding
import com.tb.live.dialog.DeleteDialog
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.startActivity
import com.tb.live.repo.TranslationRepository
import com.tb.live.viewmodel.ShareByTagViewModel
import appcontext.AppContextHolder
import livebus.CallFlowHolder

class ShareByTagActivity : MVVMActivity<ActivityShareTagBinding, ShareByTagViewModel>() {

    /**
     * Set from the intent in initViews before any fetch, so every later load reuses it.
     */
    internal lateinit var tagId: String
    private lateinit var tagText: String


    /**
     * Written on each row click; handleShareVals replaces the row at this index, so it expects a
     * click to have set it first.
     */
    internal var selectedPosition: Int = -1
    internal var selectedShare: Share? = null

    internal val adapter: ShareAdapter = ShareAdapter(
        // A tapped picture or video opens its preview.
        tagListener = ActionHandler(this, 14),
        shareListener = { type, pos, share ->
            selectedPosition = pos
            selectedShare = share
            when (type) {
                // The translation is stored on the clicked Share object itself, and only that row
                // is redrawn; a null or empty result leaves the row unchanged.
                ShareClickType.TRANSLATE -> {
                    lifecycleScope.safeLaunchInScope {
                        val dstContent = TranslationRepository.translateText(share.content.orEmpty())

                        if (!dstContent.isNullOrEmpty()) {
                            share.translate = dstContent
                            adapter.notifyItemChanged(pos) // ❗确保局部刷新某一项
                        }
                    }
                }
                ShareClickType.DETAILS -> {
                    startActivity(ShareDetailActivity::class.java) {
                        putExtra("share", share)
                    }
                }

                ShareClickType.LIKE -> {
                    viewModel.changeLikeShare(pos, share)
                }

                ShareClickType.MORE -> {
                    val uid = share.uid
                    AppContextHolder.get()
                    // Ownership decides what the dialog's confirm action does in handleMoreResult.
                    val isMine = uid == LiveApplication.getCurrentUserId()
                    DeleteDialog(this, isMine) {
                        handleMoreResult(isMine, pos, share)
                    }.show()
                }

                ShareClickType.COLLECT -> {
                    viewModel.collectShare(pos, share)
                }
            }
        }
    )

    // Own shares are deleted, other users' shares open the feedback page
    fun handleMoreResult(isMine: Boolean, pos: Int, share: Share) {
        // Deletion goes through the view model with the row position, so the result can be matched
        // to that row.
        if (isMine) {
            viewModel.deleteMyShare(pos, share)
        } else {
            val intent = Intent(this, FeedBackActivity::class.java).apply {
                putExtra("uid", share.uid)
            }
            startActivity(intent)
        }
    }

    private fun onFirstImgClick(position: Int, images: ArrayList<String>) {
        startActivity(ShowPhotoActivity::class.java, false) {
            putExtra("image_url", images[position])
            putStringArrayListExtra("images", images)
            putExtra("index", position)
        }
    }
    override fun initViews() {
        // Missing extras become empty strings, and either one empty closes the screen before any
        // view setup or loading.
        tagId = intent.getStringExtra("tag_id") ?: ""
        tagText = intent.getStringExtra("tag_text") ?: ""
        if (tagText.isEmpty() || tagId.isEmpty()) {
            finish()
            return
        }
        binding.tvTitle.text = "#$tagText"
        binding.ivBack.setOnClickListener {
            finish()
        }
        //数据
        viewModel.fetchShareByTag(99999, tagId)

        binding.rv.adapter = adapter;
        binding.srl.setOnRefreshListener {
            viewModel.fetchShareByTag(99999, tagId)
        }

        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rv.layoutManager as LinearLayoutManager
                val visibleItemCount: Int =
                    layoutManager.getChildCount() //当前屏幕看到的子项个数
                val totalItemCount: Int =
                    layoutManager.getItemCount() //当前RecyclerView的所有子项个数
                val firstVisibleItem: Int =
                    layoutManager.findFirstVisibleItemPosition() //当前屏幕看到的第一个项的位置 0,1,2,3
                //判断值 totalItemCount - visibleItemCount
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {

                    //判断当前RecyclerView滚动的过程除于 不等于 0
                    if (dy != 0) {
                        viewModel.fetchShareByTag(0, tagId)
                    }
                }
            }
        })


        launchWhenCreated {
            CallFlowHolder.flow.collect {
                // Both event types carry a Share in the "entity" extra and take the same path.
                when (it.type) {
                    CallFlowHolder.SHARE_VALS -> {
                        handleShareVals(it.data)
                    }
                    CallFlowHolder.AD_ITEM -> {
                        handleShareVals(it.data)
                    }
                }
            }
        }
        launchWhenCreated {
            // The loading flag drives both the refresh spinner and the loading view.
            viewModel.likeStateFlow.collect {
                binding.srl.isRefreshing = it.isLoading
                setLoadingVisible(it.isLoading)
            }
        }

        launchWhenCreated {
            // Pages of shares, and the results of liking, collecting and deleting.
            viewModel.uiEvent.collect(UiStateCollector(0, this@ShareByTagActivity, lifecycleScope))
        }
    }
    private fun handleShareVals(intent: Intent?) {
        // Intents without a Share in that extra are ignored.
        val share = intent?.getSerializableExtra("entity") as? Share ?: return
         // currentList cannot be changed in place, so a copy with the one entry replaced is
         // submitted and the adapter diffs it against the old list.
         adapter.submitList(adapter.currentList.toMutableList().also { it[selectedPosition] = share })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

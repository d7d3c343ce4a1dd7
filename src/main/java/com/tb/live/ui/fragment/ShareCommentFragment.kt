/*
 * Lists comment notices for shares and marks them as read. On each resume,
 * ShareRepo.setCommentReaded runs through safeLaunchInViewModel. In onViewCreated the adapter is
 * attached, noticeFlow is collected so that every emitted state replaces the adapter's list, and
 * getNotice(ShareNoticeType.COMMENT) starts the load. Row actions come back through handleClick,
 * which either opens ShareDetailActivity or translates the comment in place and redraws that row.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tb.live.adapter.ShareAction
import com.tb.live.adapter.ShareNoticeAdapter
import com.tb.live.bean.ShareNoticeType
import com.tb.live.databinding.FragmentShareCommentBinding
import com.tb.live.db.model.ShareEntity
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.startActivityWithExtras
import com.tb.live.repo.ShareRepo
import com.tb.live.repo.TranslationRepository
import com.tb.live.ui.activity.ShareDetailActivity
import com.tb.live.viewmodel.ShareNoticeViewModel

/**动态评论列表*/
class ShareCommentFragment : MVVMFragment<FragmentShareCommentBinding, ShareNoticeViewModel>() {

    private val commentAdapter by lazy {
        // The adapter reports clicks with untyped arguments, which are cast here to ShareAction,
        // an Int position and a ShareEntity.
        ShareNoticeAdapter { action, position, entity ->
            handleClick(action as ShareAction, position as Int, entity as ShareEntity)
        }
    }

    override fun onResume() {
        super.onResume()
        safeLaunchInViewModel(viewModel) {
            // This runs on every resume, so comments are marked read each time the screen becomes
            // visible again.
            ShareRepo.setCommentReaded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.commentListView.adapter = commentAdapter
        // Collection starts in launchWhenCreated before getNotice below requests the comment
        // notices.
        launchWhenCreated {
            //订阅
            viewModel.noticeFlow.collect { state ->
                // Each state carries the whole comment list.
                commentAdapter.submitList(state.list)
            }
        }
        //发起调用
        viewModel.getNotice(ShareNoticeType.COMMENT)
    }

    fun handleClick(
        action: ShareAction,
        position: Int,
        entity: ShareEntity
    ) {
        when (action) {
            // The share id is passed as the share_id extra, and nothing opens if the fragment has
            // no context.
            ShareAction.Detail -> context?.let {
                startActivityWithExtras(
                    it,
                    ShareDetailActivity::class.java,
                    false,
                    { putExtra("share_id", entity.shareId) }
                )
            }

            ShareAction.Translate -> safeLaunchInScope(lifecycleScope) {
                // A null or empty translation returns early, leaving entity.translate unchanged
                // and skipping the refresh. Otherwise the text is stored on the entity and only
                // that position is redrawn.
                entity.translate =
                    TranslationRepository.translateText(entity.comment)
                        .takeIf { !it.isNullOrEmpty() } ?: return@safeLaunchInScope
                commentAdapter.notifyItemChanged(position)
            }
        }
    }
}

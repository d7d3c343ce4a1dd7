/*
 * Shows one shared post with its comments, and lets the user comment, reply, delete their own
 * items and translate text. initUI reads the post or its id from the intent and wires the input
 * and clicks. It then binds the passed post or asks the view model to load it, and in both cases
 * requests the comment list. registerUIEvent collects two view-model flows: one-shot events that
 * change the local share and the comment adapter, and a detail state whose comment-list content
 * goes to the adapter. The counters on share (cc, collectCount) are changed here after each event
 * and written back to their views, and replyPosition must be set before replySuccess or
 * removeReply read it.
 */
package com.tb.live.ui.activity

import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tb.live.LiveApplication
import com.tb.live.adapter.ImageListAdapter
import com.tb.live.adapter.StoryCommentAdapter
import com.tb.live.bean.Share
import com.tb.live.bean.StoryComment
import com.tb.live.bean.SubComment
import com.tb.live.databinding.ActivityShareDetailBinding
import com.tb.live.ext.DateFormatUtil
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.toast
import com.tb.live.repo.TranslateRepository
import com.tb.live.ui.view.getAvatarBorderById
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.ShareDetailViewModel
import kotlinx.coroutines.launch

class ShareDetailActivity : MVVMActivity<ActivityShareDetailBinding, ShareDetailViewModel>() {
    /**
     * Starts at DEFAULT_SHARE_ID; initUI replaces it with the share_id extra and then with
     * share.id when a share was passed.
     */
    private var shareId: Int = DEFAULT_SHARE_ID
    /**
     * Null until the intent supplies it or a LoadShareDetail event arrives; later handlers
     * dereference it with !!, so they rely on one of those having happened.
     */
    private var share: Share? = null
    private val logger = getLogger()
    /**
     * The adapter reports the row's type, which decides how item is cast.
     */
    private val commentAdapter = StoryCommentAdapter(object : OnRecyclerItemLongClickListener {
        override fun onItemLongClick(
            itemView: View,
            item: Any,
            position: Int,
            type: Int
        ) {
            logger.e("type: $type")
            // TYPE_NORMAL rows carry a StoryComment and TYPE_SUB rows a SubComment. Only items
            // whose uid matches the current user get a delete confirmation; other items are only
            // logged.
            when (type) {
                StoryCommentAdapter.TYPE_NORMAL -> {
                    val comment = item as StoryComment
                    if (comment.uid == LiveApplication.getCurrentUserId()) {
                        logger.e("删除评论")
                        confirm("确认删除评论") {
                            // The position goes to the view model, which sends it back in
                            // RemovePostSuccess so the right row can be removed.
                            viewModel.deleteStoryComment(comment, position)
                        }
                    } else {
                        logger.e("拉黑评论")
                    }
                }

                StoryCommentAdapter.TYPE_SUB -> {
                    val subComment = item as SubComment
                    if (subComment.uid == LiveApplication.getCurrentUserId()) {
                        logger.e("删除回复")
                        confirm("确认删除回复") {
                            viewModel.deleteSubScomment(subComment, position)
                        }
                    } else {
                        logger.e("拉黑回复")
                    }
                }
            }
        }
    })
    /**
     * Adapter position of the top-level comment that the next replySuccess or removeReply changes.
     */
    private var replyPosition = 0
    private var clickedReplyComment: StoryComment? = null

    /**
     * Lazy, so window and binding.root exist by the time the back callback first uses it.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(
            window,
            binding.root
        )
    }

    /**
     * 注册view model 数据监听
     */
    private fun registerUIEvent() {
        launchInLifecycle {
            viewModel.uiEvent.collect {
                when (it) {
                    is ShareDetailUIEvent.LoadShareDetail -> {
                        share = it.share
                        bindShare()
                        viewModel.getCommentList(share!!.id)
                    }

                    is ShareDetailUIEvent.RemovePostSuccess -> {
                        // removeType 1 removes a top-level comment. Any other value is taken as
                        // the parent's adapter position: removeType 3 with index 0 drops the first
                        // reply under item 3.
                        when (it.removeType) {
                            1 -> removeComment(it.index)
                            else -> {
                                replyPosition = it.removeType
                                removeReply(it.index)
                            }
                        }
                    }

                    is ShareDetailUIEvent.ConnectionSuccess -> {
                        // The updated comment replaces its match in the adapter, and the input box
                        // is emptied.
                        replyPosition = it.replyPosition
                        replyComment(it.target)
                        binding.inputComment.text?.clear()
                    }

                    is ShareDetailUIEvent.CollectStatusChange -> {
                        // Runs only when isCollected is non-null. The checked state follows
                        // isCollected, while share.collect and the counter follow collect:
                        // collectCount 5 with collect true shows 6.
                        it.isCollected?.let { isCollected ->
                            binding.collect.isChecked = isCollected
                            share!!.collect = it.collect
                            if (it.collect) {
                                share!!.collectCount += 1;
                            } else {
                                share!!.collectCount -= 1
                            }
                            binding.collect.text =
                                share!!.collectCount.toString()
                        }
                    }

                    is ShareDetailUIEvent.CommentSuccess -> {
                        // Type 1 is a new top-level comment. Any other type encodes the parent
                        // comment, and subtracting REPLY_ADD_POSITION from it gives that comment's
                        // adapter position.
                        when (it.type) {
                            1 -> {
                                commentSuccess(it.comment)
                            }

                            else -> {
                                replyPosition =
                                    it.type - ShareDetailPostLongClickListener.REPLY_ADD_POSITION
                                replySuccess(it.comment)
                            }
                        }
                        binding.inputComment.text?.clear()
                    }

                    else -> {}
                }
            }
        }
        launchInLifecycle {
            // Every emission updates the loading indicator. Only comment-list content is handled
            // here.
            viewModel.detailState.flow.collect {
                logger.e("viewModel share detail: $it")
                showLoading(it.loading)
                when (it.contentType) {
                    Constants.CONTENT_COMMENT_LIST_TYPE -> {
                        // Load-more is finished before the empty check, so the indicator stops
                        // even when nothing came back. A null or empty list leaves the adapter's
                        // current rows as they are.
                        binding.swipeRefreshLayout.finishLoadMore()
                        if (it.dataList.isNullOrEmpty()) return@collect
                        commentAdapter.submitList(it.dataList)
                    }
                }
            }
        }
    }

    /**
     * Shows share.cc as it stands, adds the comment through the adapter and scrolls the list to
     * its top.
     */
    private fun commentSuccess(comment: StoryComment) {
        binding.comment.text = share!!.cc.toString()
        commentAdapter.addSingleData(comment)
        binding.commentListView.scrollToPosition(0)
    }

    /**
     * Turns the reply into a SubComment and appends it to the sub-comments of the comment at
     * replyPosition. The count is incremented before display, so cc 4 shows 5, and the inner list
     * is scrolled to the new last reply.
     */
    private fun replySuccess(comment: StoryComment) {
        share?.let {
            commentAdapter.apply {
                val position = replyPosition
                val item = getItem(position)
                // A copy is built and assigned back, so item.subComments gets a new list object
                // rather than being changed in place.
                val list = ArrayList(item.subComments)
                // The arguments are positional and must follow SubComment's constructor order.
                val subComment = SubComment(
                    comment.connectionId,
                    comment.targetId,
                    comment.uid,
                    comment.nickname,
                    comment.avatar,
                    comment.targetUid,
                    comment.targetNickname,
                    comment.targetAvatar,
                    comment.targetContent,
                    comment.content, comment.ct
                )
                list.add(subComment)
                item.subComments = list;
                notifyItemChanged(position)
                binding.comment.text = (++it.cc).toString()
                binding.subCommentListView.scrollToPosition(list.size - 1)
            }
        }
    }

    /**
     * Removes the adapter row, then lowers the shared count: cc 5 becomes 4 and is shown.
     */
    private fun removeComment(index: Int) {
        commentAdapter.removeData(index)
        share!!.cc--;
        binding.comment.text = share!!.cc.toString()
    }

    private fun removeReply(index: Int) {
        // Both replyPosition and index are bounds-checked; when either is out of range nothing
        // changes, including the count.
        if (replyPosition < commentAdapter.getItemCount()) {
            commentAdapter.apply {
                val item: StoryComment = getItem(replyPosition)
                val list = ArrayList(item.subComments)
                val index: Int = index
                if (index >= list.size) {
                    return
                }
                list.removeAt(index)
                item.subComments = list;
                notifyItemChanged(replyPosition)
                // Pre-decrement, so cc 4 is shown as 3.
                binding.comment.text = (--share!!.cc).toString()
            }
        }
    }

    /**
     * Swaps in the updated comment and refreshes the comment count from share; does nothing while
     * share is null.
     */
    private fun replyComment(storyComment: StoryComment) {
        share?.let {
            commentAdapter.replaceData(storyComment)
            binding.comment.text = it.cc.toString()
        }
    }

    override fun initUI() {
        // Either the "share" parcelable or the "share_id" int is enough to open a post.
        share = intent.getParcelableExtra("share")
        shareId = intent.getIntExtra("share_id", DEFAULT_SHARE_ID)
        logger.e("帖子id: $shareId")
        logger.e("帖子详情数据: $share")
        // Neither extra was supplied.
        if (shareId == DEFAULT_SHARE_ID && share == null) {
            toast("The story does not exist.")
            finish()
        }
        // A passed share's own id takes precedence over the share_id extra.
        share?.let { shareId = it.id }
        val maxCommentLength = LiveApplication.instance.commentMaxLength()
        binding.inputComment.apply {
            // The maximum comment length comes from the application object.
            filters = arrayOf(InputFilter.LengthFilter(maxCommentLength))
        }
        registerUIEvent()
        binding.apply {

            commentListView.adapter = commentAdapter
            inputComment.addTextChangedListener(CommentInputWatcher())
            imageListView.isNestedScrollingEnabled = false
            // When the keyboard is showing, the first back press only hides it; a press with no
            // keyboard finishes the activity.
            onBackPressedDispatcher.addCallback(onBackPressed = {
                if (ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
                    windowInsetsController.hide(WindowInsetsCompat.Type.ime())
                    return@addCallback
                }
                finish()
            })
            // Each view gets its own ShareDetailClickListener instance.
            back.setSafeClick(ShareDetailClickListener())
            like.setSafeClick(ShareDetailClickListener())
            sendComment.setSafeClick(ShareDetailClickListener())
            // hidden on the user's own post
            more.visibility = if (share?.uid == LiveApplication.getCurrentUserId()) View.INVISIBLE else View.VISIBLE
            more.setSafeClick(ShareDetailClickListener())
            comment.setSafeClick(ShareDetailClickListener())
            inputComment.setSafeClick(ShareDetailClickListener())
            collect.setSafeClick(ShareDetailClickListener())
            // Without a share, the detail and the comments are both requested by id; with one, it
            // is bound at once and only comments are fetched.
            if (share == null) {
                showLoading(true)
                viewModel.getShareDetail(shareId)
                viewModel.getCommentList(shareId)
            } else {
                bindShare()
                viewModel.getCommentList(share!!.id)
            }
        }
    }

    /**
     * Copies the fields of share into the header views and sets up the image grid; does nothing
     * when share is null.
     */
    private fun bindShare() {
        share?.let {
            binding.profile.setAvatar(it.avatar, getAvatarBorderById(0))
            binding.name.text = it.nickname
            binding.sexyType.isChecked = it.sex == 1
            binding.age.text = it.age.toString()
            binding.country.text = it.country
            binding.content.movementMethod = LinkMovementMethod.getInstance()
            binding.content.text = it.content
            // INVISIBLE rather than GONE keeps the button's space when there is no text.
            binding.translateBtn.visibility =
                if (!it.content.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            binding.translateBtn.setOnClickListener { translateShareContent() }
            binding.createTime.text = DateFormatUtil.formatTime(it.ct)
            binding.like.text = it.like.toString()
            binding.like.isChecked = it.likeStatus == 1
            binding.comment.text = it.cc.toString()
            binding.collect.text = it.collectCount.toString()
            binding.collect.isChecked = it.collectStatus
            // The span count equals the number of images, so all images sit in one row: 3 images
            // give 3 columns with 10 spacing between them and none at the edges.
            if (it.source.isNotEmpty()) {
                binding.imageListView.visibility = View.VISIBLE
                binding.imageListView.isNestedScrollingEnabled = false
                val spanCount = it.source.size
                val spacing = 10 // 间距dp
                val includeEdge = false // 是否需要给外围添加padding
                binding.imageListView.addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        spacing,
                        includeEdge
                    )
                )
                val layoutManager = GridLayoutManager(
                    this,
                    spanCount
                )
                binding.imageListView.layoutManager = layoutManager
                val adapter = ImageListAdapter(
                    spanCount,
                    ShareDetailClickListener()
                )
                binding.imageListView.adapter = adapter
                adapter.submitList(it.source)
            } else {
                binding.imageListView.visibility = View.GONE
            }
        }
    }

    /**
     * 翻译帖子内容
     */
    private fun translateShareContent() {
        // A null share is sent as an empty string. The loading indicator stays on until the result
        // returns, and a null or empty translation leaves translateContent as it was.
        showLoading(true)
        lifecycleScope.launch {
            val translated = TranslateRepository.translate(share?.content ?: "")
            showLoading(false)
            if (translated.isNullOrEmpty()) {
                return@launch
            }
            binding.translateContent.visibility = View.VISIBLE
            binding.translateContent.text = translated
        }
    }

    /**
     * 翻译评论
     */
    fun translate(comment: StoryComment, position: Int) {
        // Stores the translation on the comment object itself and redraws only its row at
        // position. A null or empty result leaves the comment unchanged.
        showLoading(true)
        lifecycleScope.launch {
            val translated = TranslateRepository.translate(comment.content)
            showLoading(false)
            if (translated.isNullOrEmpty()) {
                return@launch
            }
            comment.translate = translated
            commentAdapter.notifyItemChanged(position)
        }
    }

    companion object {
        /**
         * Zero means no share id was supplied.
         */
        const val DEFAULT_SHARE_ID = 0
    }

    /**
     * Adds no behaviour of its own; everything comes from InputWatcher.
     */
    inner class CommentInputWatcher : InputWatcher() {}
}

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
import com.tb.live.adapter.ShareResourceAdapter
import com.tb.live.adapter.StoryCommentAdapter
import com.tb.live.bean.Share
import com.tb.live.bean.StoryComment
import com.tb.live.bean.SubComment
import com.tb.live.databinding.ActivityShareDetailBinding
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.toast
import com.tb.live.repo.TranslationRepository
import com.tb.live.ui.view.getAvatarBorderById
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.ShareDetailViewModel
import kotlinx.coroutines.launch

class ShareDetailActivity : MVVMActivity<ActivityShareDetailBinding, ShareDetailViewModel>() {
    /**
     * Starts at DEFAULT_SHARE_ID; initUI replaces it with the share_id extra and then with
     * share.id when a share was passed.
     */
    @JvmField
    var shareId: Int = DEFAULT_SHARE_ID
    /**
     * Null until the intent supplies it or a LoadShareDetail event arrives; later handlers
     * dereference it with !!, so they rely on one of those having happened.
     */
    @JvmField
    var share: Share? = null
    internal val logger = getLogger()
    /**
     * The adapter reports the row's type, which decides how item is cast.
     */
    @JvmField
    val commentAdapter = StoryCommentAdapter(ShareDetailLongClickListener(this))
    /**
     * Adapter position of the top-level comment that the next replySuccess or removeReply changes.
     */
    internal var replyType = 0
    lateinit var replyComment: StoryComment
    /** The reply that a replyType 2 comment answers (under replyComment). */
    lateinit var clickedShareReplyComment: SubComment

    /**
     * Lazy, so window and binding.root exist by the time the back callback first uses it.
     */
    /** The window's insets controller; the click handlers show and hide the keyboard through it. */
    internal val insetsController get() = windowInsetsController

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
        // Results of loading, liking, commenting, deleting and collecting, and the loading flag.
        launchInLifecycle {
            viewModel.uiEvent.collect(ShareDetailFlowCollector(this@ShareDetailActivity, 0))
        }
        launchInLifecycle {
            viewModel.likeStateFlow.collect(ShareDetailFlowCollector(this@ShareDetailActivity, 1))
        }
    }

    override fun initViews() {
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
            // Each view gets its own ShareDetailHandler instance.
            back.setSafeClick(ShareDetailHandler(this@ShareDetailActivity, 2))
            like.setSafeClick(ShareDetailHandler(this@ShareDetailActivity, 3))
            sendComment.setSafeClick(ShareDetailHandler(this@ShareDetailActivity, 4))
            // hidden on the user's own post
            more.visibility = if (share?.uid == LiveApplication.getCurrentUserId()) View.INVISIBLE else View.VISIBLE
            more.setSafeClick(ShareDetailHandler(this@ShareDetailActivity, 5))
            comment.setSafeClick(ShareDetailHandler(this@ShareDetailActivity, 6))
            inputComment.setSafeClick(ShareDetailHandler(this@ShareDetailActivity, 7))
            collect.setSafeClick(ShareDetailHandler(this@ShareDetailActivity, 8))
            // Without a share, the detail and the comments are both requested by id; with one, it
            // is bound at once and only comments are fetched.
            if (share == null) {
                setLoadingVisible(true)
                viewModel.fetchShareDetail(shareId)
                viewModel.fetchShareComment(shareId)
            } else {
                bindShareData()
                viewModel.fetchShareComment(share!!.id)
            }
        }
    }

    /**
     * Copies the fields of share into the header views and sets up the image grid; does nothing
     * when share is null.
     */
    fun bindShareData() {
        share?.let {
            binding.profile.setAvatar(it.avatar, getAvatarBorderById(0))
            binding.name.text = it.nickname
            binding.more.visibility = if (it.uid == LiveApplication.getCurrentUserId()) View.INVISIBLE else View.VISIBLE
            binding.sexyType.isChecked = it.sex == 1
            binding.age.text = it.age.toString()
            binding.country.text = it.country
            binding.content.movementMethod = LinkMovementMethod.getInstance()
            binding.content.text = it.content
            // INVISIBLE rather than GONE keeps the button's space when there is no text.
            binding.translateBtn.visibility =
                if (!it.content.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            binding.translateBtn.setOnClickListener { translateShareContent() }
            binding.createTime.text = TimeFormatter.formatRelativeTime(it.ct)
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
                val adapter = ShareResourceAdapter(
                    spanCount,
                    { ShareDetailHandler(this, 1)(it) }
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
        setLoadingVisible(true)
        lifecycleScope.launch {
            val translated = TranslationRepository.translateText(share?.content ?: "")
            setLoadingVisible(false)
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
        setLoadingVisible(true)
        lifecycleScope.launch {
            val translated = TranslationRepository.translateText(comment.content)
            setLoadingVisible(false)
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
     * Adds no behaviour of its own; everything comes from InputLengthWatcher kind 1 (the send button
     * shows only while the input has text).
     */
    inner class CommentInputWatcher : android.text.TextWatcher by InputLengthWatcher(this@ShareDetailActivity, 1)
}

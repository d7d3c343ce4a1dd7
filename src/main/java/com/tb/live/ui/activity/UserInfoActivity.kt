/*
 * Shows another user's profile. The user id arrives as an intent extra, the view model loads that
 * user, and the screen renders whatever uiState holds while reacting to one-off uiEvent messages.
 * Click handlers read the view model's current state at the moment of the click, so they act on
 * the latest user and block status. A video call first asks for camera and microphone permission.
 * When the call request succeeds, the view model emits CallSuccess, which hands the call off to
 * the call managers.
 */
package com.tb.live.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.tb.live.R
import com.tb.live.databinding.ActivityUserInfoBinding
import com.tb.live.dialog.ImageOrLevelDialog
import com.tb.live.dialog.ReportDialog
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.collectInScope
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.showToast
import com.tb.live.utils.copy
import com.tb.live.utils.permission.KotlinPermissions
import com.tb.live.viewmodel.UserInfoVM
import com.tb.live.bean.UserInfoBean
import com.tb.live.ext.showResToast
import com.tb.live.viewmodel.ChargeRuleEvent
import com.tb.live.viewmodel.ErrorState
import com.tb.live.viewmodel.VideoCallOkState
import kotlinx.coroutines.flow.onEach
import io.rong.imlib.model.Conversation

class UserInfoActivity : MVVMActivity<ActivityUserInfoBinding, UserInfoVM>() {

    companion object {
        /**
         * Fallback id used when the intent has no user_id extra. It is then loaded and shown in
         * the id label like any other id.
         */
        private const val DEFAULT_VALUE = 0
    }

    private var userId = DEFAULT_VALUE

    /** The loaded user and whether they are blocked, as last shown. */
    var user: UserInfoBean? = null
    var isInBlackList = false

    override fun isImmersive() = true
    fun isSwipeBackEnabled() = true

    override fun initViews() {
        // Pads the bottom bar by the system bar inset so its buttons stay clear of the navigation
        // bar in immersive mode. The insets are returned unchanged so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
            insets
        }
        userId = intent.getIntExtra("user_id", DEFAULT_VALUE)
        binding.userIdTv.text = "ID:$userId"

        // Register click and UI events
        registerUIEvent()
        registerClickEvent()

        // Collect UI state changes
        collectInScope {
            viewModel.stateFlow.onEach(UserInfoFlowCollector(this@UserInfoActivity, 1)::emit).collect { uiState ->
                uiState.user?.let { user ->
                    this@UserInfoActivity.user = user
                    binding.moreLayout.isVisible = true
                    // The more-options button stays visible while the user is blocked. The blacklist
                    // flag below is bound even before a user has loaded.
                    binding.more.isVisible = true
                    binding.sendNewMessageTv.text = String.format(
                        resources.getString(R.string.send_msg_new),
                        user.nickname
                    )
                    binding.videoChatTv.text = String.format(
                        resources.getString(R.string.video_chat_newMsg),
                        user.nickname
                    )
                }
                isInBlackList = uiState.isInBlackList
            }
        }

        // Handle AppBarLayout scroll for title visibility
        var outRange = -1
        // The total scroll range is cached on the first callback because it is only known once the
        // app bar has been laid out.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (outRange == -1) {
                outRange = appBarLayout.totalScrollRange
            }
            binding.tvTitle.apply {
                // Example: with a scroll range of 400, the title shows the user's name once the
                // offset reaches -200 or lower and is cleared above that. At offset 0 it is
                // cleared, and this early return skips setting an already empty title again.
                if (verticalOffset == 0 && text == "") {
                    return@addOnOffsetChangedListener
                }
                text = if (verticalOffset == 0) {
                    ""
                } else if (verticalOffset <= -(outRange / 2)) {
                    viewModel.stateFlow.value.user?.nickname
                } else {
                    ""
                }
            }
        }

        // Load user data
        viewModel.init(userId)
    }

    private fun registerClickEvent() {
        binding.back.setOnClickListener { finish() }
        binding.more.setOnClickListener {
            ReportDialog(
                this,
                viewModel.stateFlow.value.isInBlackList,
                userId
            ) {
                // Reads the blacklist flag again when the dialog confirms, so the action matches
                // the state at that moment rather than when the dialog opened.
                val isInBlackList = viewModel.stateFlow.value.isInBlackList
                if (isInBlackList) {
                    viewModel.unblock(userId)
                } else {
                    viewModel.block(userId)
                }
            }.show()
        }
        binding.followBtn.setOnClickListener { viewModel.changeFollow() }
        binding.avatar.setOnClickListener {
            viewModel.stateFlow.value.user?.let { user ->
                ImageOrLevelDialog(this, user.avatar).show()
            }
        }
        binding.msgTalk.setOnClickListener {
            viewModel.stateFlow.value.user?.let { user ->
                val targetId = user.uid.toString()
                val type = Conversation.ConversationType.PRIVATE
                val intent = Intent(this, ConversationActivity::class.java)
                intent.putExtra("target_id", targetId)
                intent.putExtra("type_code", type.value)
                startActivity(intent)
            }
        }
        binding.videoChat.setOnClickListener {
            val user = viewModel.stateFlow.value.user ?: return@setOnClickListener

            // For a do-not-disturb user, only a warning toast is shown and no call is attempted. A
            // null flag counts as not set.
            if (user.not_disturb == true) {
                Toast.makeText(this, R.string.label_user_disturb_warn, Toast.LENGTH_LONG).show()
            } else {
                KotlinPermissions.with(this)
                    .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .onAccepted { permissions ->
                        if (permissions.isNotEmpty() && permissions.size == 2) {
                            setLoadingVisible(true)
                            viewModel.startVideoCall(user.uid)
                        }
                    }
                    .onForeverDenied {
                        // If a permission was permanently denied, confirming the dialog opens this
                        // app's system settings page, where the permission can be granted again.
                        MultiTypeDialog(this) { confirmed ->
                            if (confirmed) {
                                // Open this app's system settings page
                                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                intent.data = Uri.fromParts("package", packageName, null)
                                startActivity(intent)
                            }
                        }.show()
                    }
                    .ask()
            }
        }
        binding.userIdTv.setSafeClick {
            // Copies the bare number, without the ID: prefix shown on screen.
            copy(userId.toString())
            showResToast(R.string.copy_id)
        }
    }

    private fun registerUIEvent() {
        collectInScope {
            // Handles one-off events from the view model. Event types not listed here are ignored.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    // Errors become toasts or reports; a placed call opens the video chat screen.
                    is ErrorState, is VideoCallOkState -> UserInfoFlowCollector(this@UserInfoActivity, 0).emit(event)
                    is ChargeRuleEvent.NavMsg -> showToast(event.msg)
                    else -> {}
                }
            }
        }
    }
}

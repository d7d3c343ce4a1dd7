/*
 * Runs the chat screen for one IM conversation. It checks the launch extras, wires up the message
 * list, input bar, quick-message row and toolbar buttons, and hands six view-model, repository and
 * call flows to ConversationFlowCollector. One-off view-model events go through handleUiEvent,
 * which turns each one into a toast, a navigation, a gift animation or a list update. Shared audio
 * playback is stopped and released on every pause, and last-read data goes to
 * ConversationRateManager on destroy. A video call first checks the target user, then may show a
 * dialog, then asks for camera and microphone permissions.
 */
package com.tb.live.ui.activity

import app.profile.ProfileClickListener
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.audio.AudioPlayHolder
import app.error.report
import app.chat.decor.MessageTimeDecoration
import com.opensource.svgaplayer.SVGAParser
import com.tb.live.AccountContext
import com.tb.live.R
import com.tb.live.adapter.MessageListAdapter
import com.tb.live.adapter.QuickImAdapter
import com.tb.live.databinding.ActivityConversationBinding
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.hideKeyboard
import com.tb.live.ext.intDpToPx
import com.tb.live.ext.launchActivity
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showResToast
import com.tb.live.helper.ConversationRateManager
import com.tb.live.repo.ChatTaskRepository
import com.tb.live.utils.getLogger
import com.tb.live.utils.permission.KotlinPermissions
import com.tb.live.viewmodel.ToastEvent
import com.tb.live.viewmodel.ConversationViewModel
import com.tb.live.viewmodel.ConversationViewModel.UiEvent.Failed.Type
import com.tb.live.viewmodel.ConversationViewModel.UiEvent.Failed as FailedEvent
import com.tb.live.viewmodel.GifEvent
import com.tb.live.viewmodel.HideFastMsgEvent
import com.tb.live.viewmodel.JumpVideoCall
import com.tb.live.viewmodel.QuickRandomList3
import com.tb.live.viewmodel.ScrollToBottomEvent
import com.tb.live.viewmodel.SendSuccessEvent
import com.tb.live.viewmodel.ShowBlacklistToast
import com.tb.live.viewmodel.ShowGiftAnim
import com.tb.live.viewmodel.ShowToastEvent
import com.tb.live.viewmodel.TooFastEvent
import com.tb.live.viewmodel.UpgradeLevelEvent
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.net.URL
import kotlinx.coroutines.flow.filterNotNull
import livebus.CallFlowHolder

class ConversationActivity : MVVMActivity<ActivityConversationBinding, ConversationViewModel>() {

	@JvmField
	val logger = getLogger()

	/**
	 * Starts at 0 and is filled in by a coroutine launched from initViews. If the screen is
	 * destroyed before that coroutine finishes, onDestroy submits 0.
	 */
	var conversationId: Long = 0L
	/**
	 * Set only after initViews has checked the extras. onDestroy reads it, and the menu listeners
	 * get it as a parameter.
	 */
	var targetId = ""

	val messageAdapter = MessageListAdapter(ConversationItemListener(this))
	val quickMsgAdapter by lazy(ConversationInitAction(this, 0))
	/**
	 * Replaced in full by each GifEvent. It is never appended to.
	 */
	val gifItems = arrayListOf<com.tb.live.bean.Gif>()
	val mediaHelper = AudioPlayHolder.manager
	val screenWidth by lazy(ConversationInitAction(this, 1))
	/**
	 * Only ever false in this class; its writers live in the helper classes.
	 */
	var hasLoadedHistory = false

	fun handleUiEvent(uiEvent: ToastEvent) {
		// Every branch runs on the collector of viewModel.uiEvent. Of the Failed types, only
		// GROUP_NOT_EXIST closes the screen; the others only show a toast.
		when (uiEvent) {
			is ShowBlacklistToast -> showResToast(
				if (uiEvent.inBlacklist) R.string.blocked_successfully else R.string.cancel_block_successfully
			)
			is FailedEvent -> when (uiEvent.type) {
				Type.GROUP_NOT_EXIST -> {
					showResToast(R.string.group_not_exist)
					finish()
				}
				Type.BLACK_REMOVE_ERROR -> showResToast(R.string.cancel_block_failed)
				Type.MESSAGE_REJECTED_BY_BLACKLIST -> showResToast(R.string.in_block_list)
				Type.VIDEO_CUSTOMER_REJECT_BLOCK -> showResToast(R.string.video_call_10_limit)
				Type.VIDEO_USER_STATUS_BUSY -> showResToast(R.string.in_busy)
				Type.VIDEO_OPENED_DISTURB_MODEL -> showResToast(R.string.user_opened_do_not_disturb_mode)
				Type.VIDEO_ANCHOR_BUSY -> showResToast(R.string.in_busy)
				Type.VIDEO_OFFLINE -> showResToast(R.string.offline)
				Type.VIDEO_NEED_CHECKING -> showResToast(R.string.in_checking)
			}
			is JumpVideoCall -> {
				// The event is dropped if the target user has not loaded yet.
				val user = viewModel.uiState.value.targetUser
				if (user != null) {
					launchActivity(VideoChatActivity::class.java, false, block = ProfileClickListener(17, user, uiEvent))
				}
			}
			is ShowGiftAnim -> runCatching {
				// The URL constructor throws on a malformed address, and runCatching swallows it,
				// so a bad gift URL just skips the animation.
				SVGAParser.shareParser().decodeFromURL(URL(uiEvent.giftPlayUrl), SvgaParseCallback(this, 0))
			}
			is GifEvent -> if (!viewModel.isGroupChat()) {
				binding.mipv.setGifVisibility(uiEvent.value.isNotEmpty())
				gifItems.clear()
				gifItems.addAll(uiEvent.value)
			}
			is ScrollToBottomEvent -> binding.rv.scrollToPosition(messageAdapter.itemCount - 1)
			is UpgradeLevelEvent -> showResToast(R.string.upgrading_level_to_send_more_messages)
			is HideFastMsgEvent -> binding.llFastMsg.setVisibleOrGone(false)
			is TooFastEvent -> showResToast(R.string.sending_messages_too_fast_try_tomorrow)
			is QuickRandomList3 -> {
				// The lazily created adapter is cast to QuickImAdapter here and in initViews. Its
				// items are replaced wholesale, so notifyDataSetChanged redraws every row before
				// the row is shown.
				val adapter = quickMsgAdapter as QuickImAdapter
				@Suppress("UNCHECKED_CAST")
				adapter.items = uiEvent.randomList as List<CharSequence>
				adapter.notifyDataSetChanged()
				binding.llFastMsg.setVisibleOrGone(true)
			}
			is SendSuccessEvent -> showResToast(R.string.send_successfully)
			// A failed request shows as everywhere else in the app (ErrorDialogTask's toasts by code).
			is ShowToastEvent -> uiEvent.error.report()
		}
	}

	// hide the keyboard when touching outside the focused input
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		// Only the first touch of a gesture is checked. The band that counts as "inside" spans the
		// full screen width and runs from 40dp above the focused field to its bottom edge. For
		// example, a field at window y=1000 with height 120 at density 3 gives top=880 and
		// bottom=1120, so a tap at y=500 hides the keyboard.
		if (ev.action == MotionEvent.ACTION_DOWN) {
			currentFocus?.let { v ->
				if (v is EditText) {
					val coordinates = IntArray(2)
					v.getLocationInWindow(coordinates)
					val top = coordinates[1] - 40.intDpToPx()
					val bottom = coordinates[1] + v.height
					val intScreenWidth = (screenWidth as Number).toInt()
					if (!(ev.x > 0 && ev.x < intScreenWidth && ev.y > top && ev.y < bottom)) {
						// The touch is consumed only when hideKeyboard reports success. Otherwise
						// it goes through normally.
						if (hideKeyboard(v)) {
							return true
						}
					}
				}
			}
		}
		return super.dispatchTouchEvent(ev)
	}

	override fun initViews() {
		window.setBackgroundDrawable(null)
		val context = AccountContext.instance
		// Without an account context the screen cannot work. It finishes and restarts
		// ConfigActivity in a cleared task instead.
		context ?: run {
			logger.w("Account context has not been initialized yet")
			finish()
			val intent = Intent(this@ConversationActivity, ConfigActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
			startActivity(intent)
			return
		}
		val targetId = intent.getStringExtra("target_id")
		val typeCode = intent.getIntExtra("type_code", DEFAULT_CODE)
		// DEFAULT_CODE is also the fallback for getIntExtra, so a missing "type_code" extra closes
		// the screen, the same as a blank target id.
		if (targetId.isNullOrBlank() || typeCode == DEFAULT_CODE) {
			logger.w("Target id or type code is null.")
			finish()
			return
		}
		this.targetId = targetId
		setStatusBarLight(true)
		with(binding) {
			// The top padding becomes the status bar height, so the toolbar content sits below the
			// status bar.
			toolbar.setPadding(
				toolbar.paddingLeft,
				StatusBarHeights.getActivityStatusBarHeight(this@ConversationActivity),
				toolbar.paddingRight,
				toolbar.paddingBottom
			)
			ViewCompat.setOnApplyWindowInsetsListener(
				window.decorView,
				ConversationListener(this@ConversationActivity)
			)
			SVGAParser.shareParser().init(this@ConversationActivity)
			// initialize conversation
			viewModel.init(targetId, typeCode)
			// setup list
			rv.setHasFixedSize(true)
			rv.addItemDecoration(MessageTimeDecoration())
			// Turning off item animations stops rows from flashing when the adapter updates them
			// in place.
			rv.itemAnimator = null
			rv.adapter = messageAdapter
			messageAdapter.registerAdapterDataObserver(ConversationScrollObserver(this@ConversationActivity))
			// setup bar
			mipv.setViewTreeLifecycleOwner(this@ConversationActivity)
			mipv.setup(window, ConversationInputCallback(this@ConversationActivity))
			// setup state
			srl.setOnRefreshListener(ConversationListener(this@ConversationActivity))
			// setup buttons
			ivBack.setSafeClick(ConversationClickHandler(this@ConversationActivity, 4))
			ivReport.setOnClickListener(ConversationMenuListener(this@ConversationActivity, targetId, 0))
			ivGroupProfile.setOnClickListener(ConversationMenuListener(this@ConversationActivity, targetId, 1))
			clAnnouncement.setOnClickListener(ConversationMenuListener(this@ConversationActivity, targetId, 2))
			ivVideo.setOnClickListener {
				onVideoCallClicked()
			}
			llDiamond.setSafeClick(ConversationClickHandler(this@ConversationActivity, 5))
			rvQuick.adapter = quickMsgAdapter as QuickImAdapter
			ivChangeQuickText.setSafeClick(ConversationClickHandler(this@ConversationActivity, 6))
			userIdTv.text = "ID:${targetId}"
			userIdTv.setSafeClick(ConversationClickHandler(this@ConversationActivity, 0))
			// This listener is global to the IM client, so onDestroy clears it again.
			RongIMClient.setTypingStatusListener(ConversationListener(this@ConversationActivity))
		}
		// Each collector runs inside launchWhenCreated. The index passed to
		// ConversationFlowCollector picks which flow it handles.
		launchWhenCreated {
			viewModel.stateFlow.collect(ConversationFlowCollector(this@ConversationActivity, 0))
		}
		launchWhenCreated {
			viewModel.uiEvent.collect(ConversationFlowCollector(this@ConversationActivity, 1))
		}
		launchWhenCreated {
			viewModel.messagesFlow.collect(ConversationFlowCollector(this@ConversationActivity, 2))
		}
		launchWhenCreated {
			ChatTaskRepository.queryTodoTask(targetId).filterNotNull().collect(ConversationFlowCollector(this@ConversationActivity, 3))
		}
		// last read time
		launchWhenCreated {
			conversationId = ConversationRateManager.queryLastReadTime(targetId).toLong()
		}
		launchWhenCreated {
			// The call flow is read once, at launch; a flow swapped in later in the holder is not
			// collected.
			val callFlow = CallFlowHolder.getCallFlow().value
			callFlow.collect(ConversationFlowCollector(this@ConversationActivity, 4))
		}
		viewModel.deleteSendExceptDate()
		viewModel.checkIsNew()
		viewModel.hasSendQuick2HeToday()
	}

	override fun onDestroy() {
		// The last-seen data is submitted before super.onDestroy, while the adapter still holds
		// the current list.
		val conversationId = conversationId
		val targetId = targetId
		val currentList = messageAdapter.currentList
		ConversationRateManager.submitLastSeenTime(conversationId, targetId, currentList)
		super.onDestroy()
		RongIMClient.setTypingStatusListener(null)
	}

	/**
	 * release resource before activity life cycle end
	 */
	override fun onPause() {
		super.onPause()
		// The lock keeps the player context, holder and uri consistent while the screen flag is
		// cleared, the holder is told playback stopped, and the player is released. The screen
		// flag is cleared on whichever activity owns playback, not just this one.
		synchronized(mediaHelper.lock) {
			val activity = mediaHelper.context
			if (activity != null && activity is Activity) {
				activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
			}
			val value = mediaHelper.holder
			val uri = mediaHelper.uri
			// The stop callback is skipped unless both a holder and a uri are set. release still
			// runs either way.
			if (value != null && uri != null) {
				value.onPlayStop(uri)
			}
			mediaHelper.release()
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the quick messages and unread state are refreshed after
		// returning from another screen.
		binding.mipv.updateQuickMsg()
		viewModel.handleUnreadMessage()
	}

	fun requestMediaPermissions() {
		// Both permissions are requested together. A plain denial does nothing; permanent denial
		// is handed to ConversationClickHandler code 2.
		KotlinPermissions.with(this)
			.permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
			.onAccepted(ConversationClickHandler(this, 1))
			.onDenied { }
			.onForeverDenied(ConversationClickHandler(this, 2))
			.ask()
	}

	fun onVideoCallClicked() {
		// Nothing happens until the target user has loaded. A do-not-disturb user gets a long
		// toast and no call.
		val user = viewModel.uiState.value.targetUser ?: return
		if (user.notDisturb) {
			Toast.makeText(this, R.string.label_user_disturb_warn, Toast.LENGTH_LONG).show()
			return
		}
		// When the diamond view is visible, a dialog is shown first. Otherwise the permission
		// request starts directly.
		if (binding.llDiamond.isVisible) {
			MultiTypeDialog(this, ConversationInitAction(this, 2)).show()
		} else {
			requestMediaPermissions()
		}
	}

	companion object {
		private const val DEFAULT_CODE = -1

		/** The "no value" marker the action helpers (ConversationSetupAction, ...) read. */
		const val DEFAULT_FLAG = DEFAULT_CODE

		/** Opens the chat with targetId; the type goes as its IM code under "type_code". */
		fun launch(context: Context, targetId: String, conversationType: Conversation.ConversationType) {
			context.startActivity(
				Intent(context, ConversationActivity::class.java)
					.putExtra("target_id", targetId)
					.putExtra("type_code", conversationType.value)
			)
		}
	}
}

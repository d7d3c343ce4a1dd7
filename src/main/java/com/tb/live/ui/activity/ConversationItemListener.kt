/*
 * Reacts to taps, long presses and resend requests on conversation message items by opening
 * screens, showing action dialogs or calling the activity's view model. Tapping an image opens the
 * photo screen. Tapping a voice message drives the activity's shared media helper directly, under
 * its lock: it stops the previous clip, sets up audio focus and the proximity sensor, and prepares
 * a new player asynchronously. The companion holds the dialog actions (copy, mute, recall,
 * delete); mute, delete and an allowed recall go through the view model.
 */
package com.tb.live.ui.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.PowerManager
import android.view.WindowManager
import app.audio.AudioFocusListener
import app.audio.PlaybackCompletionListener
import app.audio.PlaybackErrorListener
import app.audio.PlayStartedListener
import com.tb.live.R
import com.tb.live.adapter.MessageActionListener
import com.tb.live.db.dao.MultiRoleHelper
import com.tb.live.dialog.MessageActionDialog
import com.tb.live.dialog.MuteDialog
import com.tb.live.ext.showResToast
import com.tb.live.ext.startActivityWithAction
import com.tb.live.im.UiMessage
import com.tb.live.utils.copy
import io.rong.common.RLog
import io.rong.imlib.model.Conversation
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import java.io.FileInputStream
import java.io.IOException
import session.SessionHolder

/**
 * Holds no state besides the activity; every handler reads the activity's view model, adapter or
 * media helper at the moment it runs.
 */
class ConversationItemListener(
    val activity: ConversationActivity
) : MessageActionListener {

    override fun onContentClick(uiMessage: UiMessage) {
        val content = uiMessage.data.content
        if (content is ImageMessage) {
            (content.remoteUri ?: content.localUri)?.let {
                val url = it.toString()
                activity.startActivityWithAction(ShowPhotoActivity::class.java) {
                    putExtra("image_url", url)
                }
            }
        } else if (content is VoiceMessage || content is HQVoiceMessage) {
            // Plain voice messages supply uri and HQ ones supply localPath; either way only its
            // path is used later to open the file.
            val uri = when (content) {
                is VoiceMessage -> content.uri
                is HQVoiceMessage -> content.localPath
                else -> return
            }

            val manager = activity.mediaHelper
            // Built before taking the lock and installed as manager.playListener below, so the
            // next playback or a failure here can report a stop to it.
            val listener = MultiRoleHelper(8, activity, uiMessage)
            // The helper's shared fields (listener, URI, player, sensor, services) are written
            // while holding manager.lock.
            synchronized(manager.lock) {
                if (uri == null) {
                    RLog.e("AudioPlayManager", "startPlay context or audioUri is null.")
                } else {
                    manager.context = activity
                    // Stop the voice that is still playing before starting the new one
                    val previous = manager.playListener
                    // The earlier listener is told its URI stopped before the player is reset; if
                    // no URI was recorded, no stop is sent.
                    if (previous != null) {
                        manager.playingUri?.let { previous.onPlayStop(it) }
                    }
                    manager.resetMediaPlayer()
                    manager.audioFocusListener = AudioFocusListener(manager, 0)
                    // Keeps the screen on while the clip plays; this method never clears the flag.
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    var stream: FileInputStream? = null
                    try {
                        manager.powerManager =
                            activity.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager?
                        manager.audioManager =
                            activity.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                        if (!manager.isHeadphonesPlugged(manager.audioManager)) {
                            // Proximity handling is only set up without headphones; the helper
                            // itself is registered as the sensor listener.
                            val sensorManager =
                                activity.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
                            manager.sensorManager = sensorManager
                            // Without a sensor service, playback goes on with no proximity
                            // handling.
                            if (sensorManager != null) {
                                val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                                manager.sensor = sensor
                                sensorManager.registerListener(manager, sensor, SensorManager.SENSOR_DELAY_NORMAL)
                            }
                        }
                        manager.muteAudioFocus(manager.audioManager, true)
                        // Listener and URI are recorded before the player exists, so the catch
                        // block below can report this URI as stopped.
                        manager.playListener = listener
                        manager.playingUri = uri
                        val player = MediaPlayer()
                        manager.mediaPlayer = player
                        player.setOnCompletionListener(PlaybackCompletionListener(manager, activity))
                        player.setOnErrorListener(PlaybackErrorListener(manager))
                        // A missing or unreadable file throws here and ends up in the catch block.
                        val input = FileInputStream(uri.path)
                        stream = input
                        player.setDataSource(input.fd)
                        player.setAudioAttributes(
                            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
                        )
                        // Preparation runs asynchronously, and playback starting is left to the
                        // prepared listener.
                        player.prepareAsync()
                        player.setOnPreparedListener(PlayStartedListener(manager))
                    } catch (e: Exception) {
                        RLog.e("AudioPlayManager", "startPlay", e)
                        // On any failure, the listener just installed is told playback stopped and
                        // is cleared, then the whole helper is reset.
                        val current = manager.playListener
                        if (current != null) {
                            current.onPlayStop(uri)
                            manager.playListener = null
                        }
                        manager.reset()
                    } finally {
                        // MediaPlayer lets the caller close the descriptor once setDataSource
                        // returns, so the stream is closed on both paths; a close error is only
                        // logged.
                        try {
                            stream?.close()
                        } catch (e: IOException) {
                            RLog.e("AudioPlayManager", "startPlay", e)
                        }
                    }
                }
            }
        }
    }

    /**
     * An admin tapping a non-admin's avatar gets a dialog whose Mute entry opens the duration
     * picker. Otherwise, an official admin's avatar opens a private chat, and outside group chats
     * the profile opens. A non-official sender's avatar in a group chat does nothing.
     */
    override fun onAvatarClick(uiMessage: UiMessage) {
        val userId = uiMessage.data.senderUserId
        if (activity.viewModel.isCurrentUserAdmin() && !activity.viewModel.isAdminUid(userId)) {
            MessageActionDialog(activity).apply {
                addAction(activity.getString(R.string.mute), MessageActionDialog.Type.NORMAL) {
                    showAvatarMenu(uiMessage, activity)
                }
                show()
            }
        } else {
            val group = activity.viewModel.uiState.value.group
            // A null group, null admin list or sender missing from it all count as not official.
            val member = group?.adminList?.find { it.uid == userId }
            val official = member?.isOfficial ?: false
            if (official) {
                ConversationNavigator.launch(
                    context = activity,
                    targetId = userId,
                    type = Conversation.ConversationType.PRIVATE
                )
            } else if (!activity.viewModel.isGroupChat()) {
                activity.startActivityWithAction(UserInfoActivity::class.java) {
                    // toInt throws NumberFormatException if the sender id is not numeric.
                    putExtra("user_id", userId.toInt())
                }
            }
        }
    }

    /**
     * Adds Copy for text messages, Recall when the current account sent the message, and Delete
     * when an admin presses a non-admin's message; the dialog is shown even when no entry was
     * added.
     */
    override fun onContentLongClick(uiMessage: UiMessage) {
        val mine = SessionHolder.current().account.uid
        val data = uiMessage.data
        val content = data.content
        val senderUserId = data.senderUserId
        MessageActionDialog(activity).apply {
            if (content is TextMessage) {
                addAction(activity.getString(R.string.copy), MessageActionDialog.Type.NORMAL) {
                    copyText(activity, content)
                }
            }
            if (mine == senderUserId) {
                addAction(activity.getString(R.string.recall_message), MessageActionDialog.Type.NORMAL) {
                    recallMessage(uiMessage, activity)
                }
            }
            if (activity.viewModel.isCurrentUserAdmin() && !activity.viewModel.isAdminUid(senderUserId)) {
                addAction(activity.getString(R.string.delete_message), MessageActionDialog.Type.DELETE) {
                    deleteMessage(uiMessage, activity)
                }
            }
            show()
        }
    }

    override fun onResendClick(uiMessage: UiMessage) {
        activity.viewModel.resendMessage(uiMessage)
        // Scrolls to the last row the adapter holds at this moment.
        activity.binding.rv.scrollToPosition(activity.messageAdapter.itemCount - 1)
    }

    /**
     * Actions invoked from the dialog callbacks; only copyText and muteSender are visible outside
     * this class.
     */
    companion object Util {

        internal fun copyText(activity: ConversationActivity, message: TextMessage) {
            activity.copy(message.content)
        }

        private fun showAvatarMenu(message: UiMessage, activity: ConversationActivity) {
            // The dialog passes back the chosen number of days, which muteSender forwards with the
            // sender's id.
            val dialog = MuteDialog(activity) { days -> muteSender(activity, message, days) }
            dialog.show()
        }

        fun muteSender(activity: ConversationActivity, message: UiMessage, days: Int) {
            val userId = message.data.senderUserId
            activity.viewModel.muteUser(days, userId)
        }

        private fun recallMessage(message: UiMessage, activity: ConversationActivity) {
            // Recall is allowed up to 120000 ms after sentTime, measured against the device clock;
            // for example, a message sent 150 s ago shows the toast instead.
            if (System.currentTimeMillis() - message.data.sentTime > 1000 * (60 * 2)) {
                activity.showResToast(R.string.withdraw_messages_within_2_minutes)
            } else {
                activity.viewModel.recallMessage(message)
            }
        }

        private fun deleteMessage(message: UiMessage, activity: ConversationActivity) {
            activity.viewModel.deleteMessage(message)
        }

    }
}

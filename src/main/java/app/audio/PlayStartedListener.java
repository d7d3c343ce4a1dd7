/*
 * After the media player finishes preparing, starts playback and, if a play listener is set, logs
 * the start and marks the listener's message in the conversation view model. The listener's holder
 * is cast to ConversationActivity and its delegate to UiMessage, so only listeners built with
 * those types are valid here.
 */
package app.audio;

import android.media.MediaPlayer;
import android.net.Uri;

import com.tb.live.db.dao.MultiRoleHelper;
import com.tb.live.im.UiMessage;
import com.tb.live.ui.activity.ConversationActivity;
import com.tb.live.utils.Logger;
import com.tb.live.viewmodel.ConversationViewModel;

public final class PlayStartedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayManager manager;

    public PlayStartedListener(AudioPlayManager audioPlayManager) {
        this.manager = audioPlayManager;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayManager manager = this.manager;
        // Playback starts before any listener work, so it still starts when no listener is set.
        manager.mediaPlayer.start();
        MultiRoleHelper listener = manager.playListener;
        if (listener != null) {
            Uri uri = manager.playingUri;
            ConversationActivity conversationActivity = (ConversationActivity) listener.holder;
            Logger logger = conversationActivity.logger;
            UiMessage message = (UiMessage) listener.delegate;
            logger.d("Play start: " + message.getData().getUId() + " - " + uri);
            ConversationViewModel viewModel = (ConversationViewModel) conversationActivity.getViewModel();
            // Marks the message that just started playing, and keeps it as the pending message
            // that the completion and stop callbacks unmark.
            viewModel.updateMessage(message.getData().getMessageId(), item -> {
                // Every field is carried over from the current item except the third argument,
                // which is set to true.
                UiMessage playing = item.copy(item.getData(), item.getTranslate(), true, item.getAdminType(),
                        item.getName(), item.getAvatar(), item.getVipType(), item.getReferName(), item.getFetchBasicInfo());
                viewModel.setPendingUiMessage(playing);
                return playing;
            });
        }
    }
}

package app.audio;

import android.media.MediaPlayer;
import android.net.Uri;

import com.tb.live.db.dao.MultiRoleHelper;
import com.tb.live.im.UiMessage;
import com.tb.live.ui.activity.ConversationActivity;
import com.tb.live.utils.Logger;
import com.tb.live.viewmodel.ConversationCallback;
import com.tb.live.viewmodel.ConversationViewModel;

public final class PlayStartedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayManager manager;

    public PlayStartedListener(AudioPlayManager audioPlayManager) {
        this.manager = audioPlayManager;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Runs without the manager lock, unlike the completion and error listeners.
        AudioPlayManager manager = this.manager;
        manager.mediaPlayer.start();
        MultiRoleHelper listener = manager.playListener;
        if (listener != null) {
            Uri uri = manager.playingUri;
            // Assumes the owner is a ConversationActivity and the item is a UiMessage; otherwise
            // the cast throws.
            ConversationActivity conversationActivity = (ConversationActivity) listener.owner;
            Logger logger = conversationActivity.logger;
            UiMessage message = (UiMessage) listener.item;
            logger.d("Play start: " + message.data.getUId() + " - " + uri);
            ConversationViewModel viewModel = (ConversationViewModel) conversationActivity.getViewModel();
            // Watches the unread count of the message that just started playing.
            viewModel.observeUnreadCount(message.data.getMessageId(), new ConversationCallback(viewModel, 1));
        }
    }
}

/*
 * Binds entities to Room INSERT OR REPLACE statements for ten tables from one class, with kind
 * choosing the table. Room's insertion adapter compiles the text from createQuery and then calls
 * bind for each entity, so for every kind the bind indexes must follow the column order of the
 * matching query. Kinds 0 to 8 write read_conversation_last_time, dialog_tip, done_chat_task,
 * followed_user, chat_receive, send_quick_msg, share, chat_reply_task and Translation, and any
 * other kind writes User. Each branch casts the entity to its own model type, so passing the wrong
 * type for the kind throws ClassCastException.
 */
package com.tb.live.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tb.live.db.model.ConversationLastTime;
import com.tb.live.db.model.DialogTip;
import com.tb.live.db.model.DoneChatTask;
import com.tb.live.db.model.FollowedUser;
import com.tb.live.db.model.ReceiveMsg;
import com.tb.live.db.model.SendQuickMsg;
import com.tb.live.db.model.ShareEntity;
import com.tb.live.db.model.ToDoChatTask;
import com.tb.live.db.model.Translation;
import com.tb.live.db.model.User;

public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
    // Selects which entity table this adapter inserts into.
    public final int kind;

    public MultiEntityInsertAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Integer sentFlag;
        switch (this.kind) {
            case 6:
                ShareEntity shareEntity = (ShareEntity) entity;
                // Nullable strings go through bindNull because Android's bindString rejects null,
                // so a null getter value is stored as SQL NULL.
                if (shareEntity.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, shareEntity.getType());
                }
                // shareId, commentId, noticeTime and uid are bound directly as numbers, so these
                // columns are never NULL from this adapter.
                statement.bindLong(2, shareEntity.getShareId());
                statement.bindLong(3, shareEntity.getCommentId());
                if (shareEntity.getComment() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, shareEntity.getComment());
                }
                statement.bindLong(5, shareEntity.getNoticeTime());
                if (shareEntity.getShareContent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, shareEntity.getShareContent());
                }
                if (shareEntity.getShareImage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, shareEntity.getShareImage());
                }
                statement.bindLong(8, shareEntity.getUid());
                if (shareEntity.getAvatar() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, shareEntity.getAvatar());
                }
                if (shareEntity.getNickname() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, shareEntity.getNickname());
                }
                if (shareEntity.getTranslate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, shareEntity.getTranslate());
                }
                // isRead and giftCount are numeric values bound as they are.
                statement.bindLong(12, shareEntity.isRead());
                statement.bindLong(13, shareEntity.getGiftCount());
                // id is bound last to match its place at the end of the column list. The query
                // wraps this placeholder in nullif(?, 0), so an id of 0 is stored as NULL.
                statement.bindLong(14, shareEntity.getId());
                return;
            case 1:
                DialogTip dialogTip = (DialogTip) entity;
                // eventType is always bound as a number, while the other four dialog_tip columns
                // may be NULL.
                statement.bindLong(1, dialogTip.getEventType());
                if (dialogTip.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, dialogTip.getTitle());
                }
                if (dialogTip.getReason() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, dialogTip.getReason());
                }
                if (dialogTip.getWhatsApp() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, dialogTip.getWhatsApp());
                }
                // ts is a nullable Long, and it is checked before being unboxed for bindLong so
                // that a missing timestamp does not throw.
                if (dialogTip.getTs() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, dialogTip.getTs());
                }
                return;
            case 0:
                // Binds two columns: the conversation uid as text, possibly NULL, and sendTime as
                // a number.
                ConversationLastTime conversationLastTime = (ConversationLastTime) entity;
                if (conversationLastTime.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, conversationLastTime.getUid());
                }
                statement.bindLong(2, conversationLastTime.getSendTime());
                return;
            case 2:
                // Both done_chat_task columns are text and either may be NULL.
                DoneChatTask doneChatTask = (DoneChatTask) entity;
                if (doneChatTask.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, doneChatTask.getUid());
                }
                if (doneChatTask.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, doneChatTask.getDate());
                }
                return;
            case 3:
                // followed_user has only the uid column, bound as a number. This is the same value
                // FollowedUserDeleteAdapter binds to delete the row.
                statement.bindLong(1, ((FollowedUser) entity).getUid());
                return;
            case 4:
                // The four chat_receive columns are all text, and each may be NULL.
                ReceiveMsg receiveMsg = (ReceiveMsg) entity;
                if (receiveMsg.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, receiveMsg.getId());
                }
                if (receiveMsg.getSenderId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, receiveMsg.getSenderId());
                }
                if (receiveMsg.getReceiveId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, receiveMsg.getReceiveId());
                }
                if (receiveMsg.getDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, receiveMsg.getDate());
                }
                return;
            case 5:
                // send_quick_msg stores the receiver id and the date as text, each possibly NULL.
                SendQuickMsg sendQuickMsg = (SendQuickMsg) entity;
                if (sendQuickMsg.getReceiveId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, sendQuickMsg.getReceiveId());
                }
                if (sendQuickMsg.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sendQuickMsg.getDate());
                }
                return;
            case 7:
                // chat_reply_task binds id, uid and date in that order, each as text or NULL.
                ToDoChatTask toDoChatTask = (ToDoChatTask) entity;
                if (toDoChatTask.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, toDoChatTask.getId());
                }
                if (toDoChatTask.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, toDoChatTask.getUid());
                }
                if (toDoChatTask.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, toDoChatTask.getDate());
                }
                return;
            case 8:
                // Translation pairs an id with its result, both text and both nullable.
                Translation translation = (Translation) entity;
                if (translation.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, translation.getId());
                }
                if (translation.getResult() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, translation.getResult());
                }
                return;
            // This branch covers every kind not listed above, including negative values. It binds
            // all 23 User columns in the order of the default query.
            default:
                User user = (User) entity;
                if (user.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getUid());
                }
                if (user.getNickname() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user.getNickname());
                }
                // Primitive numeric User fields are bound directly. accStatus, sex and level sit
                // at indexes 3, 5 and 7 between the text columns.
                statement.bindLong(3, user.getAccStatus());
                if (user.getUserCountry() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user.getUserCountry());
                }
                statement.bindLong(5, user.getSex());
                // age is a nullable Integer: null becomes SQL NULL, and otherwise its int value is
                // stored.
                if (user.getAge() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, user.getAge().intValue());
                }
                statement.bindLong(7, user.getLevel());
                if (user.getAvatar() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, user.getAvatar());
                }
                if (user.getIntroduce() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, user.getIntroduce());
                }
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(10, user.getNotDisturb() ? 1 : 0);
                // loveTendency follows the same nullable Integer pattern as age.
                if (user.getLoveTendency() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, user.getLoveTendency().intValue());
                }
                statement.bindLong(12, user.getSoundType());
                statement.bindLong(13, user.getPaySpend());
                statement.bindLong(14, user.getExclusiveLinks());
                statement.bindLong(15, user.getVipType());
                statement.bindLong(16, user.getFollowed() ? 1 : 0);
                statement.bindLong(17, user.getFollowedMe() ? 1 : 0);
                // hasSentMsg is a nullable Boolean mapped to three states. Null stays NULL, true
                // becomes 1 and false becomes 0, so an unknown value stays distinct from false.
                if (user.getHasSentMsg() == null) {
                    sentFlag = null;
                } else {
                    sentFlag = user.getHasSentMsg().booleanValue() ? 1 : 0;
                }
                if (sentFlag == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, sentFlag.intValue());
                }
                // Columns 19 to 23 close the list, and isFirstPayCall at 20 is a boolean stored as
                // 1 or 0.
                statement.bindLong(19, user.getUserPayLevel());
                statement.bindLong(20, user.isFirstPayCall() ? 1 : 0);
                statement.bindLong(21, user.getPayCallReward());
                statement.bindLong(22, user.getPayCallDuration());
                statement.bindLong(23, user.getIntimacyLevel());
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Each kind's column list fixes the bind indexes that bind uses for the same kind.
        switch (this.kind) {
            case 6:
                // nullif(?, 0) on the last placeholder turns an id of 0 into NULL, and every other
                // id is stored as given.
                return "INSERT OR REPLACE INTO `share` (`type`,`shareId`,`commentId`,`comment`,`noticeTime`,`shareContent`,`shareImage`,`uid`,`avatar`,`nickname`,`translate`,`isRead`,`giftCount`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 1:
                // INSERT OR REPLACE replaces a row that conflicts on a unique key instead of
                // failing, which is how a new tip displaces an older one.
                return "INSERT OR REPLACE INTO `dialog_tip` (`eventType`,`title`,`reason`,`whatsApp`,`ts`) VALUES (?,?,?,?,?)";
            case 0:
                return "INSERT OR REPLACE INTO `read_conversation_last_time` (`uid`,`sendTime`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `done_chat_task` (`uid`,`date`) VALUES (?,?)";
            case 3:
                // A uid that conflicts with an existing key replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `followed_user` (`uid`) VALUES (?)";
            case 4:
                return "INSERT OR REPLACE INTO `chat_receive` (`id`,`senderId`,`receiveId`,`date`) VALUES (?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `send_quick_msg` (`receiveId`,`date`) VALUES (?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `chat_reply_task` (`id`,`uid`,`date`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `Translation` (`id`,`result`) VALUES (?,?)";
            // This column list defines the bind indexes 1 to 23 used in bind's default branch.
            // Adding or reordering a column means changing both places.
            default:
                return "INSERT OR REPLACE INTO `User` (`uid`,`nickname`,`accStatus`,`userCountry`,`sex`,`age`,`level`,`avatar`,`introduce`,`notDisturb`,`loveTendency`,`soundType`,`paySpend`,`exclusiveLinks`,`vipType`,`followed`,`followedMe`,`hasSentMsg`,`userPayLevel`,`isFirstPayCall`,`payCallReward`,`payCallDuration`,`intimacyLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}

/*
 * Supplies one reusable SQL statement picked by an integer id, used to empty or adjust rows in the
 * local tables. Room's SharedSQLiteStatement calls createQuery once per instance and lends the
 * compiled statement out, so each id needs its own instance and callers bind the ? parameters in
 * the order they appear.
 */
package com.tb.live.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CleanupStatement extends SharedSQLiteStatement {
    public final int statementId;

    public CleanupStatement(RoomDatabase database, int i) {
        super(database);
        this.statementId = i;
    }

    @Override
    public final String createQuery() {
        // Ids 0 to 15 pick fixed queries; 16 and any other value, including negatives, fall to the
        // default.
        switch (this.statementId) {
            case 0:
                return "DELETE FROM account";
            case 1:
                return "delete from dialog_tip where eventType=?";
            case 2:
                return "DELETE FROM dialog_tip";
            case 3:
                // Deletes every row whose date differs from the bound value, keeping only that one
                // date's rows; a NULL date is never deleted since NULL != ? is not true.
                return "delete from done_chat_task where date!= ?";
            case 4:
                return "DELETE FROM followed_user";
            case 5:
                // group is backquoted because it is an SQL keyword.
                return "DELETE FROM `group`";
            case 6:
                return "delete from chat_receive where date!= ? and senderId=? ";
            case 7:
                return "delete from send_quick_msg where date!=?";
            case 8:
                return "DELETE FROM share WHERE shareId = ? AND commentId = ? AND uid = ?";
            case 9:
                return "DELETE FROM share WHERE type = ? AND shareId = ? AND uid = ?";
            case 10:
                return "UPDATE share SET isRead = 1 WHERE type = ?";
            case 11:
                return "DELETE FROM share";
            case 12:
                return "delete from chat_reply_task where date!= ?";
            case 13:
                return "delete from chat_reply_task where uid= ?";
            case 14:
                return "DELETE FROM user";
            case 15:
                return "update user set hasSentMsg=1 where uid=?";
            default:
                return "update user set followed=? where uid=?";
        }
    }
}

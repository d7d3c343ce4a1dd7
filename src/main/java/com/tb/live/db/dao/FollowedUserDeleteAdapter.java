/*
 * Room deletion adapter that removes a followed_user row by uid, binding the entity's uid to the
 * single placeholder of its DELETE statement.
 */
package com.tb.live.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tb.live.db.model.FollowedUser;

public final class FollowedUserDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public FollowedUserDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Only uid is read from the entity.
        supportSQLiteStatement.bindLong(1, ((FollowedUser) obj).getUid());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `followed_user` WHERE `uid` = ?";
    }
}

/*
 * Writes an Account back to the Account table as one UPDATE keyed on uid. Room's update adapter
 * asks createQuery for the SQL once and calls bind for each entity passed to handle, so the 38
 * placeholders in the query and the 38 bind indexes must stay in step. Nullable strings become SQL
 * NULL, booleans become 1 or 0, and the tags, language and agency values are stored as Gson JSON
 * text. TransactionCallable drives this adapter's handle inside a transaction.
 */
package com.tb.live.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.tb.live.bean.Agency;
import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.db.model.Account;

import java.util.List;

public final class AccountUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final RetrofitBuilder daoHolder;

    /**
     * The database goes to the Room superclass, which compiles and reuses the statement against
     * it; the holder is kept for bind.
     */
    public AccountUpdateAdapter(RetrofitBuilder daoHolder, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.daoHolder = daoHolder;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and fail the call
        // rather than replace or skip the row. uid sits in both SET and WHERE, and the same value
        // is bound to both, so the key is rewritten to itself and only the row already holding
        // that uid changes.
        return "UPDATE OR ABORT `Account` SET `uid` = ?,`nickname` = ?,`accStatus` = ?,`price` = ?,`coins` = ?,`userCountry` = ?,`sex` = ?,`age` = ?,`avatar` = ?,`reviewAvatar` = ?,`introduce` = ?,`notDisturb` = ?,`level` = ?,`reviewStatus` = ?,`tags` = ?,`language` = ?,`equipment` = ?,`avatarReview` = ?,`isNew` = ?,`isNewSave` = ?,`imToken` = ?,`agency` = ?,`isOpenAgoraLowLight` = ?,`guide` = ?,`following` = ?,`followed` = ?,`googleEmail` = ?,`type` = ?,`newLevel` = ?,`ipCountry` = ?,`area` = ?,`phone` = ?,`isTopStar` = ?,`showLevel` = ?,`isLockLevel` = ?,`lockLevelEndTime` = ?,`lockLevelReasonText` = ? WHERE `uid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Room hands back the object given to handle, so anything other than an Account fails here
        // with ClassCastException.
        Account account = (Account) obj;
        // Indexes are 1-based and follow the column order in createQuery; reordering a column
        // there means renumbering every bind after it. A null string is stored as SQL NULL through
        // bindNull.
        if (account.getUid() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, account.getUid());
        }
        if (account.getNickname() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, account.getNickname());
        }
        // Numeric fields go in unchanged as 64-bit integers, for example an age of 25 is stored as
        // 25.
        supportSQLiteStatement.bindLong(3, account.getAccStatus());
        supportSQLiteStatement.bindLong(4, account.getPrice());
        supportSQLiteStatement.bindLong(5, account.getCoins());
        if (account.getUserCountry() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, account.getUserCountry());
        }
        supportSQLiteStatement.bindLong(7, account.getSex());
        supportSQLiteStatement.bindLong(8, account.getAge());
        if (account.getAvatar() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, account.getAvatar());
        }
        if (account.getReviewAvatar() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, account.getReviewAvatar());
        }
        if (account.getIntroduce() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, account.getIntroduce());
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0; notDisturb true becomes 1.
        supportSQLiteStatement.bindLong(12, account.getNotDisturb() ? 1L : 0L);
        supportSQLiteStatement.bindLong(13, account.getLevel());
        supportSQLiteStatement.bindLong(14, account.getReviewStatus());
        Object converters = this.daoHolder.converters;
        List<String> tags = account.getTags();
        // The tags list is stored as Gson JSON array text, for example ["music","travel"], so
        // whatever reads the column back must parse the same format.
        String tagsJson = new Gson().toJson(tags);
        if (tagsJson == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, tagsJson);
        }
        List<String> language = account.getLanguage();
        String languageJson = new Gson().toJson(language);
        if (languageJson == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, languageJson);
        }
        if (account.getEquipment() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, account.getEquipment());
        }
        supportSQLiteStatement.bindLong(18, account.getAvatarReview());
        supportSQLiteStatement.bindLong(19, account.isNew() ? 1L : 0L);
        supportSQLiteStatement.bindLong(20, account.isNewSave() ? 1L : 0L);
        if (account.getImToken() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, account.getImToken());
        }
        Agency agency = account.getAgency();
        // The Agency object is stored as a JSON object string built from Gson's default field
        // mapping, so renaming an Agency field changes the stored keys.
        String agencyJson = new Gson().toJson(agency);
        if (agencyJson == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, agencyJson);
        }
        supportSQLiteStatement.bindLong(23, account.isOpenAgoraLowLight() ? 1L : 0L);
        supportSQLiteStatement.bindLong(24, account.getGuide() ? 1L : 0L);
        supportSQLiteStatement.bindLong(25, account.getFollowing());
        supportSQLiteStatement.bindLong(26, account.getFollowed());
        if (account.getGoogleEmail() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, account.getGoogleEmail());
        }
        supportSQLiteStatement.bindLong(28, account.getType());
        supportSQLiteStatement.bindLong(29, account.getNewLevel());
        if (account.getIpCountry() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, account.getIpCountry());
        }
        if (account.getArea() == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindString(31, account.getArea());
        }
        if (account.getPhone() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, account.getPhone());
        }
        // isTopStar is a numeric value bound as is, not converted from a boolean like the other
        // is-flags.
        supportSQLiteStatement.bindLong(33, account.isTopStar());
        if (account.getShowLevel() == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, account.getShowLevel());
        }
        supportSQLiteStatement.bindLong(35, account.isLockLevel() ? 1L : 0L);
        supportSQLiteStatement.bindLong(36, account.getLockLevelEndTime());
        if (account.getLockLevelReasonText() == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindString(37, account.getLockLevelReasonText());
        }
        // Index 38 is the WHERE placeholder; a null uid yields WHERE uid = NULL, which matches no
        // row, so the update changes nothing.
        if (account.getUid() == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindString(38, account.getUid());
        }
    }
}

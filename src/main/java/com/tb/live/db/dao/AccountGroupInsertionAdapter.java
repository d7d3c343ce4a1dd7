/*
 * Turns Account and Group objects into table rows for Room's insert machinery. createQuery
 * supplies one INSERT OR REPLACE statement, which Room prepares and reuses, and bind fills its
 * numbered placeholders for each entity passed in. The final kind field picks both the SQL and the
 * binding branch, so the two methods must agree on column order and count. Nullable strings become
 * SQL NULL, booleans become 1 or 0, and list or object fields are stored as Gson JSON text.
 */
package com.tb.live.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.db.model.Account;
import com.tb.live.db.model.Admin;
import com.tb.live.db.model.Group;

import java.util.List;

/**
 * One class serves two tables, but each instance handles exactly one table for its whole life,
 * because kind is final and both methods read it.
 */
public final class AccountGroupInsertionAdapter extends EntityInsertionAdapter {
    // 0 inserts an Account, anything else a Group.
    public final int kind;
    /**
     * Kind 0 casts this to RetrofitBuilder and every other kind casts it to GroupDao, so an object
     * that does not match kind throws ClassCastException the first time bind runs.
     */
    public final Object dao;

    /**
     * The database goes to the Room superclass, which uses it to prepare the statement built from
     * createQuery. obj and i must be passed as a matching pair, as the dao field requires.
     */
    public AccountGroupInsertionAdapter(Object obj, AppDatabase_Impl appDatabase_Impl, int i) {
        super(appDatabase_Impl);
        this.kind = i;
        this.dao = obj;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Account account = (Account) obj;
                // Indexes are 1-based and follow the Account column list in createQuery: uid is 1,
                // nickname is 2, and so on through lockLevelReasonText at 37. Each nullable string
                // gets its own branch so that SQL NULL is stored instead of passing null to
                // bindString.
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
                // Numeric fields are bound without a null check, and int values widen to long.
                supportSQLiteStatement.bindLong(3, (long) account.getAccStatus());
                supportSQLiteStatement.bindLong(4, account.getPrice());
                supportSQLiteStatement.bindLong(5, account.getCoins());
                if (account.getUserCountry() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, account.getUserCountry());
                }
                supportSQLiteStatement.bindLong(7, (long) account.getSex());
                supportSQLiteStatement.bindLong(8, (long) account.getAge());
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
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                supportSQLiteStatement.bindLong(12, account.getNotDisturb() ? 1 : 0);
                supportSQLiteStatement.bindLong(13, (long) account.getLevel());
                supportSQLiteStatement.bindLong(14, (long) account.getReviewStatus());
                Object baseUrl = ((RetrofitBuilder) this.dao).converters;
                List<String> tags = account.getTags();
                // tags is stored as JSON array text. Gson turns a null list into the text null
                // rather than returning Java null, so a null list is stored as that text.
                String h = new Gson().toJson(tags);
                if (h == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, h);
                }
                // language at 16 and agency at 22 use the same Gson encoding, so anything reading
                // these columns must parse them as JSON rather than plain text.
                String h2 = new Gson().toJson(account.getLanguage());
                if (h2 == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, h2);
                }
                if (account.getEquipment() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, account.getEquipment());
                }
                supportSQLiteStatement.bindLong(18, (long) account.getAvatarReview());
                supportSQLiteStatement.bindLong(19, account.isNew() ? 1 : 0);
                supportSQLiteStatement.bindLong(20, account.isNewSave() ? 1 : 0);
                if (account.getImToken() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, account.getImToken());
                }
                String h3 = new Gson().toJson(account.getAgency());
                if (h3 == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, h3);
                }
                supportSQLiteStatement.bindLong(23, account.isOpenAgoraLowLight() ? 1 : 0);
                supportSQLiteStatement.bindLong(24, account.getGuide() ? 1 : 0);
                supportSQLiteStatement.bindLong(25, (long) account.getFollowing());
                supportSQLiteStatement.bindLong(26, account.getFollowed());
                if (account.getGoogleEmail() == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, account.getGoogleEmail());
                }
                supportSQLiteStatement.bindLong(28, (long) account.getType());
                supportSQLiteStatement.bindLong(29, (long) account.getNewLevel());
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
                supportSQLiteStatement.bindLong(33, (long) account.isTopStar());
                if (account.getShowLevel() == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, account.getShowLevel());
                }
                supportSQLiteStatement.bindLong(35, account.isLockLevel() ? 1 : 0);
                supportSQLiteStatement.bindLong(36, account.getLockLevelEndTime());
                // The last Account column ends with a return in both branches, so control never
                // falls through into the Group case.
                if (account.getLockLevelReasonText() == null) {
                    supportSQLiteStatement.bindNull(37);
                    return;
                } else {
                    supportSQLiteStatement.bindString(37, account.getLockLevelReasonText());
                    return;
                }
            default:
                // Group placeholders run from 1 to 8 in the order of the Group column list in
                // createQuery. groupMemberNum is the only numeric column.
                Group group = (Group) obj;
                if (group.getGroupId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, group.getGroupId());
                }
                if (group.getGroupName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, group.getGroupName());
                }
                if (group.getGroupAvatar() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, group.getGroupAvatar());
                }
                supportSQLiteStatement.bindLong(4, (long) group.getGroupMemberNum());
                if (group.getCreateTime() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, group.getCreateTime());
                }
                if (group.getUpdateTime() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, group.getUpdateTime());
                }
                com.bumptech.glide.manager.e eVar = ((GroupDao) this.dao).pool;
                List<Admin> adminList = group.getAdminList();
                // getClass throws NullPointerException if the GroupDao's pool is null, so a
                // missing pool fails here before any JSON is built. The encoding below uses a new
                // Gson directly, not the pool.
                eVar.getClass();
                // adminList goes into column 7 as a JSON array of Admin objects, produced by Gson
                // reflection over their fields.
                String h4 = new Gson().toJson(adminList);
                if (h4 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, h4);
                }
                ((GroupDao) this.dao).pool.getClass();
                // announcement is encoded the same way into column 8, after the same null check on
                // pool.
                String h5 = new Gson().toJson(group.getAnnouncement());
                if (h5 == null) {
                    supportSQLiteStatement.bindNull(8);
                    return;
                } else {
                    supportSQLiteStatement.bindString(8, h5);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // 37 columns are matched by 37 placeholders, the same count bind fills for an
                // Account.
                return "INSERT OR REPLACE INTO `Account` (`uid`,`nickname`,`accStatus`,`price`,`coins`,`userCountry`,`sex`,`age`,`avatar`,`reviewAvatar`,`introduce`,`notDisturb`,`level`,`reviewStatus`,`tags`,`language`,`equipment`,`avatarReview`,`isNew`,`isNewSave`,`imToken`,`agency`,`isOpenAgoraLowLight`,`guide`,`following`,`followed`,`googleEmail`,`type`,`newLevel`,`ipCountry`,`area`,`phone`,`isTopStar`,`showLevel`,`isLockLevel`,`lockLevelEndTime`,`lockLevelReasonText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Group` (`groupId`,`groupName`,`groupAvatar`,`groupMemberNum`,`createTime`,`updateTime`,`adminList`,`announcement`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }
}

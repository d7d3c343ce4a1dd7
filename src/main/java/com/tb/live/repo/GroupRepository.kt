/*
 * The group repository: the IM groups of the signed-in user, their admins, announcements and mute
 * settings. Reads come from the local group table, which is filled from the group service; most
 * members hand over to the *Body functions of this package.
 */
package com.tb.live.repo

import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.Admin
import com.tb.live.db.model.Announcement
import com.tb.live.db.model.Group
import com.tb.live.http.v2.model.MuteProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

object GroupRepository {

    /** Answer of [checkGroupAccess]: original is "1" while the user belongs to the group, else "0". */
    data class GroupAccess(val original: String)

    suspend fun fetchGroups(page: Int): List<Group> = fetchGroupsBody(page)

    suspend fun deleteAndInsertData(data: List<Group>) = deleteAndInsertDataBody(data)

    suspend fun fetchGroupAndInsertOrUpdate(groupId: String) = fetchGroupAndInsertOrUpdateBody(groupId)

    suspend fun findOrFetchGroup(id: String): Group = findOrFetchGroupBody(id)!!

    suspend fun fetchGroup(id: String): Group = fetchGroupBody(id)

    /** The stored group, fetched and stored first when it is not there yet. */
    suspend fun fetchGroupInfo(id: String): Group = findOrFetchGroup(id)

    suspend fun getGroup(id: String): Group = findOrFetchGroup(id)

    /** Re-reads the group from the server into the local table. */
    suspend fun syncGroup(id: String) = fetchGroupAndInsertOrUpdate(id)

    fun findGroup(id: String): Flow<Group?> = findGroupBody(id)

    fun findGroups(): Flow<List<Group>> = findGroupsBody()

    suspend fun findOfficialAdmins(): List<Admin> = findOfficialAdminsBody()

    /** The admins of all stored groups, one entry per uid. */
    suspend fun fetchAdmins(): List<Admin> =
        findGroups().first().flatMap { it.adminList }.distinctBy { it.uid }

    /** The admin list of the stored group, emitted again whenever the group row changes. */
    fun observeMembers(id: String): Flow<List<Admin>> = findGroup(id).map { it?.adminList.orEmpty() }

    /** Drops the stored row of the group, so the next look-up reads it from the server again. */
    suspend fun deleteLeaveGroupFromCache(groupId: String) {
        withContext(ioDispatcher) {
            val statement = AppDatabaseHelper.db.openHelper.writableDatabase
                .compileStatement("DELETE FROM `group` WHERE groupId = ?")
            statement.bindString(1, groupId)
            statement.executeUpdateDelete()
        }
    }

    /** Looks the group up in the user's group list on the server, page by page. */
    suspend fun checkGroupAccess(groupId: String): GroupAccess? {
        var page = 1
        while (true) {
            val groups = fetchGroups(page)
            if (groups.any { it.groupId == groupId }) return GroupAccess("1")
            if (groups.size < 20) return GroupAccess("0")
            page++
        }
    }

    suspend fun fetchAnnouncements(groupId: String): List<Announcement> = fetchAnnouncementsBody(groupId)

    suspend fun fetchGroupMuteProfile(groupId: String): MuteProfile = fetchGroupMuteProfileBody(groupId)

    suspend fun getMuteProfile(groupId: String): MuteProfile = fetchGroupMuteProfileBody(groupId)

    suspend fun fetchMuteProfile(groupId: String): MuteProfile = fetchGroupMuteProfileBody(groupId)

    suspend fun muteAll(groupId: String) = muteAllBody(groupId)

    suspend fun cancelMuteAll(groupId: String) = cancelMuteAllUserBody(groupId)

    suspend fun cancelMuteAllUser(groupId: String) = cancelMuteAllUserBody(groupId)

    suspend fun muteUser(groupId: String, uid: String, duration: Int) = muteUserBody(groupId, uid, duration)

    suspend fun cancelMuteUser(groupId: String, uid: String) = cancelMuteUserBody(groupId, uid)

    suspend fun cancelUserMute(groupId: String, uid: String) = cancelMuteUserBody(groupId, uid)
}

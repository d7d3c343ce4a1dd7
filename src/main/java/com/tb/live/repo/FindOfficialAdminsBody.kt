/*
 * Collects the official admins of all locally stored groups, without duplicate uids. It flattens
 * each group's adminList and keeps admins whose isOfficial is true. Order follows the groups and
 * then their admins.
 */
package com.tb.live.repo

import com.tb.live.db.model.Admin
import com.tb.live.db.model.Group
import com.tb.live.repo.GroupRepository.findGroups
import kotlinx.coroutines.flow.first

suspend fun findOfficialAdminsBody(): List<Admin> {
    // Taking first() reads one snapshot of the table instead of observing it.
    val list: List<Group>? = findGroups().first()
    if (list == null) {
        return emptyList()
    }
    val adminList: MutableList<Admin> = ArrayList()
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        adminList.addAll(next.adminList)
    }
    val officialAdmins = ArrayList<Admin>()
    for (admin in adminList) {
        if (admin.isOfficial) {
            officialAdmins.add(admin)
        }
    }
    // Keep only the first admin for each uid
    val seenUids = HashSet<Any?>()
    val distinctAdmins = ArrayList<Admin>()
    for (admin in officialAdmins) {
        // HashSet.add returns false for a uid already seen; for example, admins A (uid 1), B (uid
        // 2) and C (uid 1) yield A and B.
        if (seenUids.add(admin.uid)) {
            distinctAdmins.add(admin)
        }
    }
    val result = ArrayList<Admin>(distinctAdmins.size)
    for (admin in distinctAdmins) {
        result.add(admin)
    }
    return result
}

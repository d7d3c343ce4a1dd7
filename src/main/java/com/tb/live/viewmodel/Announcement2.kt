/*
 * Wraps an Announcements value as a call-out event. Its equality, hash and text depend only on
 * that value, so two wrappers of equal announcements count as the same event.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Announcements

class Announcement2(val announcements: Announcements): CallOutEventBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Announcement2) return false

        if (announcements != other.announcements) return false

        return true
    }

    override fun hashCode(): Int {
        return announcements.hashCode()
    }

    override fun toString(): String {
        return "Announcement(ans=$announcements)"
    }
}

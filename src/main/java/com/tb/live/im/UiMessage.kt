/*
 * Wraps an IM Message together with the display fields a chat list needs, such as translation,
 * sender role, name, avatar and VIP level.
 */
package com.tb.live.im

import app.api.ActionDispatcher
import io.rong.imlib.model.Message

data class UiMessage(
    val data: Message,
    var translate: String = "",
    val playing: Boolean = false,
    var adminType: String = "",
    var name: String = "",
    var avatar: String = "",
    var vipType: Int = 0,
    var referName: String = "",
    val fetchBasicInfo: (String) -> Any? = ActionDispatcher(6)
) {
    // referName and fetchBasicInfo are left out of the hash
    override fun hashCode(): Int {
        // Equal instances still get equal hashes, since equals covers every field hashed here.
        // Changing translate, adminType, name, avatar or vipType changes the hash, so an instance
        // must not be changed while it sits in a hash-based collection.
        var result = data.hashCode()
        result = 31 * result + translate.hashCode()
        result = 31 * result + playing.hashCode()
        result = 31 * result + adminType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + vipType.hashCode()
        return result
    }
}

package com.tb.live.im

import io.rong.imlib.model.Conversation

/**
 * General UI conversation data model
 */
data class LiveConversation(
    val conversation: Conversation,
    val allowDelete: Boolean,
    val isOfficialAdmin: Boolean,
    var avatar: String,
    var name: String,
    var senderName: String,
    var vipType: Int,
    var followed: Boolean,
    var accStatus: Int,
    var hasSentMsg: Boolean,
    var userCountry: String,
    var userPayLevel: Int,
    var intimacyLevel: Int,
    var isFirstPayCall: Boolean,
    val fetchBasicInfo: (BasicInfoType, String) -> Unit
) {
    /** A row whose user or group info is filled in afterwards. */
    constructor(
        conversation: Conversation,
        allowDelete: Boolean,
        fetchBasicInfo: (BasicInfoType, String) -> Unit
    ) : this(conversation, allowDelete, false, "", "", "", 0, false, 0, false, "", 0, 0, false, fetchBasicInfo)
}

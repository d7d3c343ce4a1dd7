package com.tb.live.im

import io.rong.imlib.model.Conversation

/**
 * General UI conversation data model
 */
data class LiveConversation(
    val data: Conversation,
    val allowDelete: Boolean,
    val isOfficialAdmin: Boolean,
    var avatar: String,
    var name: String,
    val senderName: String,
    var vipType: Int,
    var followed: Boolean,
    var accStatus: Int,
    var hasSentMsg: Boolean,
    var userCountry: String,
    var userPayLevel: Int,
    var intimacyLevel: Int,
    var isFirstPayCall: Boolean,
    val fetchBasicInfo: (() -> Unit)
)

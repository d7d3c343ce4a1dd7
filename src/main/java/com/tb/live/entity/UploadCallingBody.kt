/*
 * Holds a session, anchor and customer id with a timestamp, and computes a hex SHA-1 signature
 * over them.
 */
package com.tb.live.entity

import java.security.MessageDigest

data class UploadCallingBody(
    val session_id: String, // 音视频会话id
    val anchor_id: String,
    val customer_id: String,
    val timestamp: Long, // 时间戳
    var signature: String = "" // <session_id>_<anchor_id>_<customer_id>_<timestamp> 抽取SHA-1
) {
    /**
     * The signature field stays empty until this is called; it hashes the four values joined by
     * underscores.
     */
    fun signature() {
        val combine = "${session_id}_${anchor_id}_${customer_id}_${timestamp}"
        // Any failure leaves an empty string; on success each digest byte becomes two lowercase
        // hex digits, giving 40 characters.
        signature = runCatching {
            val md = MessageDigest.getInstance("SHA-1")
            val digest = md.digest(combine.toByteArray(Charsets.UTF_8))
            digest.joinToString("") { byte -> "%02x".format(byte) }
        }.getOrDefault("")
    }
}

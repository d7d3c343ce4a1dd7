/*
 * Extends TBABaseBean with two required strings, eisner and aclv_seawater.
 */
package com.tb.live.bean

data class CommonAclvTrack(
    val eisner: String,
    val aclv_seawater: String
):TBABaseBean()

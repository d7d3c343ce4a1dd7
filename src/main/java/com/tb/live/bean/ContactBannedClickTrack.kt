/*
 * Carries a single aclvl_seawater string, and eisner defaults to ban_contact.
 */
package com.tb.live.bean

data class ContactBannedClickTrack(

    val aclvl_seawater: String,

    val eisner: String = "ban_contact"


) : com.tb.live.bean.TBABaseBean()

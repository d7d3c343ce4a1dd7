/*
 * Holds the resource IDs and styled description for one profile entrance block.
 */
package com.tb.live.bean.profile

import android.text.SpannableString

data class ProfileBlockEntranceItem(
    val titleResId: Int,
    val description: SpannableString,
    val descriptionIconResId: Int?,
    val bgResId: Int,
    val imgResId: Int,
)

/*
 * Maps border id 1 to its drawable; other ids yield null.
 */
package com.tb.live.ui.view

import com.tb.live.R

fun getAvatarBorderById(boarderId: Int): Int? =
    when (boarderId) {
        1 -> R.drawable.ic_avatar_border_wanshengjie
        else -> null
    }

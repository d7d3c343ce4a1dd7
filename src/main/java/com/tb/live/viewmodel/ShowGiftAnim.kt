/*
 * Carries one gift play URL string as a ToastEvent subtype; as a data class, equality compares
 * only that URL.
 */
package com.tb.live.viewmodel

data class ShowGiftAnim(
    val giftPlayUrl: String
) : ToastEvent()

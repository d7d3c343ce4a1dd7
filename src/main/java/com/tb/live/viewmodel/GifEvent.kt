/*
 * Carries a list of Gif values as a ToastEvent.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Gif

data class GifEvent(val value: List<Gif>) : ToastEvent()

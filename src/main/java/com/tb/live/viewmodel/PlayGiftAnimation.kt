/*
 * UiEvent carrying the Gift whose animation the UI should play.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Gift

data class PlayGiftAnimation(val gift: Gift) : UiEvent()

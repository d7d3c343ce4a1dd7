package com.tb.live.viewmodel

/**
 * Carries the full room banner list, delivered as a ModeAction.
 */
data class BannerEvent(val banners: List<RoomBanner>) : ModeAction

/*
 * UI message carrying one Wealth value, compared by that value.
 */
package com.tb.live.viewmodel

import com.tb.live.entity.Wealth

data class CanWithDraw(val wealth: Wealth) : UiMessage

/*
 * Immutable story tag holding its id, display text and selected state.
 */
package com.tb.live.adapter

data class UiStoryTag(val id: String, val text: String, val selected: Boolean)

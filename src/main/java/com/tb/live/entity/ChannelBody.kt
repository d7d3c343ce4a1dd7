/*
 * Wraps a single channel name as a one-field data object.
 */
package com.tb.live.entity

data class ChannelBody(val channel: String)

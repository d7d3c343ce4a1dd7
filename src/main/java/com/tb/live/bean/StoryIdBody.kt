/*
 * Wraps a single integer d_id in a plain class.
 */
package com.tb.live.bean

class StoryIdBody(
    val d_id: Int
)

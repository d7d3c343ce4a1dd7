/*
 * Comment result carrying a single Share under the name story.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

internal data class FetchOk(val story: Share) : CommentResult()

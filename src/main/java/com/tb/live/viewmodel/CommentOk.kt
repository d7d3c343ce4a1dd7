package com.tb.live.viewmodel

import com.tb.live.bean.CommentId

/* ---------- 评论/发布 ---------- */
data class CommentOk(val commentId: CommentId, val commentContent: String) : CommentResult()

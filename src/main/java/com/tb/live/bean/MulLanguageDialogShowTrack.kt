/*
 * Track bean that takes no arguments, because eisner defaults to a fixed string.
 */
package com.tb.live.bean

data class MulLanguageDialogShowTrack(val eisner: String = "mul_language_show"):TBABaseBean()

/*
 * What GifAdapter calls with the gif the user tapped (GifPickerDialog closes and forwards it to
 * the conversation).
 */
package com.tb.live.dialog

import com.tb.live.bean.Gif

typealias GifSelectListener = (Gif) -> Unit

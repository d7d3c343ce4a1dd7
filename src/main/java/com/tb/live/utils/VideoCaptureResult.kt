/*
 * Holds what parseResult returns: the launch's type, result code and a video Uri that may be null.
 */
package com.tb.live.utils

import android.net.Uri

class VideoCaptureResult(val type: VideoCaptureType,  val resultCode: Int, val data: Uri?)

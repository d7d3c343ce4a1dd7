package com.tb.live.ext

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

/**
 * Mode 0 passes the whole non-empty selection to [callback], any other mode only its first item.
 */
class PictureResultListener(val mode: Int, val callback: (Any) -> Any?) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null result is ignored. With an empty selection, neither mode calls callback.
        if (result == null)
            return
        when (mode) {
            0 -> if (result.isNotEmpty())
                callback(result)
            else -> result.firstOrNull()?.let {
                callback(it)
            }
        }
    }

    /**
     * Cancelling never calls callback.
     */
    override fun onCancel() {
    }
}

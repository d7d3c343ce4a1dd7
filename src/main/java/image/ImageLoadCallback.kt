/*
 * Told the steps of loading one image: its placeholder when loading starts, the error drawable on
 * failure, and the loaded drawable on success.
 */
package image

import android.graphics.drawable.Drawable

interface ImageLoadCallback {
    fun onStart(placeHolder: Drawable?)

    fun onError(errorDrawable: Drawable?)

    fun onSuccess(result: Drawable?)
}

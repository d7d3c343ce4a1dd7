/*
 * Result callback for the gallery picks started from RegisterActivity. Kind 21 takes the first
 * picked image as the avatar and shows it; kind 20 adds the picked images to the free photo slots.
 */
package com.tb.live.ui.activity

import coil.load
import com.luck.picture.lib.entity.LocalMedia
import functions.ClickCallback

class RegisterActivityClickHandler(private val activity: RegisterActivity, private val kind: Int) : ClickCallback {

    override fun invoke(result: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val mediaList = (result as? List<LocalMedia>).orEmpty()
        when (kind) {
            21 -> {
                val media = mediaList.firstOrNull() ?: return Unit
                activity.avatarMedia = media
                activity.binding.avatar.load(media.realPath ?: "")
            }

            else -> activity.addPhotos(mediaList)
        }
        return Unit
    }
}

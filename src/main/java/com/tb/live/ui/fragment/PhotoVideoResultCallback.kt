/*
 * Handles a picker result for the owner: index 0 expects a list and uploads its first image under
 * avatar, while any other index expects one LocalMedia and passes it to onVideoSelected with code
 * 4.
 */
package com.tb.live.ui.fragment

import com.luck.picture.lib.entity.LocalMedia

class PhotoVideoResultCallback(private val owner: ModifyPhotoVideoFragment, private val avatar: String, private val index: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when(index) {
            0 -> {
                val list = (p1 as List<LocalMedia>)
                owner.viewModel.uploadImage(avatar, list.first())
            }

            else -> {
                val list = (p1 as LocalMedia)
                owner.onVideoSelected(4, avatar, list)
            }
        }
        return Unit
    }

}

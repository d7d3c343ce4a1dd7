/*
 * Forwards a picked media item, cast to LocalMedia, to the owner's onVideoSelected with 6 and
 * "GREET"; the index does not change the call.
 */
package com.tb.live.ui.fragment

import com.luck.picture.lib.entity.LocalMedia

class GreetMediaCallback(private val owner: ModifyPhotoVideoFragment, private val index: Int) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val list = (p1 as LocalMedia)
        when(index) {
            0 -> {
                owner.onVideoSelected(6, "GREET", list)
            }

            else -> {
                owner.onVideoSelected(6, "GREET", list)
            }
        }
        return Unit
    }
}

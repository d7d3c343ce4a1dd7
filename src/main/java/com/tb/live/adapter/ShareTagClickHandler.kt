/*
 * Handles a tag tap when action is 0: the argument is read as a UiStoryTag and ShareByTagActivity
 * opens with the tag's id and text. Any other action passes the argument to the owner's
 * tagListener as a ShareResource.
 */
package com.tb.live.adapter

import android.content.Intent
import com.tb.live.bean.ShareResource
import com.tb.live.ui.activity.ShareByTagActivity

class ShareTagClickHandler(
    private val owner: ShareAdapter,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // The cast fails if the argument's type does not match what this action expects.
                with(p1 as UiStoryTag) {
                    val context = owner.context
                    val intent = Intent(context, ShareByTagActivity::class.java)
                    intent.putExtra("tag_id", id)
                    intent.putExtra("tag_text", text)
                    context.startActivity(intent)
                }
            }
            else -> {
                with(p1 as ShareResource) {
                    owner.tagListener(this)
                }
            }
        }
    }
}

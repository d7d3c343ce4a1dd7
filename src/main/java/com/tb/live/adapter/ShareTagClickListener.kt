/*
 * Handles clicks from share items by action code. For 0 the value is cast to a story tag and
 * ShareByTagActivity opens with its id and text; any other code casts it to a ShareResource for
 * the adapter's comment handler.
 */
package com.tb.live.adapter

import android.content.Context
import android.content.Intent
import com.tb.live.bean.ShareResource
import com.tb.live.ui.activity.ShareByTagActivity

class ShareTagClickListener(
    private val adapter: ShareAdapter,
    private val action:Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when(action){
            0 ->{
                val data = value as UiStoryTag
                val context: Context = adapter.context
                val intent = Intent(context, ShareByTagActivity::class.java)
                intent.putExtra("tag_id", data.id)
                intent.putExtra("tag_text", data.text)
                context.startActivity(intent)
            }
            else ->{
                val item = value as ShareResource
                adapter.onCommentClick(item)
            }
        }
    }

}

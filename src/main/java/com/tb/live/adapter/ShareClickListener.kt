/*
 * Dispatches a click on kind. Kinds 0 and 1 send the ShareEntity to ShareNoticeAdapter's listener
 * as Detail or Translate, and any other kind passes a nullable MediaBean to MediaAdapter's
 * clickCallback.
 */
package com.tb.live.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.bean.MediaBean
import com.tb.live.db.model.ShareEntity

class ShareClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val data: Any?,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The adapter and data are cast without checks, so a kind that does not match the adapter
        // type throws ClassCastException on click.
        when(kind){
            0->{//加载详情
                (adapter  as ShareNoticeAdapter).listener(com.tb.live.adapter.ShareAction.Detail, position, data as ShareEntity)
            }
            1->{//翻译
                (adapter  as ShareNoticeAdapter).listener(com.tb.live.adapter.ShareAction.Translate, position, data as ShareEntity)
            }
            else->{//点击媒体
                (adapter  as MediaAdapter).clickCallback.invoke(position,(data as MediaBean?))
            }
        }
    }
}

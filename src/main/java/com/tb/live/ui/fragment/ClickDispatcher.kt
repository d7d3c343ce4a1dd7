/*
 * Item callback of the share notice lists (ShareNoticeAdapter): it passes (action, position,
 * entity) on to the notice page that kind names. app.error.ActionInvoker builds one per page:
 * 5 comments, 6 gifts, 7 likes, 8 marks.
 */
package com.tb.live.ui.fragment

import androidx.fragment.app.Fragment
import com.tb.live.adapter.ShareAction
import com.tb.live.db.model.ShareEntity
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.ShareDetailActivity

class ClickDispatcher(private val fragment: Any, private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(action: Any?, position: Any?, entity: Any?): Any? {
        val a = action as ShareAction
        val p = position as Int
        val e = entity as ShareEntity
        when (kind) {
            5 -> (fragment as ShareCommentFragment).handleClick(a, p, e)
            6 -> ShareGiftFragment.dispatchClick(fragment as ShareGiftFragment, a, p, e)
            // The like and mark pages only open the tapped share.
            else -> if (a == ShareAction.Detail) {
                (fragment as Fragment).context?.startActivity(ShareDetailActivity::class.java, false, ShareEntityAction(e, 1))
            }
        }
        return Unit
    }
}

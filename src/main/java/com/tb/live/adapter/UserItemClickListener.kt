/*
 * Turns a numeric click type into a ClickType and forwards it, with the user, to the callback of
 * UserListAdapter2. Codes 0, 1 and 2 map to Avatar, Message and Call.
 */
package com.tb.live.adapter

import android.view.View
import com.tb.live.bean.UserInfoBean

class UserItemClickListener(
    val adapter: UserListAdapter2,
    val bean: UserInfoBean,
    val clickType: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any other code, such as 3 or -1, is treated as Message.
        when(clickType){
            0->{
                this.adapter.callback.invoke(ClickType.Avatar,this.bean)
            }

            1->{
                this.adapter.callback.invoke(ClickType.Message,this.bean)
            }

            2->{
                this.adapter.callback.invoke(ClickType.Call,this.bean)
            }
            else-> this.adapter.callback.invoke(ClickType.Message,this.bean)
        }
    }

}

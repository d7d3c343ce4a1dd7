/*
 * Opens ConversationActivity for a target, passing the id under "target_id" and the conversation
 * type's numeric value under "type_code". The receiving screen must rebuild the type from that
 * number.
 */
package com.tb.live.ui.activity

import android.content.Context
import android.content.Intent
import io.rong.imlib.model.Conversation

object ConversationNavigator {

    fun launch(context: Context, targetId: String, type: Conversation.ConversationType) {
        val intent = Intent(context, ConversationActivity::class.java).apply {
            putExtra("target_id", targetId)
            putExtra("type_code", type.value)
        }

        context.startActivity(intent)
    }

}

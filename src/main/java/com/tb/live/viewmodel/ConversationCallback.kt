/*
 * With mode 0, casts the input to String, launches owner.buildUiMessage with it and returns Unit;
 * any other mode stores a playing copy of the UiMessage as owner.pendingUiMessage and returns it.
 */
package com.tb.live.viewmodel

import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.im.UiMessage

class ConversationCallback(val owner: ConversationViewModel, val mode: Int) : (Any) -> Any {
    override operator fun invoke(data: Any): Any =
        if (mode == 0) {
            data as String
            owner.safeLaunchInViewModel { owner.buildUiMessage(data) }
            Unit
        } else {
            data as UiMessage
            owner.pendingUiMessage = data.copy(playing = true)
            owner.pendingUiMessage
        }
}

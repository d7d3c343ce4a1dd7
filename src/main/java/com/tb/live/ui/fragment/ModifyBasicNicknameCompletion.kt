/*
 * Runs from the nickname flow's onCompletion, logging whenever that collection ends.
 */
package com.tb.live.ui.fragment

internal fun ModifyBasicFragment.onNicknameCompletion() {
    logger.e("是否完成...")
}

/*
 * The two answers of the face-detection dialog (DialogTipRepo kind 1), sent by ChoiceClickListener
 * to VideoChatClickHandler: confirm and cancel.
 */
package com.tb.live.dialog

object ConfirmEvent : DialogPlaceholder()

object CancelEvent : DialogPlaceholder()

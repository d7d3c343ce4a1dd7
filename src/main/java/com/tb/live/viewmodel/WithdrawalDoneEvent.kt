/*
 * Sent by MyWalletViewModel.withdrawal once the withdrawal request went through.
 */
package com.tb.live.viewmodel

object WithdrawalDoneEvent : UiMessage

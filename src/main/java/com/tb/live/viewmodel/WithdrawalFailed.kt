/*
 * Withdraw history event: loading a page failed.
 */
package com.tb.live.viewmodel

object WithdrawalFailed : ViewModelEvent()

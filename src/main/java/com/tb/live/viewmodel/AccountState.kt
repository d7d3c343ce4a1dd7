/*
 * Data class that wraps a single Account as a state value.
 */
package com.tb.live.viewmodel

import com.tb.live.db.model.Account

data class AccountState(val account: Account)

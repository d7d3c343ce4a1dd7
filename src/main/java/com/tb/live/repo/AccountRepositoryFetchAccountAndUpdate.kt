package com.tb.live.repo

import com.tb.live.AccountContext
import com.tb.live.db.model.Account
import com.tb.live.utils.price.ModifyPriceTipCountdown
import kotlinx.coroutines.withContext
import prefs.PrefsHelper

suspend fun AccountRepository.fetchAccountAndUpdate(): Account {
    return withContext(dispatcher) {
        val anchorInfo = fetchAccount()
        // A missing "key_auth" preference and a null stored value both become an empty token.
        val token = PrefsHelper.getPreferences().getString("key_auth", "") ?: ""
        AccountContext.session.l(anchorInfo, token)
        ModifyPriceTipCountdown.setCurrentLevel(anchorInfo.newLevel)

        // The fetched account is written to the local database before it is returned.
        anchorInfo.also {
            update(it)
        }
    }
}

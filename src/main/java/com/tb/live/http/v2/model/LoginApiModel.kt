package com.tb.live.http.v2.model

import com.tb.live.db.model.Account

/**
 * Arguments are positional, so their order must match Account's constructor; swapping same-typed
 * ones still compiles.
 */
fun LoginApiModel.getAccount(): Account = Account(uid, nickname, accStatus, price, coins, userCountry, sex, age, avatar,
        reviewAvatar, introduce, notDisturb, level, reviewStatus, tags, language, equipment, avatarReview, isNew, isNewSave, imToken, agency, isOpenAgoraLowLight, guide, following, followed, googleEmail, type, newLevel, ipCountry, area, phone).apply {
    // Inside apply, this is the Account, so this@getAccount reads from the source model.
    showLevel = this@getAccount.showLevel
    lockLevel = this@getAccount.isLockLevel
    lockLevelEndTime = this@getAccount.lockLevelEndTime
    lockLevelReasonText = this@getAccount.lockLevelReasonText
}

/*
 * Fetches the account's media and applies the result to this view model.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.AccountRepository

internal suspend fun ModifyPhotoVideoViewModel.loadMediaData() {
        applyMediaRes(AccountRepository.fetchMedias())
}

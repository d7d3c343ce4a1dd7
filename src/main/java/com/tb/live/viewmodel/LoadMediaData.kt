package com.tb.live.viewmodel

import com.tb.live.repo.AccountRepository

private suspend fun ModifyPhotoVideoViewModel.loadMediaData() {
        // Fetch errors propagate to the caller; applyMediaRes only runs on success.
        applyMediaRes(AccountRepository.fetchMedias())
}

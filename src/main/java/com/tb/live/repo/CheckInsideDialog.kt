package com.tb.live.repo

/**
 * Thin suspend wrapper so callers outside the repo can trigger DialogTipRepo.checkShowDialog.
 */
suspend fun checkInsideDialog() {
    DialogTipRepo.checkShowDialog()
}

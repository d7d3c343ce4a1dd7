package com.tb.live.repo

/**
 * Thin suspend wrapper so callers outside the repo can trigger DialogTipRepository.checkShowDialog.
 */
suspend fun checkInsideDialog() {
    DialogTipRepository.checkShowDialog()
}

package com.tb.live.repo

import kotlinx.coroutines.withContext

/**
 * Runs on the repository dispatcher; the password is sent under the "new_password" key.
 */
suspend fun AccountRepository.changePassword(password: String) = withContext(dispatcher) {
    mediaReviewApi.changePassword(hashMapOf("new_password" to password))
}

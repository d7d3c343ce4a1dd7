/*
 * Shared pieces of the repositories: their logger, the dispatcher their database and network work
 * runs on, and the backend services of the signed-in session (the decompiled code reached these
 * through the obfuscated accessors kotlin.collections.A.E()/p()/A()/y()/e()/r()).
 */
package com.tb.live.repo

import app.api.LiveApiService
import app.api2.CallApi
import app.api2.ChatConfigApi
import app.api2.CommunityApi
import app.api2.GroupApi
import app.api2.LiveService
import app.api2.MatchApi
import app.api2.MediaReviewApi
import com.tb.live.AccountContext
import com.tb.live.utils.Logger
import kotlinx.coroutines.Dispatchers

val logger = Logger("Repository")

val ioDispatcher = Dispatchers.IO

/** The user/live service of the signed-in session. */
fun liveService(): LiveService = AccountContext.instance!!.userService.value as LiveService

/** The community (share) service of the signed-in session. */
fun communityApi(): CommunityApi = AccountContext.instance!!.shareService.value as CommunityApi

/** The call service of the signed-in session. */
fun callApi(): CallApi = AccountContext.instance!!.callService.value as CallApi

/** The group service of the signed-in session. */
fun groupApi(): GroupApi = AccountContext.instance!!.apiClient.retrofit.create(GroupApi::class.java)

/** The media review / account settings service of the signed-in session. */
val mediaReviewApi: MediaReviewApi
    get() = AccountContext.instance!!.apiClient.retrofit.create(MediaReviewApi::class.java)

/** The chat configuration service (ban words, sensitive words) of the signed-in session. */
fun chatConfigApi(): ChatConfigApi = AccountContext.instance!!.chatService.value as ChatConfigApi

/** The live API service (users, blacklist, intimacy, tasks) of the signed-in session. */
fun getLiveApi(): LiveApiService = AccountContext.instance!!.liveApiService.value as LiveApiService

/** The match service of the signed-in session. */
fun matchApi(): MatchApi = AccountContext.instance!!.apiClient.retrofit.create(MatchApi::class.java)

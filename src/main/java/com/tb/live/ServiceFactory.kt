/*
 * Serves as a lazy initializer: each instance captures an account context and a kind number, and
 * invoke builds the matching Retrofit service from that context's API client.
 */
package com.tb.live

import app.api2.CallApi as CallService
import app.api2.ChatConfigApi as ChatService
import app.api.GiftService
import app.api.LiveApiService
import app.api2.CommunityApi as MomentService
import app.api2.CommunityApi as ShareService
import app.api2.LiveService as UserService
import app.api2.RechargeApi as WalletService

/**
 * 按编号创建账号上下文使用的接口服务。
 */
class ServiceFactory(val context: AccountContext, val kind: Int) : () -> Any {

    /**
     * Kinds 0 to 6 map to fixed services, and any other value, including 7 or a negative number,
     * yields MomentService. The result is typed Any, so callers must cast it.
     */
    override fun invoke(): Any = when (kind) {
        0    -> context.apiClient.retrofit.create(UserService::class.java)
        1   -> context.apiClient.retrofit.create(ShareService::class.java)
        2       -> context.apiClient.retrofit.create(LiveApiService::class.java)
        3  -> context.apiClient.retrofit.create(GiftService::class.java)
        4  -> context.apiClient.retrofit.create(ChatService::class.java)
        5  -> context.apiClient.retrofit.create(WalletService::class.java)
        6  -> context.apiClient.retrofit.create(CallService::class.java)
        else                 -> context.apiClient.retrofit.create(MomentService::class.java)
    }
}

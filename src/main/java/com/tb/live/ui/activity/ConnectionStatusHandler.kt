/*
 * Listens to RongCloud IM connection state for MainActivity. Three terminal states (incorrect
 * token, kicked by another client, user blocked) are each logged and passed to jump2Login with
 * their own message resource. A CONNECTED state hands control back to the activity. Every other
 * state is only logged.
 */
package com.tb.live.ui.activity

import com.tb.live.R
import com.tb.live.utils.jump2Login
import io.rong.imlib.IRongCoreListener

/**
 * RongCloud 连接状态监听
 *
 * 当状态为 3(Token 过期)、2(踢下线)、4(Banned) 时，
 * 统一执行 `jump2Login` 逻辑。
 */
class ConnectionStatusHandler(val activity: MainActivity) :
    IRongCoreListener.ConnectionStatusListener {

    override fun onChanged(status: IRongCoreListener.ConnectionStatusListener.ConnectionStatus?) {
        // A null status matches none of the enum branches, so it falls to the else branch and is
        // logged as "null" instead of throwing.
        when (status) {
            // ── Token 过期 ────────────────────────────────────────────────────
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> {
                activity.logger.e("Token 过期时触发此状态")
                activity.jump2Login(R.string.login_expired)
            }

            // ── 用户账号在其它设备登录 ────────────────────────────────────────
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {
                activity.logger.e("用户账号在其它设备登录，此设备被踢下线")
                activity.jump2Login(R.string.login_another_device)
            }

            // ── 用户被开发者后台封禁 ──────────────────────────────────────────
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED -> {
                activity.logger.e("用户被开发者后台封禁")
                activity.jump2Login(R.string.im_banned)
            }

            // ── 网络已连接 ────────────────────────────────────────────────────
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED -> {
                // This is the only branch that keeps the user on the current screen. onImConnected
                // runs on every CONNECTED notification this listener receives.
                activity.onImConnected()
            }

            // ── 其他错误 ─────────────────────────────────────────────────────
            else -> {
                activity.logger.e("其他错误：$status")
            }
        }
    }
}

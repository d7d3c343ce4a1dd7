/*
 * Stand-in for the app's backend: accounts and sessions — register, password / quick / token
 * login, token refresh, Google login and binding (ID tokens of the stand-in credential provider,
 * standin.credentials.GoogleAccountProvider; any other token is the verification failure, 40011),
 * password change, app version, server time, operation config, nickname count, the heartbeat, the
 * ring report, the budget report, the device's language and the asks for automatic user messages.
 */
package standin.backend

import com.google.gson.JsonArray
import java.security.MessageDigest
import standin.credentials.GoogleAccountProvider

class AccountRoutes(s: BackendStandIn) : Routes(s) {

    override fun register() {
        // LoginApi.registerAccount: JSON RegisterBody; a taken username answers 1004 (the app
        // sends the user to the login screen with the message).
        post("/account/a_register_v2/") { req ->
            val username = req.require("username").trim()
            val password = req.require("password")
            if (password.length < 6) throw ApiError(1001, "The password must have at least 6 characters")
            if (store.anchors.values.any { it.username.equals(username, ignoreCase = true) }) {
                throw ApiError(1004, "The account already exists, please log in")
            }
            val a = store.newAnchor(username, password, req.param("dev_id"))
            a.equipment = req.param("equipment") ?: ""
            a.reviewStatus = 5
            anchorJson(a, store.newSession(a.uid))
        }

        // LoginApi.loginWithPassword: form username/password; wrong ones answer 1001.
        post("/account/login/") { req ->
            val username = req.param("username")?.trim().orEmpty()
            val password = req.param("password").orEmpty()
            val a = store.anchors.values.firstOrNull { it.username != null && it.username.equals(username, ignoreCase = true) }
            if (a == null || a.password != password) throw ApiError(1001, "Incorrect account or password")
            checkBan(a)
            anchorJson(a, store.newSession(a.uid))
        }

        // LoginApi.loginFast: no body; the device id header (dev_id) picks the account — a new
        // device gets a new account, a known one its own.
        post("/account/login_fast/") { req ->
            val devId = (req.header("dev_id") ?: req.header("dev-id"))?.takeIf { it.isNotBlank() }
                ?: throw ApiError(1001, "Missing device id")
            val a = store.anchors.values.firstOrNull { it.devId == devId && it.username == null }
                ?: store.newAnchor(null, null, devId).also {
                    it.equipment = req.header("equipment") ?: ""
                    it.reviewStatus = 5
                }
            checkBan(a)
            anchorJson(a, store.newSession(a.uid))
        }

        // LoginApi.getAnchorInfoByToken and MediaReviewApi.getAnchorInfo: the session's account.
        get("/app/account/anchor_info/") { req -> anchorJson(auth(req)) }

        // LoginApi.refreshToken: {"refresh": ...} -> a new token pair; the old refresh token is used up.
        post("/account/a_refresh/") { req ->
            val refresh = req.param("refresh") ?: throw ApiError(1005, "Refresh token missing")
            val uid = store.refreshTokens.remove(refresh) ?: throw ApiError(1005, "Refresh token expired, please log in again")
            val a = store.anchors[uid] ?: throw ApiError(1005, "Account not found, please log in again")
            checkBan(a)
            val (token, newRefresh) = store.newSession(uid)
            mapOf("token" to token, "refresh" to newRefresh)
        }

        // LoginApi.loginWithGoogle: the ID token's email logs in the account bound to it, or a new
        // account bound to it (still registering: the app goes on to its sign-up screens).
        post("/account/gp_auth/") { req ->
            val email = googleEmail(req.require("google_tk"))
            val a = store.anchors.values.firstOrNull { it.googleEmail.equals(email, ignoreCase = true) }
                ?: store.newAnchor(null, null, null).also { it.googleEmail = email }
            checkBan(a)
            anchorJson(a, store.newSession(a.uid))
        }

        // MediaReviewApi.getChangePwdInfo / changePassword
        get("/account/change_pwd/") { req ->
            val a = auth(req)
            mapOf("username" to a.username)
        }
        put("/account/change_pwd/") { req ->
            val a = auth(req)
            val pwd = req.require("new_password")
            if (pwd.length < 6) throw ApiError(1001, "The password must have at least 6 characters")
            if (a.username == null) a.username = a.uid.toString()
            a.password = pwd
            mapOf("username" to a.username)
        }

        // LiveService.getAnnouncements (the main screen shows the first) / RechargeApi.getBannerList.
        get("/set/a_announcement/") { req -> auth(req); store.appAnnouncements.toList() }
        get("/app/global_conf/anchor_banner/") { req -> auth(req); store.banners.toList() }

        // LoginApi.getAppVersion: nos is the app's version; rule 1 up to date, 2 optional, 3 forced.
        get("/set/ver/") { req ->
            val current = req.param("nos") ?: "0"
            val rule = when {
                compareVersions(current, store.minimumVersion) < 0 -> 3
                compareVersions(current, store.latestVersion) < 0 -> 2
                else -> 1
            }
            mapOf(
                "least" to (rule == 3),
                "rule" to rule,
                "max" to store.latestVersion,
                "fpg" to store.updateUrl,
                "less" to store.updateNotes,
                "nos" to store.latestVersion,
            )
        }

        // LoginApi.getServerTimestamp: milliseconds.
        get("/bulk/timestamp/") { now() }

        // LoginApi.getOperationConfig: the default quick messages.
        post("/account/a_op_conf/") {
            mapOf("default_message" to store.quickMessages.mapIndexed { i, t ->
                mapOf("message_id" to i + 1, "message_text" to t, "is_default_message" to true)
            })
        }

        // AccountApi.countNickname / MediaReviewApi.getNicknameAccountCount: how many accounts use the nickname.
        get("/account/n_a_count/") { req ->
            val name = req.param("nickname").orEmpty().trim()
            mapOf("nickname_count" to store.anchors.values.count { it.nickname.equals(name, ignoreCase = true) })
        }

        // The heartbeat (HeartBeatRepo.heartBeatPath): JSON array [uid, foreground 0/1, state];
        // answers the sessions waiting for the anchor (customer calls not yet answered).
        post("/anchor/heartbeat/") { req ->
            val arr = req.json as? JsonArray ?: throw ApiError(1001, "Bad heartbeat")
            val uid = arr.get(0).asString.toIntOrNull() ?: throw ApiError(1001, "Bad heartbeat uid")
            val a = store.anchors[uid] ?: throw ApiError(1006, "User does not exist")
            val t = now()
            val today = day(t)
            if (a.onlineDay != today) {
                a.onlineDay = today
                a.onlineMillisToday = 0
            }
            // online time counts between two beats of the app in the foreground, at most 30 s apart
            if (a.foreground == 1 && a.lastHeartbeat > 0 && t - a.lastHeartbeat <= 30_000) a.onlineMillisToday += t - a.lastHeartbeat
            a.lastHeartbeat = t
            a.foreground = if (arr.size() > 1) arr.get(1).asInt else 0
            a.callState = if (arr.size() > 2) arr.get(2).asInt else 0
            val sessions = store.calls.values.filter { it.anchorUid == uid && !it.fromAnchor && it.answeredAt == 0L && it.endedAt == 0L }
                .map { c ->
                    val cu = store.customers[c.customerUid]
                    mapOf(
                        "uid" to c.customerUid, "begin_ts" to 0, "begin_from" to "customer", "is_free" to 0,
                        "is_friend" to if (store.following[uid]?.contains(c.customerUid) == true) 1 else 0,
                        "name" to (cu?.nickname ?: ""), "avatar" to (cu?.avatar ?: ""), "session_id" to c.channel,
                        "session_type" to "1v1", "pkg" to "", "token" to c.channel, "init_ts" to c.createdAt / 1000,
                        "ring_remain" to maxOf(0, 30 - ((t - c.createdAt) / 1000).toInt()), "anchor_price" to a.price,
                    )
                }
            mapOf("session" to sessions)
        }

        // LoginApi.reportCallingRing: the signed ring report of an incoming call.
        post("/bulk/report_anchor_ring/") { req ->
            val sid = req.require("session_id")
            val anchorId = req.require("anchor_id")
            val customerId = req.require("customer_id")
            val ts = req.require("timestamp")
            val expected = MessageDigest.getInstance("SHA-1").digest("${sid}_${anchorId}_${customerId}_$ts".toByteArray())
                .joinToString("") { "%02x".format(it) }
            if (req.param("signature") != expected) throw ApiError(1001, "Bad signature")
            mapOf("session_id" to sid, "received" to true)
        }

        // MatchApi.getMatchBrief: today's work — online minutes (counted by the heartbeat) against the
        // daily target, income and answered calls of today, the wallet and the level.
        get("/rw/a_match_brief/") { req ->
            val a = auth(req)
            val today = day()
            val calls = store.calls.values.filter { it.anchorUid == a.uid && it.answeredAt > 0 && day(it.answeredAt) == today }
            mapOf(
                "today_income" to store.bills.filter { it.anchorUid == a.uid && day(it.time) == today }.sumOf { it.income }.toString(),
                "my_wallet" to a.coins, "level" to a.newLevel,
                "work_time" to (if (a.onlineDay == today) a.onlineMillisToday / 60_000 else 0L), "target_time" to a.onlineTargetMinutes,
                "records_call_num" to calls.size,
            )
        }

        // LiveService.getGooglePlayCheck / bindGoogle: the Google email bound to the account ("" when
        // none); bind 2 unbinds, bind 1 binds the ID token's email (40012 when another account has it).
        get("/account/gp_check/") { req -> auth(req).googleEmail.orEmpty() }
        post("/account/gp_check/") { req ->
            val a = auth(req)
            when (req.param("bind")?.toDoubleOrNull()?.toInt()) {
                2 -> { a.googleEmail = null; mapOf("bind" to 2) }
                1 -> {
                    val email = googleEmail(req.require("google_tk"))
                    if (store.anchors.values.any { it !== a && it.googleEmail.equals(email, ignoreCase = true) }) {
                        throw ApiError(40012, "The Google email has been bound")
                    }
                    a.googleEmail = email
                    mapOf("bind" to 1)
                }
                else -> throw ApiError(1001, "Missing parameter: bind")
            }
        }

        // MediaReviewApi.submitRtcData (AccountRepository.submitAppeal): an appeal about one of the
        // anchor's calls, kept; an unknown channel answers 1001.
        post("/rtc/a_ssfd/") { req ->
            val a = auth(req)
            val channel = req.require("channel_id")
            if (store.calls[channel]?.anchorUid != a.uid) throw ApiError(1001, "Call not found")
            store.appeals.add(mapOf("uid" to a.uid.toString(), "channel_id" to channel, "appeal_text" to req.require("appeal_text")))
            mapOf("count" to store.appeals.count { it["uid"] == a.uid.toString() })
        }

        // LiveService.setLanguage: the device's language in the header la, kept with the account.
        get("/app/account/language_dev/") { req ->
            val a = auth(req)
            a.deviceLanguage = req.header("la").orEmpty()
            mapOf("la" to a.deviceLanguage)
        }

        // ChatConfigApi.autoFetchUserMsg: {"type": 1 main screen, 2 after a call, 3 after an exchange,
        // "anchor_uid": the call's customer or 0}; kept (the stand-in has no customers that write on their own).
        post("/account/auto_fetch_user_msg/") { req ->
            val a = auth(req)
            store.userMsgFetches.add(Triple(a.uid, req.requireInt("type"), req.intOr("anchor_uid", 0)))
            mapOf("count" to store.userMsgFetches.count { it.first == a.uid })
        }

        // BudgetApi.postBudget: an analytics report; kept.
        post("/grayson/kenyon/budget") { req ->
            store.budgetReports.add(req.text)
            mapOf("count" to store.budgetReports.size)
        }
    }

    /** The email of a Google ID token; one the stand-in can't read is the verification failure (40011). */
    private fun googleEmail(token: String): String =
        GoogleAccountProvider.emailOf(token) ?: throw ApiError(40011, "Google email verification failed")

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = (x.getOrNull(i) ?: 0).compareTo(y.getOrNull(i) ?: 0)
            if (d != 0) return d
        }
        return 0
    }
}

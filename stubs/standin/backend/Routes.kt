/*
 * Stand-in for the app's backend: what the route groups share — the session check (tokens, bans),
 * paging, and the JSON shapes of an anchor account (LoginApiModel / Account) and of a customer
 * (User / UserInfoBean) as the app's response classes name their keys.
 */
package standin.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class Routes(protected val s: BackendStandIn) {
    protected val store: Store get() = s.store

    abstract fun register()

    protected fun get(path: String, h: (Req) -> Any?) = s.route("GET", path, h)
    protected fun post(path: String, h: (Req) -> Any?) = s.route("POST", path, h)
    protected fun put(path: String, h: (Req) -> Any?) = s.route("PUT", path, h)
    protected fun delete(path: String, h: (Req) -> Any?) = s.route("DELETE", path, h)

    protected fun now() = System.currentTimeMillis()

    /** The signed-in anchor of a session request; an unknown or expired token answers 1005 with text. */
    protected fun auth(req: Req): Anchor {
        val token = req.token ?: throw ApiError(1005, "Not logged in")
        val session = store.sessions[token] ?: throw ApiError(1005, "Invalid token, please log in again")
        if (session.expiresAt <= now()) throw ApiError(1005, "Token expired, please log in again")
        val anchor = store.anchors[session.uid] ?: throw ApiError(1005, "Account not found, please log in again")
        checkBan(anchor)
        return anchor
    }

    /** A banned account answers 1005 with the remaining seconds as msg and the ban details as data. */
    protected fun checkBan(a: Anchor) {
        val left = a.bannedUntil - now()
        if (left > 0) {
            val seconds = (left + 999) / 1000
            throw ApiError(
                1005, seconds.toString(),
                mapOf("forbidden_reason" to a.banReason, "contact" to "", "hide" to true, "uid" to a.uid.toString(), "level" to a.newLevel),
            )
        }
    }

    protected fun customer(uid: Int?): Customer =
        store.customers[uid ?: -1] ?: throw ApiError(1006, "User does not exist")

    /** Binds an agency of Store.agencies to the anchor (shown in its guild_info). */
    protected fun bindAgency(a: Anchor, agency: Map<String, Any?>) {
        a.agency = Triple(agency["id"] as Int, agency["name"] as String, agency["code"] as String)
    }

    protected fun <T> page(list: List<T>, page: Int, size: Int): List<T> {
        val p = if (page < 1) 1 else page
        val sz = if (size < 1) 10 else size
        val from = (p - 1) * sz
        return if (from >= list.size) emptyList() else list.subList(from, minOf(list.size, from + sz))
    }

    protected fun date(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

    protected fun day(millis: Long = now()): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))

    protected fun anchorJson(a: Anchor, tokens: Pair<String, String>? = null): Map<String, Any?> {
        val m = linkedMapOf<String, Any?>(
            "uid" to a.uid.toString(),
            "nickname" to a.nickname,
            "acc_status" to a.accStatus,
            "price" to a.price,
            "coins" to a.coins,
            "user_country" to a.country,
            "sex" to a.sex,
            "age" to a.age,
            "avatar" to a.avatar,
            "review_avatar" to a.reviewAvatar,
            "introduce" to a.introduce,
            "not_disturb" to a.notDisturb,
            "level" to a.level,
            "review_status" to a.reviewStatus,
            "tags" to a.tags,
            "language" to a.language,
            "equipment" to a.equipment,
            "avatar_review" to if (a.reviewAvatar != null) 0 else 1,
            "is_new" to a.isNew,
            "is_new_save" to a.isNew,
            "im_token" to a.imToken.also { io.rong.imlib.RongInProcessServer.registerToken(it, a.uid.toString()) },
            "guild_info" to a.agency?.let { mapOf("id" to it.first, "name" to it.second, "code" to it.third) },
            "is_open_agora_low_light" to false,
            "anchor_avatar_frame" to 0,
            "guide" to a.isNew,
            "following" to (store.following[a.uid]?.size ?: 0),
            "followed" to (store.followers[a.uid]?.size ?: 0),
            "google_email" to a.googleEmail,
            "type" to a.type,
            "level_new" to a.newLevel,
            "show_level" to trafficLevel(a),
            "is_lock_level" to (a.lockLevelUntil < 0 || a.lockLevelUntil > now()),
            "lock_level_end_time" to a.lockLevelUntil.coerceAtLeast(0L),
            "lock_level_reason_text" to a.lockLevelReason,
            "ip_country" to a.country,
            "area" to a.area,
            "phone" to a.phone,
            "is_star" to 0,
        )
        if (tokens != null) {
            m["token"] = tokens.first
            m["refresh"] = tokens.second
        }
        return m
    }

    /** The anchor's traffic level from its calls of today: A (5+ long calls), B (2+), else C. */
    protected fun trafficLevel(a: Anchor): String {
        val today = day()
        val long = store.calls.values.count {
            it.anchorUid == a.uid && it.answeredAt > 0 && it.endedAt > 0 && day(it.endedAt) == today &&
                it.endedAt - it.answeredAt >= 60_000
        }
        return when {
            long >= 5 -> "A"
            long >= 2 -> "B"
            else -> "C"
        }
    }

    /** A customer as seen by one anchor, with the keys of both User and UserInfoBean. */
    protected fun customerJson(c: Customer, anchorUid: Int): Map<String, Any?> {
        val intimacyPoints = store.intimacy[anchorUid]?.get(c.uid) ?: 0
        return linkedMapOf(
            "uid" to c.uid,
            "nickname" to c.nickname,
            "acc_status" to c.accStatus,
            "user_country" to c.country,
            "sex" to c.sex,
            "age" to c.age,
            "level" to c.payLevel,
            "avatar" to c.avatar,
            "introduce" to c.introduce,
            "not_disturb" to c.notDisturb,
            // The home list's call button: a customer in do-not-disturb mode can't be called.
            "call_button" to if (c.notDisturb) 0 else 1,
            "love_tendency" to 0,
            "sound_type" to 0,
            "pay_spend" to c.paySpend,
            "vip_type" to c.vipType,
            "followed" to (store.following[anchorUid]?.contains(c.uid) == true),
            "followed_me" to (store.followers[anchorUid]?.contains(c.uid) == true),
            "has_sent_msg" to ((store.chatCounts[anchorUid]?.get(c.uid) ?: 0) > 0),
            "user_pay_level" to c.payLevel,
            "is_new" to c.isNew,
            "create_time" to date(c.createdAt),
            "sub" to if ((store.chatCounts[anchorUid]?.get(c.uid) ?: 0) > 0) 1 else 0,
            "call_count" to store.calls.values.count { it.anchorUid == anchorUid && it.customerUid == c.uid && it.answeredAt > 0 },
            "intimacy_level" to intimacyLevel(intimacyPoints),
        )
    }

    protected fun intimacyLevel(points: Int): Int = when {
        points >= 1000 -> 4
        points >= 300 -> 3
        points >= 100 -> 2
        points > 0 -> 1
        else -> 0
    }
}

/*
 * Stand-in for the app's backend: a small HTTP server (the JDK's HttpServer, Gson for JSON) on a
 * free port of 127.0.0.1 that answers the endpoints the app's jobs call, in the envelope the app's
 * clients parse ({"code": 200, "msg": ..., "data": ...}; errors as other codes, see ApiError),
 * computed from the request and the state it keeps in memory. Point the app at it with the system
 * property live.api.baseUrl (app.api.ApiConfig) set to baseUrl.
 */
package standin.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class BackendStandIn private constructor(private val server: HttpServer, private val executor: ExecutorService) {

    /** One request the stand-in received. */
    data class Received(val method: String, val path: String, val time: Long, val body: String)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    internal val store = Store()
    internal val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = HashMap<String, (Req) -> Any?>()
    private val received = CopyOnWriteArrayList<Received>()

    /** Every request received so far, oldest first. */
    val requests: List<Received> get() = received.toList()

    /** The requests received for one path (trailing slash ignored). */
    fun requestsTo(path: String): List<Received> = received.filter { norm(it.path) == norm(path) }

    internal fun route(method: String, path: String, handler: (Req) -> Any?) {
        routes["$method ${norm(path)}"] = handler
    }

    private fun norm(path: String) = "/" + path.trim('/')

    private fun handle(ex: HttpExchange) {
        try {
            val uri = ex.requestURI
            val path = uri.rawPath
            val body = ex.requestBody.readBytes()
            val query = Req.parseUrlEncoded(uri.rawQuery ?: "")
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val req = Req(ex.requestMethod.uppercase(), path, query, headers, body, headers["content-type"] ?: "")
            received.add(Received(req.method, path, System.currentTimeMillis(), if (body.size <= 4096) req.text else "<${body.size} bytes>"))
            val handler = routes["${req.method} ${norm(path)}"] ?: prefixRoute(req.method, norm(path))
            if (handler == null) {
                send(ex, 404, "application/json", gson.toJson(mapOf("code" to 404, "msg" to "Not found: ${req.method} $path", "data" to null)).toByteArray())
                return
            }
            val result = try {
                synchronized(store) { handler(req) }
            } catch (e: ApiError) {
                val data = when (val d = e.data) { null, is String -> d; else -> gson.toJson(d) }
                send(ex, 200, "application/json", gson.toJson(mapOf("code" to e.code, "msg" to e.msg, "data" to data)).toByteArray())
                return
            }
            if (result is Raw) {
                send(ex, result.status, result.contentType, result.bytes)
            } else {
                send(ex, 200, "application/json", gson.toJson(mapOf("code" to 200, "msg" to "success", "data" to result)).toByteArray())
            }
        } catch (e: Throwable) {
            runCatching {
                send(ex, 500, "application/json", gson.toJson(mapOf("code" to 500, "msg" to (e.toString()), "data" to null)).toByteArray())
            }
        } finally {
            ex.close()
        }
    }

    /** Routes registered as "METHOD /prefix/" plus "*" serve every path under the prefix (stored files). */
    private fun prefixRoute(method: String, path: String): ((Req) -> Any?)? =
        routes.entries.firstOrNull { (k, _) ->
            k.endsWith("/*") && k.startsWith("$method ") && path.startsWith(k.substring(method.length + 1, k.length - 1))
        }?.value

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod.equals("HEAD", true)) {
            ex.sendResponseHeaders(status, -1)
        } else {
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        }
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
        executor.awaitTermination(2, TimeUnit.SECONDS)
    }

    // ---------------------------------------------------------------- helpers for runs and tests

    /** Creates an anchor account that signs in with username and password (invited by another anchor, if given); returns its uid. */
    fun registerAccount(
        username: String,
        password: String,
        nickname: String = username,
        active: Boolean = true,
        coins: Int = 0,
        invitedBy: Int? = null,
    ): Int = synchronized(store) {
        if (store.anchors.values.any { it.username == username }) throw IllegalStateException("username taken: $username")
        val a = store.newAnchor(username, password, null)
        a.nickname = nickname
        a.reviewStatus = if (active) 1 else 5
        a.coins = coins
        a.invitedBy = invitedBy
        a.uid
    }

    /** Creates n customers (the users the home lists show); returns their uids. */
    fun seedUsers(n: Int): List<Int> = synchronized(store) {
        val countries = listOf("US", "GB", "IN", "PH", "BR", "SA")
        (0 until n).map { i ->
            val c = store.newCustomer()
            c.age = 20 + (c.uid * 7) % 30
            c.country = countries[c.uid % countries.size]
            c.accStatus = i % 3
            c.vipType = if (i % 4 == 0) 1 else 0
            c.payLevel = i % 9
            c.paySpend = c.payLevel * 1000L
            // every other user joined more than a week ago
            if (i % 2 == 1) c.createdAt -= TimeUnit.DAYS.toMillis(30)
            c.avatar = "$baseUrl/files/avatar/${c.uid}.png"
            c.uid
        }
    }

    /** Lets a customer follow an anchor (the anchor's followers list). */
    fun userFollowsAnchor(customerUid: Int, anchorUid: Int) = synchronized(store) {
        store.followers.getOrPut(anchorUid) { LinkedHashSet() }.add(customerUid)
    }

    /**
     * Records a customer's visit to an anchor's profile (the visitors list) and tells the anchor with
     * the visitor notice (IM command 301: VisitorUserInfo, a list of UserInfoBean). A nickname renames
     * the customer first.
     */
    @JvmOverloads
    fun visit(customerUid: Int, anchorUid: Int, nickname: String? = null) {
        val (now, c) = synchronized(store) {
            val c = store.customers[customerUid] ?: throw IllegalArgumentException("no customer $customerUid")
            if (nickname != null) c.nickname = nickname
            val now = System.currentTimeMillis()
            store.visits.getOrPut(anchorUid) { LinkedHashMap() }[customerUid] = longArrayOf(now, 0)
            now to c
        }
        val user = mapOf(
            "uid" to c.uid, "nickname" to c.nickname, "avatar" to c.avatar, "age" to c.age, "sex" to c.sex,
            "user_country" to c.country, "acc_status" to c.accStatus, "vip_type" to c.vipType, "user_pay_level" to c.payLevel,
        )
        imCommand(anchorUid, mapOf("eventType" to 301, "ts" to now, "data" to mapOf("user_info" to listOf(user))))
    }

    /** Bans an account for the given number of seconds; its logins and calls then answer 1005. */
    fun ban(uid: Int, seconds: Long, reason: String) = synchronized(store) {
        val a = store.anchors[uid] ?: throw IllegalArgumentException("no account $uid")
        a.bannedUntil = System.currentTimeMillis() + seconds * 1000
        a.banReason = reason
    }

    /** Locks the account's traffic level for the given number of seconds (0 or less: with no end), with a reason. */
    fun lockTrafficLevel(uid: Int, seconds: Long, reason: String) = synchronized(store) {
        val a = store.anchors[uid] ?: throw IllegalArgumentException("no account $uid")
        a.lockLevelUntil = if (seconds > 0) System.currentTimeMillis() + seconds * 1000 else -1
        a.lockLevelReason = reason
    }

    /** Expires every session token of the account (its refresh tokens stay valid). */
    fun expireTokens(uid: Int) = synchronized(store) {
        store.sessions.entries.filter { it.value.uid == uid }.forEach { store.sessions[it.key] = Session(uid, 0) }
    }

    /** Sets the version the stand-in offers (/set/ver/). */
    fun setAppVersion(latest: String, minimum: String = "1.0.0.0", url: String = "", notes: String = "") = synchronized(store) {
        store.latestVersion = latest
        store.minimumVersion = minimum
        store.updateUrl = url
        store.updateNotes = notes
    }

    /**
     * Sets the anchor's online minutes of today and the daily target (/rw/a_match_brief/); at or over
     * the target the app is told that today's online limit is reached (IM command 33).
     */
    fun setOnlineTime(uid: Int, minutesToday: Long, targetMinutes: Long = 120) = synchronized(store) {
        val a = store.anchors[uid] ?: throw IllegalArgumentException("no account $uid")
        a.onlineDay = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        a.onlineMillisToday = minutesToday * 60_000
        a.onlineTargetMinutes = targetMinutes
        if (minutesToday >= targetMinutes) imCommand(uid, mapOf("eventType" to 33, "ts" to System.currentTimeMillis(), "data" to null))
    }

    /** Adds an announcement that the main screen shows after login; returns its id. */
    fun addAnnouncement(title: String, comment: String, buttonText: String = "OK", link: String? = null): Int = synchronized(store) {
        val id = store.nextId()
        store.appAnnouncements.add(mapOf("id" to id, "title" to title, "comment" to comment, "link" to link, "button_text" to buttonText))
        id
    }

    /** Adds a home banner that opens h5Link; returns its id. */
    fun addBanner(title: String, h5Link: String, image: String = ""): Int = synchronized(store) {
        val id = store.nextId()
        store.banners.add(mapOf(
            "title" to title, "content" to title, "h5_link" to h5Link, "banner_img" to image,
            "banner_name" to title, "switch_status" to 1, "banner_id" to id,
        ))
        id
    }

    /**
     * A customer's call to an anchor: the call is stored (and listed with the anchor's heartbeat) and
     * its IM command (eventType 1, as DispatchBlock reads it) goes to the anchor; returns the channel.
     * A nickname renames the customer first.
     */
    @JvmOverloads
    fun incomingCall(customerUid: Int, anchorUid: Int, nickname: String? = null): String {
        val (channel, command) = synchronized(store) {
            if (nickname != null) store.customers[customerUid]?.nickname = nickname
            val channel = "ch_" + Store.randomHex(8)
            val call = Call(channel, anchorUid, customerUid, false, System.currentTimeMillis())
            store.calls[channel] = call
            val c = store.customers[customerUid]
            val user = mapOf(
                "uid" to customerUid, "nickname" to (c?.nickname ?: ""), "avatar" to (c?.avatar ?: ""),
                "sex" to (c?.sex ?: 0), "age" to (c?.age ?: 18), "country" to (c?.country ?: ""),
                "price" to (store.anchors[anchorUid]?.price ?: 0),
                "is_friend" to (store.following[anchorUid]?.contains(customerUid) == true),
            )
            channel to mapOf(
                "eventType" to 1, "ts" to call.createdAt,
                "data" to mapOf(
                    "user_info" to user, "token" to Store.randomHex(16), "channel" to channel, "ts" to call.createdAt,
                    "free" to 0, "free_min" to 0, "off" to 0, "user_pay_level" to (c?.payLevel ?: 0),
                ),
            )
        }
        imCommand(anchorUid, command)
        return channel
    }

    /** Runs a call-income boost of the given magnification for the given seconds (/set/a_mag_conf/). */
    fun boostCalls(magnification: Float, seconds: Long) = synchronized(store) {
        store.boostMagnification = magnification
        store.boostUntil = System.currentTimeMillis() + seconds * 1000
    }

    /** Sends a system IM command (what DispatchBlock reads: {"eventType", "ts", "data"}) from the service account 10000 to a user. */
    internal fun imCommand(toUid: Int, command: Map<String, Any?>) {
        val system = io.rong.imlib.RongInProcessServer.newClient().also { it.connectClient("10000", null) }
        system.sendMessage(
            io.rong.imlib.model.Message.obtain(toUid.toString(), io.rong.imlib.model.Conversation.ConversationType.SYSTEM,
                io.rong.message.CommandMessage.obtain("call", gson.toJson(command))),
            null, null, null,
        )
        system.disconnect()
    }

    /**
     * The customer picks up a call (the anchor's outgoing one: there is no customer app here); charging
     * starts, told to the anchor with the start-charging IM command (eventType 104).
     */
    fun answerCall(channel: String) {
        val c = synchronized(store) {
            val c = store.calls[channel] ?: throw IllegalArgumentException("no call $channel")
            c.answeredAt = System.currentTimeMillis()
            c.status = 1
            c
        }
        imCommand(c.anchorUid, mapOf("eventType" to 104, "ts" to c.answeredAt,
            "data" to mapOf("uid" to c.customerUid, "channel" to c.channel, "begin_ts" to c.answeredAt)))
    }

    /** The customer hangs up and the backend ends the call, with no IM command to the anchor (a lost one). */
    fun endCallAtBackend(channel: String) = synchronized(store) {
        store.calls[channel]?.let { it.endedAt = System.currentTimeMillis(); it.status = 3 }
    }

    /** The account's newest call that has not ended (ringing or running), or null. */
    fun currentCall(anchorUid: Int): String? = synchronized(store) {
        store.calls.values.lastOrNull { it.anchorUid == anchorUid && it.endedAt == 0L }?.channel
    }

    /**
     * The customer hangs up, while the call rings or runs: the backend ends it (an answered one books
     * its income) and tells the anchor (IM command 7, HangUpEvent).
     */
    fun hangUpCall(channel: String) = customerCommand(channel, 7) { store.endCall(it) }

    /** The customer turns down the anchor's ringing call (IM command 5): it ends refused. */
    fun refuseCall(channel: String) = customerCommand(channel, 5) {
        require(it.fromAnchor && it.answeredAt == 0L) { "not a ringing outgoing call: $channel" }
        it.endedAt = System.currentTimeMillis()
        it.status = 2
    }

    /** The customer's coins last under a minute more of the running call (IM command 31, CmdUserBalanceIn1Min). */
    @JvmOverloads
    fun balanceLow(channel: String, leftSeconds: Int = 50) =
        customerCommand(channel, 31, mapOf("left_second" to leftSeconds)) { require(it.answeredAt > 0) { "call not answered: $channel" } }

    /** The customer tops up during the running call (IM command 30, CmdUserBalanceADD). */
    fun topUp(channel: String) = customerCommand(channel, 30) { require(it.answeredAt > 0) { "call not answered: $channel" } }

    /** The customer's side of the running call connects again (IM command 109, ConnectedTask) or drops (110, DisconnectedTask). */
    fun customerConnection(channel: String, connected: Boolean) =
        customerCommand(channel, if (connected) 109 else 110) { require(it.answeredAt > 0) { "call not answered: $channel" } }

    /** Applies [change] to a call that has not ended, then sends the anchor the IM command of its customer ({"uid", "channel"} and [extra]). */
    private fun customerCommand(channel: String, eventType: Int, extra: Map<String, Any?> = emptyMap(), change: (Call) -> Unit) {
        val c = synchronized(store) {
            val c = store.calls[channel]?.takeIf { it.endedAt == 0L } ?: throw IllegalArgumentException("no call running: $channel")
            change(c)
            c
        }
        imCommand(c.anchorUid, mapOf("eventType" to eventType, "ts" to System.currentTimeMillis(),
            "data" to mapOf("uid" to c.customerUid, "channel" to c.channel) + extra))
    }

    /** Creates an IM group owned by an anchor with the given customers; returns its id. */
    fun createGroup(ownerUid: Int, name: String, members: List<Int>, announcement: String? = null): String = synchronized(store) {
        val g = GroupInfo("g" + store.nextId(), name, ownerUid, System.currentTimeMillis())
        g.members.addAll(members)
        if (announcement != null) g.announcements.add(Triple(store.nextId(), announcement, g.createdAt))
        store.groups[g.id] = g
        g.id
    }

    /** Books income to an anchor as a bill of that category (rtc, gift, task, invite, ...) from a customer; returns the bill id. A gift bill is of type 3. */
    fun addIncome(anchorUid: Int, category: String, coins: Int, fromUid: Int = 0, gift: String? = null): Int = synchronized(store) {
        val a = store.anchors[anchorUid] ?: throw IllegalArgumentException("no account $anchorUid")
        val now = System.currentTimeMillis()
        store.income(a, category, if (category == "gift") 3 else 0, coins, fromUid, now - 60_000, now, gift, if (gift != null) 1 else 0).id
    }

    /** The account's coin balance. */
    fun coinsOf(uid: Int): Int = synchronized(store) { store.anchors[uid]?.coins ?: 0 }

    /** Sets a customer's do-not-disturb mode (its profile's not_disturb). */
    fun setNotDisturb(customerUid: Int, on: Boolean) = synchronized(store) {
        (store.customers[customerUid] ?: throw IllegalArgumentException("no customer $customerUid")).notDisturb = on
    }

    /** The customers the account follows, oldest first. */
    fun following(uid: Int): List<Int> = synchronized(store) { store.following[uid].orEmpty().toList() }

    /** The customers the account has blocked, oldest first. */
    fun blocked(uid: Int): List<Int> = synchronized(store) { store.blocked[uid].orEmpty().keys.toList() }

    /** The account's nickname as the stand-in keeps it. */
    fun nicknameOf(uid: Int): String? = synchronized(store) { store.anchors[uid]?.nickname }

    /** The file levels of the account's profile photos and videos, in upload order. */
    fun mediaOf(uid: Int): List<String> = synchronized(store) { store.media[uid].orEmpty().values.map { it["file_level"].toString() } }

    /** Ends the review of the account's profile photos and videos (status 1: passed, 2: failed). */
    fun reviewMedia(uid: Int, status: Int = 1) = synchronized(store) { store.media[uid].orEmpty().values.forEach { it["status"] = status } }

    /** Adds an agency that anchors can bind by its code (/app/account/guild/); returns its id. */
    fun addAgency(code: String, name: String = "Agency $code", phone: String = ""): Int = synchronized(store) {
        val id = store.nextId()
        store.agencies[code] = mapOf("id" to id, "code" to code, "name" to name, "phone" to phone)
        id
    }

    /**
     * The backend matched a customer with the anchor: the match call is stored and its IM command
     * (eventType 21, the call's fields at the top level, as DispatchBlock reads MatchCall) goes to
     * the anchor; returns the channel. A nickname renames the customer first.
     */
    @JvmOverloads
    fun matchCall(customerUid: Int, anchorUid: Int, nickname: String? = null): String {
        val (channel, command) = synchronized(store) {
            val c = store.customers[customerUid] ?: throw IllegalArgumentException("no customer $customerUid")
            if (nickname != null) c.nickname = nickname
            val call = Call("ch_" + Store.randomHex(8), anchorUid, customerUid, false, System.currentTimeMillis(), match = true)
            store.calls[call.channel] = call
            val user = mapOf(
                "uid" to c.uid, "nickname" to c.nickname, "sex" to c.sex, "avatar" to c.avatar, "introduce" to c.introduce,
                "age" to c.age, "country" to c.country, "left_time" to 0, "pay_spend" to c.paySpend,
            )
            call.channel to mapOf(
                "eventType" to 21, "ts" to call.createdAt, "pkg" to "", "free_time" to 0,
                "anchor_coins" to (store.anchors[anchorUid]?.price ?: 0), "user_info" to user,
                "channel" to call.channel, "token" to Store.randomHex(16),
            )
        }
        imCommand(anchorUid, command)
        return channel
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendStandIn {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            server.executor = executor
            val standIn = BackendStandIn(server, executor)
            server.createContext("/") { standIn.handle(it) }
            AccountRoutes(standIn).register()
            UserRoutes(standIn).register()
            WalletRoutes(standIn).register()
            CallRoutes(standIn).register()
            CommunityRoutes(standIn).register()
            MediaRoutes(standIn).register()
            ReviewRoutes(standIn).register()
            server.start()
            return standIn
        }

        /** Runs the stand-in in the foreground (for the start command): port from args or 0. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("backend stand-in listening on ${s.baseUrl}")
            Thread.currentThread().join()
        }
    }
}

/*
 * Stand-in for the app's backend: the in-memory state the stand-in keeps (anchor accounts and their
 * sessions, the customers the home lists show, follows, blocks, visits, bills, withdrawals, calls,
 * moments, groups and uploaded files), so that what the app writes is read back.
 */
package standin.backend

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

/** An anchor: the kind of account that signs in to the app. */
class Anchor(val uid: Int, var username: String?, var password: String?, val devId: String?) {
    var nickname: String = "Anchor$uid"
    var sex = 2
    var age = 22
    var country: String = "US"
    var avatar: String = ""
    var reviewAvatar: String? = null
    var introduce: String = ""
    var price = 200
    var coins = 0
    var level = 0
    var newLevel = 1
    /** 1 active; 5..8 still registering (the app sends these to the sign-up screens). */
    var reviewStatus = 5
    var accStatus = 0
    var tags: MutableList<String> = mutableListOf()
    var language: MutableList<String> = mutableListOf("en")
    var equipment: String = ""
    var notDisturb = false
    val imToken: String = Store.randomHex(24)
    var agency: Triple<Int, String, String>? = null
    var googleEmail: String? = null
    var type = 1
    var area: String? = null
    var phone: String? = null
    val createdAt = System.currentTimeMillis()
    var bannedUntil = 0L
    var banReason = ""
    /** Traffic-level lock: until when (0 none, -1 with no end) and why. */
    var lockLevelUntil = 0L
    var lockLevelReason: String? = null
    var nickChangesLeft = 3
    var introChangesLeft = 3
    var priceChangesToday = 0
    var priceChangeDay = ""
    // heartbeat
    var lastHeartbeat = 0L
    var foreground = 0
    var callState = 0
    var onlineMillisToday = 0L
    var onlineDay = ""
    /** The daily online target in minutes (/rw/a_match_brief/ target_time). */
    var onlineTargetMinutes = 120L
    var voice: Map<String, Any?>? = null
    val claimed = HashSet<String>()
    var source: String = ""
    var invitedBy: Int? = null
    /** The device's language (/app/account/language_dev/, header la). */
    var deviceLanguage = ""

    val isNew: Boolean get() = System.currentTimeMillis() - createdAt < TimeUnit.DAYS.toMillis(7)
}

/** A customer: the users the anchor sees in the home lists, calls and chats with. */
class Customer(val uid: Int) {
    var nickname = "User$uid"
    var sex = 1
    var age = 30
    var country = "US"
    var avatar = ""
    var introduce = ""
    /** 0 online, 1 busy, 2 offline (as the app's adapters read acc_status). */
    var accStatus = 0
    var vipType = 0
    var paySpend = 0L
    var payLevel = 0
    var createdAt = System.currentTimeMillis()
    var notDisturb = false
    val isNew: Boolean get() = System.currentTimeMillis() - createdAt < TimeUnit.DAYS.toMillis(7)
}

class Session(val uid: Int, val expiresAt: Long)

class Bill(
    val id: Int, val anchorUid: Int, val category: String, val type: Int, val income: Int,
    val fromUid: Int, val time: Long, val startTime: Long = 0, val endTime: Long = 0,
    val giftName: String? = null, val giftCount: Int = 0,
)

class Withdrawal(val id: Int, val anchorUid: Int, val coins: Int, val amount: Double, val time: Long, var status: Int = 0)

class Call(
    val channel: String, val anchorUid: Int, val customerUid: Int, val fromAnchor: Boolean,
    val createdAt: Long, var answeredAt: Long = 0, var endedAt: Long = 0, var status: Int = 0,
    var income: Int = 0,
    /** A match call (IM command 21), listed in the call history's match categories. */
    val match: Boolean = false,
)

class Moment(
    val id: Int, val uid: Int, val content: String, val tags: List<String>, val media: List<String>,
    val mediaType: Int, val createdAt: Long,
) {
    val likes = HashSet<Int>()
    val collectors = HashSet<Int>()
    val viewers = HashSet<Int>()
    var gifts = 0
}

class Comment(
    val id: Int, val momentId: Int, val uid: Int, val content: String, val parentId: Int,
    val parentUser: Int, val mainId: Int, val createdAt: Long,
)

class GroupInfo(val id: String, var name: String, val ownerUid: Int, val createdAt: Long) {
    val members = LinkedHashSet<Int>()
    var muteAll = false
    /** uid -> mute end (millis, Long.MAX_VALUE for a permanent mute) */
    val mutedUsers = LinkedHashMap<Int, Long>()
    val announcements = ArrayList<Triple<Int, String, Long>>()
}

class StoredFile(val key: String, val contentType: String, val bytes: ByteArray, val ownerUid: Int?)

class Store {
    private var nextAnchor = 10001
    private var nextCustomer = 200001
    private var nextId = 1

    val anchors = LinkedHashMap<Int, Anchor>()
    val customers = LinkedHashMap<Int, Customer>()
    val sessions = HashMap<String, Session>()
    val refreshTokens = HashMap<String, Int>()
    var tokenTtlMillis = TimeUnit.HOURS.toMillis(2)
    /** The app's announcements (/set/a_announcement/) and home banners (/app/global_conf/anchor_banner/). */
    val appAnnouncements = ArrayList<Map<String, Any?>>()
    val banners = ArrayList<Map<String, Any?>>()

    /** anchor uid -> customers the anchor follows */
    val following = HashMap<Int, LinkedHashSet<Int>>()
    /** anchor uid -> customers following the anchor */
    val followers = HashMap<Int, LinkedHashSet<Int>>()
    /** anchor uid -> blocked customers */
    val blocked = HashMap<Int, LinkedHashMap<Int, String>>()
    /** anchor uid -> (customer uid -> [last visit, read flag as 0/1]) */
    val visits = HashMap<Int, LinkedHashMap<Int, LongArray>>()
    /** anchor uid -> (customer uid -> intimacy points) */
    val intimacy = HashMap<Int, HashMap<Int, Int>>()
    val bills = ArrayList<Bill>()
    val withdrawals = ArrayList<Withdrawal>()
    val calls = LinkedHashMap<String, Call>()
    /** The call-income boost: magnification and when it ends (ms); none while it is 1. */
    var boostMagnification = 1f
    var boostUntil = 0L
    val moments = LinkedHashMap<Int, Moment>()
    val comments = LinkedHashMap<Int, Comment>()
    val groups = LinkedHashMap<String, GroupInfo>()
    val files = HashMap<String, StoredFile>()
    val reports = ArrayList<Map<String, String>>()
    /** Call appeals (/rtc/a_ssfd/): uid, channel_id, appeal_text. */
    val appeals = ArrayList<Map<String, String>>()
    /** anchor uid -> (customer uid -> messages sent) for the chat tasks */
    val chatCounts = HashMap<Int, HashMap<Int, Int>>()
    val budgetReports = ArrayList<String>()
    val banWords = mutableListOf("whatsapp", "telegram", "paypal")
    val banWordRecords = ArrayList<Pair<Int, String>>()
    /** The chat's GIF panel (/set/aem/): file names, served under /files/gif/. */
    val gifNames = mutableListOf("thumbs_up", "hello_there")
    /** The chat's quick greetings (/app/global_conf/greet_word/). */
    val greetWords = mutableListOf("Hi, how are you?", "Nice to meet you", "Are you free for a video chat?", "Good morning!")
    /** Sensitive-word rules of /set/s_words/ (SensitiveConfig fields); none are set up. */
    val sensitiveRules = ArrayList<Map<String, Any?>>()
    /** Recharge links an anchor sent (/account/a_e_v_link/): anchor uid, customer uid, time. */
    val rechargeLinks = ArrayList<Triple<Int, String, Long>>()
    val readReports = ArrayList<Pair<Int, String>>()
    /** anchor uid -> profile media records (record id -> fields) */
    val media = HashMap<Int, LinkedHashMap<String, MutableMap<String, Any?>>>()
    /** anchor uid -> the registration media under review (/mdf/anchor_media_review/) */
    val reviews = HashMap<Int, MediaReview>()
    /** The agencies an anchor can bind, by code: id, code, name, phone (AgencyInfo). */
    val agencies = LinkedHashMap<String, Map<String, Any?>>()
    /** Reports about running calls: kind (camera busy /rtc/cbv/, no face /rtc/a_fd/), anchor uid, channel. */
    val callReports = ArrayList<Triple<String, Int, String>>()
    /** The app's asks for customers' automatic messages (/account/auto_fetch_user_msg/): anchor uid, type, customer uid. */
    val userMsgFetches = ArrayList<Triple<Int, Int, Int>>()

    var latestVersion = "1.0.3.3"
    var minimumVersion = "1.0.0.0"
    var updateUrl = ""
    var updateNotes = ""
    val quickMessages = mutableListOf("Hi, nice to meet you!", "How are you today?", "Would you like a video call?")

    fun newAnchor(username: String?, password: String?, devId: String?): Anchor {
        val a = Anchor(nextAnchor++, username, password, devId)
        anchors[a.uid] = a
        return a
    }

    fun newCustomer(): Customer {
        val c = Customer(nextCustomer++)
        customers[c.uid] = c
        return c
    }

    fun nextId(): Int = nextId++

    fun newSession(uid: Int): Pair<String, String> {
        val token = randomHex(32)
        val refresh = randomHex(40)
        sessions[token] = Session(uid, System.currentTimeMillis() + tokenTtlMillis)
        refreshTokens[refresh] = uid
        return token to refresh
    }

    /** Told of each anchor that income is booked to (the level follows it: WalletRoutes). */
    var incomeBooked: (Anchor) -> Unit = {}

    fun income(anchor: Anchor, category: String, type: Int, coins: Int, fromUid: Int, start: Long = 0, end: Long = 0, gift: String? = null, giftCount: Int = 0): Bill {
        anchor.coins += coins
        val b = Bill(nextId(), anchor.uid, category, type, coins, fromUid, System.currentTimeMillis(), start, end, gift, giftCount)
        bills.add(b)
        incomeBooked(anchor)
        return b
    }

    /** Ends a call that still runs; an answered one earns the anchor price x started minutes, and intimacy. */
    fun endCall(call: Call) {
        val a = anchors[call.anchorUid] ?: return
        if (call.endedAt == 0L) {
            call.endedAt = System.currentTimeMillis()
            if (call.answeredAt > 0) {
                val minutes = ((call.endedAt - call.answeredAt + 59_999) / 60_000).toInt()
                income(a, "rtc", 0, minutes * a.price, call.customerUid, call.answeredAt, call.endedAt)
                val points = intimacy.getOrPut(a.uid) { HashMap() }
                points[call.customerUid] = (points[call.customerUid] ?: 0) + minutes * 10
                customers[call.customerUid]?.accStatus = 0
                call.status = 3
                call.income = minutes * a.price
            } else {
                call.status = 4
            }
        }
    }

    companion object {
        private val random = SecureRandom()
        fun randomHex(bytes: Int): String {
            val b = ByteArray(bytes)
            random.nextBytes(b)
            return b.joinToString("") { "%02x".format(it) }
        }
    }
}

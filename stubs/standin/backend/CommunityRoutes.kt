/*
 * Stand-in for the app's backend: moments (the community feed, posting with media, views,
 * comments, marks), IM groups with their mutes and announcements, the chat word lists, and the
 * translation API (which can't really translate here: see the translate route).
 */
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonParser

class CommunityRoutes(s: BackendStandIn) : Routes(s) {

    private fun momentJson(m: Moment, viewer: Int): Map<String, Any?> {
        val author = store.anchors[m.uid]
        return linkedMapOf(
            "id" to m.id, "is_official" to false, "title" to "", "like" to m.likes.size,
            "like_status" to if (viewer in m.likes) 1 else 0, "content" to m.content, "f_type" to m.mediaType,
            "l_type" to 0, "ct" to m.createdAt, "uid" to m.uid, "nickname" to (author?.nickname ?: ""),
            "avatar" to (author?.avatar ?: ""), "sex" to (author?.sex ?: 0), "acc_status" to (author?.accStatus ?: 0),
            "hot_count" to m.viewers.size, "hot_tag" to "", "cc" to store.comments.values.count { it.momentId == m.id },
            "age" to (author?.age ?: 0), "level" to (author?.newLevel ?: 0).toString(), "country" to (author?.country ?: ""),
            "ip_country" to (author?.country ?: ""), "collect_count" to m.collectors.size,
            "collect_status" to (viewer in m.collectors), "review_status" to 1,
            "tag3" to m.tags.map { t -> mapOf("id" to t, "tag" to t) },
            "source" to m.media.map { url -> mapOf("file_url" to url, "review_status" to 1, "file_type" to m.mediaType, "cover" to "") },
            "isPlaceHolder" to false,
        )
    }

    private fun feed(req: Req, filter: (Moment, Anchor) -> Boolean): Map<String, Any> {
        val a = auth(req)
        val lte = req.intOr("lte_id", Int.MAX_VALUE).let { if (it <= 0) Int.MAX_VALUE else it }
        // The app asks for the next page with the last id it shows: that one is not sent again.
        val list = store.moments.values.filter { it.id < lte && filter(it, a) }.sortedByDescending { it.id }.take(10)
        return mapOf("data" to list.map { momentJson(it, a.uid) })
    }

    /**
     * What the backend tells a moment's author when someone else acts on it: a system message
     * TB:ShareNotice from 10000 (DispatchBlock stores it through ShareNoticeTask as a notice).
     */
    private fun notice(type: String, m: Moment, actor: Anchor, commentId: Int = 0, text: String? = null) {
        if (actor.uid == m.uid) return
        val body = mapOf(
            "user" to mapOf("id" to actor.uid.toString(), "name" to actor.nickname,
                "portrait" to actor.avatar.ifEmpty { "${s.baseUrl}/files/avatar/${actor.uid}.png" }),
            "type" to type,
            "shareBody" to mapOf("shareId" to m.id, "imageUrl" to m.media.firstOrNull().orEmpty(), "content" to m.content.take(8),
                "commentId" to commentId, "data" to text, "sentTime" to now(), "giftCount" to 0),
        )
        val content = io.rong.imlib.RongInProcessServer.decodeContent("TB:ShareNotice", s.gson.toJson(body).toByteArray()) ?: return
        val system = io.rong.imlib.RongInProcessServer.newClient().also { it.connectClient("10000", null) }
        system.sendMessage(io.rong.imlib.model.Message.obtain(m.uid.toString(), io.rong.imlib.model.Conversation.ConversationType.SYSTEM, content), null, null, null)
        system.disconnect()
    }

    private fun moment(id: Int?): Moment = store.moments[id ?: -1] ?: throw ApiError(4101, "The moment does not exist")

    private fun group(a: Anchor, id: String?): GroupInfo {
        val g = store.groups[id ?: ""] ?: throw ApiError(1025, "The group does not exist")
        if (a.uid != g.ownerUid && a.uid !in g.members) throw ApiError(1025, "You are not in this group")
        return g
    }

    private fun groupJson(g: GroupInfo): Map<String, Any?> {
        val owner = store.anchors[g.ownerUid]
        val last = g.announcements.lastOrNull()
        return mapOf(
            "group_id" to g.id, "group_name" to g.name, "group_avatar" to (owner?.avatar ?: ""),
            "group_member_num" to g.members.size, "create_time" to date(g.createdAt), "update_time" to date(g.createdAt),
            "admin_list" to listOf(mapOf("uid" to g.ownerUid.toString(), "nickname" to (owner?.nickname ?: ""), "avatar" to (owner?.avatar ?: ""), "admin_type" to "owner")),
            "announcement_data" to last?.let { announcementJson(g, it) },
        )
    }

    private fun announcementJson(g: GroupInfo, an: Triple<Int, String, Long>) = mapOf(
        "id" to an.first.toString(), "update_time" to date(an.third), "group_id" to g.id, "content" to an.second,
        "create_time" to date(an.third), "cover" to null, "file_type" to null, "file" to null,
        "nickname" to (store.anchors[g.ownerUid]?.nickname ?: ""),
    )

    override fun register() {
        // Feeds: all moments (mark=1: the ones the anchor marked), own (views_self=1), by tag.
        get("/account/community/") { req ->
            when {
                req.intOr("views_self", 0) == 1 -> feed(req) { m, a -> m.uid == a.uid }
                req.param("tags") != null -> { val tag = req.param("tags")!!; feed(req) { m, _ -> tag in m.tags } }
                req.intOr("mark", 0) == 1 -> feed(req) { m, a -> a.uid in m.collectors }
                else -> feed(req) { _, _ -> true }
            }
        }
        // CommunityApi.uploadStory: multipart "content", "file" (many), "cover", "tags" (JSON list of {id, tag}).
        post("/account/post_community/") { req ->
            val a = auth(req)
            val parts = req.parts
            val content = parts.firstOrNull { it.name == "content" }?.text.orEmpty()
            val files = parts.filter { it.name == "file" }
            if (content.isBlank() && files.isEmpty()) throw ApiError(1001, "Nothing to post")
            val urls = files.map { p -> MediaRoutes.storeFile(s, p.bytes, p.contentType ?: "application/octet-stream", p.filename, a.uid) }
            val isVideo = files.any { (it.contentType ?: "").startsWith("video") || (it.filename ?: "").endsWith(".mp4") }
            val tags = parts.firstOrNull { it.name == "tags" }?.let { p ->
                runCatching { JsonParser.parseString(p.text).asJsonArray.map { it.asJsonObject.get("tag").asString } }.getOrNull()
            }.orEmpty()
            val m = Moment(store.nextId(), a.uid, content, tags, urls, if (isVideo) 2 else if (urls.isEmpty()) 0 else 1, now())
            store.moments[m.id] = m
            mapOf("id" to m.id)
        }
        get("/account/ade/") { req ->
            val a = auth(req)
            val m = moment(req.int("d_id"))
            m.viewers.add(a.uid)
            momentJson(m, a.uid)
        }
        // StoryRepository.changeLikeStory: each call toggles the anchor's like; 1 = now liked, 0 = not.
        get("/account/ald/") { req ->
            val a = auth(req)
            val m = moment(req.int("d_id"))
            val liked = if (m.likes.add(a.uid)) 1 else { m.likes.remove(a.uid); 0 }
            notice(if (liked == 1) "shareLike" else "shareUnLike", m, a)
            liked
        }
        // Comments
        post("/account/comment_community/") { req ->
            val a = auth(req)
            val m = moment(req.int("d_id"))
            val text = req.require("content")
            val c = Comment(store.nextId(), m.id, a.uid, text, req.intOr("p_id", 0), req.intOr("p_user", 0), req.intOr("main_id", 0), now())
            store.comments[c.id] = c
            notice("shareComment", m, a, c.id, text)
            mapOf("id" to c.id)
        }
        get("/account/comment_community/") { req ->
            auth(req)
            val m = moment(req.int("d_id"))
            val all = store.comments.values.filter { it.momentId == m.id }
            fun user(c: Comment): Map<String, Any?> {
                val author = store.anchors[c.uid]
                return mapOf("uid" to c.uid.toString(), "nickname" to (author?.nickname ?: ""), "acc_status" to 0,
                        "user_country" to author?.country, "sex" to (author?.sex ?: 0), "age" to author?.age, "avatar" to (author?.avatar ?: ""),
                        "introduce" to author?.introduce, "not_disturb" to false, "sound_type" to 0, "pay_spend" to 0)
            }
            // A reply (to the comment or to one of its replies) lists under its top comment (main_id), oldest first.
            fun json(c: Comment): Map<String, Any?> {
                return mapOf(
                    "id" to c.id, "user" to user(c),
                    "content" to c.content, "create_time" to date(c.createdAt), "create_time_ts" to c.createdAt,
                    "translate" to null, "gift_count" to 0,
                    "children" to all.filter { it.mainId == c.id && it.id != c.id }.sortedBy { it.id }.map { ch ->
                        mapOf("id" to ch.id, "user" to user(ch), "content" to ch.content, "create_time_ts" to ch.createdAt)
                    },
                )
            }
            all.filter { it.mainId == 0 }.sortedByDescending { it.id }.map { json(it) }
        }
        delete("/account/comment_community/") { req ->
            val a = auth(req)
            val c = store.comments[req.int("c_id") ?: -1] ?: throw ApiError(4102, "The comment does not exist")
            val m = store.moments[c.momentId]
            if (c.uid != a.uid && m?.uid != a.uid) throw ApiError(4103, "You can't delete this comment")
            store.comments.values.removeIf { it.id == c.id || it.mainId == c.id }
            m?.let { notice("shareDeleteComment", it, a, c.id) }
            mapOf("id" to c.id)
        }
        // Marks: each call toggles the anchor's mark on the moment.
        get("/account/collect_community/") { req ->
            val a = auth(req)
            val m = moment(req.int("dy_id"))
            val marked = if (!m.collectors.add(a.uid)) { m.collectors.remove(a.uid); false } else true
            notice(if (marked) "shareCollect" else "shareCancelCollect", m, a)
            mapOf("collect_status" to marked, "collect_count" to m.collectors.size)
        }
        get("/account/community_config/") { req ->
            auth(req)
            val tags = store.moments.values.flatMap { it.tags }.distinct()
            mapOf("share_level" to "0,1,2,3,4,5,6,7,8", "tips" to "", "video_length" to "60",
                "tags" to tags.map { mapOf("id" to it, "tag" to it) })
        }
        delete("/account/add/") { req ->
            val a = auth(req)
            val m = moment(req.int("d_id"))
            if (m.uid != a.uid) throw ApiError(4103, "You can't delete this moment")
            store.moments.remove(m.id)
            store.comments.values.removeIf { it.momentId == m.id }
            mapOf("id" to m.id)
        }

        // Groups
        get("/im/group_list/") { req ->
            val a = auth(req)
            val mine = store.groups.values.filter { it.ownerUid == a.uid || a.uid in it.members }
            page(mine, req.intOr("pageNo", 1), req.intOr("pageSize", 20)).map { groupJson(it) }
        }
        get("/im/group_detail/") { req -> groupJson(group(auth(req), req.param("group_id"))) }
        get("/im/announcement_list/") { req ->
            val g = group(auth(req), req.param("group_id"))
            g.announcements.asReversed().map { announcementJson(g, it) }
        }
        get("/im/gag_group_list/") { req ->
            val g = group(auth(req), req.param("group_id"))
            val t = now()
            mapOf("gag" to g.muteAll, "person" to g.mutedUsers.filter { it.value > t }.map { (uid, until) ->
                val c = store.customers[uid]
                mapOf("time" to if (until == Long.MAX_VALUE) -1L else (until - t) / 1000, "avatar" to (c?.avatar ?: ""),
                    "nickname" to (c?.nickname ?: ""), "uid" to uid.toString())
            })
        }
        post("/im/gag_group_list/") { req ->
            val a = auth(req)
            val ids = (req.json?.asJsonObject?.get("group_ids") as? JsonArray)?.map { it.asString }.orEmpty()
            ids.forEach { group(a, it).muteAll = true }
            mapOf("group_ids" to ids, "gag" to true)
        }
        delete("/im/gag_group_list/") { req ->
            val a = auth(req)
            val ids = req.param("group_ids").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            ids.forEach { group(a, it).muteAll = false }
            mapOf("group_ids" to ids, "gag" to false)
        }
        // {"group_id", "uids" (none: the whole group), "minute" (0: permanent)}
        post("/im/gag_user/") { req ->
            val a = auth(req)
            val g = group(a, req.param("group_id"))
            val uids = (req.json?.asJsonObject?.get("uids") as? JsonArray)?.mapNotNull { it.asString.toIntOrNull() }
            val minute = req.intOr("minute", 0)
            val until = if (minute <= 0) Long.MAX_VALUE else now() + minute * 60_000L
            if (uids.isNullOrEmpty()) g.muteAll = true else uids.forEach { g.mutedUsers[it] = until }
            mapOf("group_id" to g.id, "uids" to uids, "minute" to minute)
        }
        delete("/im/gag_user/") { req ->
            val a = auth(req)
            val g = group(a, req.param("group_id"))
            val uids = req.param("uids").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
            uids.forEach { g.mutedUsers.remove(it) }
            mapOf("group_id" to g.id, "uids" to uids)
        }

        // Chat word lists: the words the app masks, and what it reports having masked.
        get("/app/global_conf/ban_word/") { req -> auth(req); store.banWords.toList() }
        get("/app/global_conf/greet_word/") { req -> auth(req); store.greetWords.toList() }
        post("/app/ban_word_record/save/") { req ->
            val a = auth(req)
            store.banWordRecords.add(a.uid to req.text)
            mapOf("count" to store.banWordRecords.count { it.first == a.uid })
        }
        get("/set/s_words/") { req -> auth(req); store.sensitiveRules.toList() }
        post("/set/s_words/") { req ->
            val a = auth(req)
            store.banWordRecords.add(a.uid to req.text)
            mapOf("count" to store.banWordRecords.count { it.first == a.uid })
        }
        // RechargeLinkDialog: an anchor of levels 1-10 may send 3 recharge links a day, and gets 10% of the recharge.
        get("/account/a_e_v_link/") { req ->
            val a = auth(req)
            val today = store.rechargeLinks.count { it.first == a.uid && now() - it.third < 86_400_000L }
            mapOf("daily_times" to 3, "remaining_num" to 3 - today, "level_str" to "1-10", "level_array" to (1..10).toList(), "anchor_percent" to "10")
        }
        post("/account/a_e_v_link/") { req ->
            val a = auth(req)
            if (store.rechargeLinks.count { it.first == a.uid && now() - it.third < 86_400_000L } >= 3) throw ApiError(1001, "No recharge links left today")
            store.rechargeLinks.add(Triple(a.uid, req.require("uid"), now()))
            mapOf("uid" to req.param("uid"))
        }
        get("/set/aem/") { req ->
            auth(req)
            store.gifNames.map { mapOf("gif" to "${s.baseUrl}/files/gif/$it.gif", "cover" to "${s.baseUrl}/files/gif/$it.png") }
        }
        post("/app/account/im_info/") { req ->
            val a = auth(req)
            store.readReports.add(a.uid to req.text)
            mapOf("count" to store.readReports.count { it.first == a.uid })
        }

        // TranslationRepository (Google's translate v2 shape, no envelope). No translation engine is
        // here: the text comes back unchanged when it already is in the target language (by its
        // script), else tagged with the target ("[es] hello") so a run can see it went through.
        post("/language/translate/v2") { req ->
            if (req.query["key"].isNullOrBlank()) {
                // Any non-blank key passes, while Google's translate v2 API gives this same 400
                // "API key not valid" answer for any key it does not recognise, not only for a
                // missing one.
                return@post Raw(400, "application/json", s.gson.toJson(mapOf("error" to mapOf("code" to 400, "message" to "API key not valid"))).toByteArray())
            }
            // Only one "q" is read, while Google's v2 API takes "q" repeated and returns one
            // translation for each, in the order sent.
            val q = req.param("q").orEmpty()
            val target = req.param("target").orEmpty().ifEmpty { "en" }
            // A "source" parameter is never read here: detection runs on every call and
            // "detectedSourceLanguage" is always returned. Google's v2 API uses a given source and
            // leaves that field out of its answer.
            val source = detect(q)
            val text = if (source == target.substringBefore('-')) q else "[$target] $q"
            Raw(200, "application/json", s.gson.toJson(mapOf("data" to mapOf("translations" to listOf(
                mapOf("translatedText" to text, "detectedSourceLanguage" to source))))).toByteArray())
        }
    }

    /**
     * The first character in one of the listed scripts decides the result. Text in Latin or any
     * other unlisted script gives "en", so Spanish or French input is reported as English, while
     * Google names the language itself.
     */
    private fun detect(text: String): String {
        for (ch in text) {
            when (Character.UnicodeScript.of(ch.code)) {
                Character.UnicodeScript.ARABIC -> return "ar"
                Character.UnicodeScript.HAN -> return "zh"
                Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA -> return "ja"
                Character.UnicodeScript.HANGUL -> return "ko"
                Character.UnicodeScript.CYRILLIC -> return "ru"
                Character.UnicodeScript.THAI -> return "th"
                Character.UnicodeScript.DEVANAGARI -> return "hi"
                else -> {}
            }
        }
        return "en"
    }
}

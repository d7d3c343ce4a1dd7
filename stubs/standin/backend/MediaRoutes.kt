/*
 * Stand-in for the app's backend: profile edits and media — upload targets (the presigned URLs the
 * app PUTs files to are served by this same server under /files/), stored files, generated avatars
 * of seeded users, the voice introduction (multipart), profile photos/videos, and the nickname /
 * introduction edits with their remaining-change counts.
 */
package standin.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class MediaRoutes(s: BackendStandIn) : Routes(s) {

    companion object {
        /** Keeps the bytes and returns the URL they are served at. */
        fun storeFile(s: BackendStandIn, bytes: ByteArray, type: String, filename: String?, owner: Int?): String {
            val ext = filename?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && it.length <= 5 }?.let { ".$it" } ?: ""
            val key = "u/" + Store.randomHex(12) + ext
            s.store.files[key] = StoredFile(key, type, bytes, owner)
            return "${s.baseUrl}/files/$key"
        }
    }

    private fun applyNickname(a: Anchor, name: String) {
        if (name == a.nickname) return
        if (a.nickChangesLeft <= 0) throw ApiError(1015, "No nickname changes left")
        if (name.isBlank() || name.length > 30) throw ApiError(1001, "Invalid nickname")
        a.nickname = name
        a.nickChangesLeft--
    }

    private fun applyIntroduce(a: Anchor, text: String) {
        if (text == a.introduce) return
        if (a.introChangesLeft <= 0) throw ApiError(1015, "No introduction changes left")
        a.introduce = text
        a.introChangesLeft--
    }

    private fun mediaRes(a: Anchor): Map<String, Any> {
        val all = store.media[a.uid].orEmpty().values
        fun of(level: String?, type: Int?) = all.filter { (level == null || it["file_level"] == level) && (type == null || it["file_type"] == type) }
        // file_type as the app sends it: 2 avatar, 3 photo, 4 video, 6 greet (real-call) video
        return mapOf("video" to of(null, 4).filter { it["file_level"] != "hello" }, "image" to of(null, 3), "hello" to of("hello", null) + of(null, 6))
    }

    override fun register() {
        // Upload targets: {"filename", "fileType" (0 video, 1 image)} -> URLs to PUT the file (and a video's cover) to.
        post("/app/s3/l_upload_params/") { req ->
            val a = auth(req)
            val name = req.param("filename").orEmpty()
            val type = req.intOr("fileType", 1)
            val ext = name.substringAfterLast('.', "").takeIf { it.isNotEmpty() && it.length <= 5 }?.let { ".$it" } ?: ""
            val key = "a${a.uid}/" + Store.randomHex(12) + ext
            val coverKey = if (type == 0) "a${a.uid}/" + Store.randomHex(12) + ".jpg" else null
            mapOf(
                "resource" to "${s.baseUrl}/files/$key", "resource_key" to key,
                "cover" to coverKey?.let { "${s.baseUrl}/files/$it" }, "cover_key" to coverKey, "fileType" to type,
            )
        }
        // The stored files: PUT stores the body, GET serves it; seeded users' avatars are drawn on demand.
        s.route("PUT", "/files/*") { req ->
            val key = req.path.removePrefix("/files/")
            if (key.isEmpty()) throw ApiError(1001, "Missing file key")
            store.files[key] = StoredFile(key, req.contentType.ifEmpty { "application/octet-stream" }, req.body, null)
            Raw(200, "text/plain", ByteArray(0))
        }
        s.route("GET", "/files/*") { req ->
            val key = req.path.removePrefix("/files/")
            val f = store.files[key]
            when {
                f != null -> Raw(200, f.contentType, f.bytes)
                key.startsWith("avatar/") -> {
                    val uid = key.removePrefix("avatar/").substringBefore('.').toIntOrNull()
                    if (uid == null || store.customers[uid] == null) Raw(404, "text/plain", "not found".toByteArray())
                    else Raw(200, "image/png", avatarPng(uid))
                }
                else -> Raw(404, "text/plain", "not found".toByteArray())
            }
        }

        // Voice introduction: multipart "file" + "times"; stays under review (status 0) until changed.
        post("/mdf/voice/") { req ->
            val a = auth(req)
            val file = req.parts.firstOrNull { it.name == "file" } ?: throw ApiError(1001, "Missing file")
            val url = storeFile(s, file.bytes, file.contentType ?: "audio/mpeg", file.filename, a.uid)
            val voice = mapOf("status" to 0, "file" to url, "times" to (req.parts.firstOrNull { it.name == "times" }?.text ?: ""),
                "create_time" to date(now()), "reject_reason" to null)
            a.voice = voice
            voice
        }
        get("/mdf/voice/") { req -> auth(req).voice ?: emptyMap<String, Any>() }

        // Profile edits: form map (PUT /account/a_info/) and JSON BasicInfoBody (PUT /app/account/anchor_info/).
        put("/account/a_info/") { req ->
            val a = auth(req)
            req.form["nickname"]?.let { applyNickname(a, it) }
            req.form["introduce"]?.let { applyIntroduce(a, it) }
            req.form["avatar"]?.let { a.reviewAvatar = it }
            req.form["age"]?.toIntOrNull()?.let { a.age = it }
            req.form["user_country"]?.let { a.country = it }
            req.form["not_disturb"]?.let { a.notDisturb = it == "true" || it == "1" }
            anchorJson(a)
        }
        // LiveApiService.bindPhoneNumber: JSON PhoneNumberBean {area, phone}.
        post("/app/account/phone/") { req ->
            val a = auth(req)
            a.area = req.require("area")
            a.phone = req.require("phone")
            mapOf("area" to a.area, "phone" to a.phone)
        }
        put("/app/account/anchor_info/") { req ->
            val a = auth(req)
            val o = req.json?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(1001, "Empty body")
            fun str(k: String) = o.get(k)?.takeIf { !it.isJsonNull }?.asString
            str("nickname")?.let { applyNickname(a, it) }
            str("introduce")?.let { applyIntroduce(a, it) }
            str("age")?.toIntOrNull()?.let { a.age = it }
            str("user_country")?.let { a.country = it }
            o.getAsJsonArray("language")?.let { arr -> a.language = arr.map { it.asString }.toMutableList() }
            o.getAsJsonArray("tags")?.let { arr -> a.tags = arr.map { it.asString }.toMutableList() }
            str("not_disturb")?.let { a.notDisturb = it.toBoolean() }
            str("area")?.let { a.area = it }
            str("phone")?.let { a.phone = it }
            str("guild_code")?.let { store.agencies[it] }?.let { bindAgency(a, it) }
            anchorJson(a)
        }
        get("/app/account/nick_intr_count/") { req ->
            val a = auth(req)
            mapOf("nick" to a.nickChangesLeft, "intr" to a.introChangesLeft, "max" to 3)
        }
        // Name status: edits apply at once here, so both are approved (status 1).
        val nameStatus: (Req) -> Any? = { req ->
            val a = auth(req)
            mapOf("nickename" to mapOf("content" to a.nickname, "status" to 1), "introduce" to mapOf("content" to a.introduce, "status" to 1))
        }
        get("/mdf/a_c_i/", nameStatus)
        get("/app/account/a_c_i/", nameStatus)

        // Profile photos and videos: {"file", "file_level", "file_type"}; DELETE ?record=
        get("/mdf/media_manager/") { req -> mediaRes(auth(req)) }
        post("/mdf/media_manager/") { req ->
            val a = auth(req)
            val file = req.require("file")
            val record = Store.randomHex(6)
            store.media.getOrPut(a.uid) { LinkedHashMap() }[record] = mutableMapOf(
                "record" to record, "title" to "", "status" to 0, "file" to file.let { if (it.startsWith("http")) it else "${s.baseUrl}/files/$it" },
                "file_type" to req.intOr("file_type", 3), "note" to null, "cover" to req.param("cover")?.let { if (it.startsWith("http")) it else "${s.baseUrl}/files/$it" },
                "file_level" to (req.param("file_level") ?: ""), "create_time" to date(now()),
            )
            // An avatar (file_type 2) waits for review as the account's review avatar.
            if (req.intOr("file_type", 3) == 2) a.reviewAvatar = store.media[a.uid]!![record]!!["file"] as String
            mediaRes(a)
        }
        delete("/mdf/media_manager/") { req ->
            val a = auth(req)
            val record = req.require("record")
            store.media[a.uid]?.remove(record) ?: throw ApiError(1016, "The media does not exist")
            mediaRes(a)
        }
        get("/app/account/hello_video_count/") { req -> store.media[auth(req).uid].orEmpty().values.count { it["file_level"] == "hello" } }
    }

    private fun avatarPng(uid: Int): ByteArray {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((uid % 360) / 360f, 0.5f, 0.9f)
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}

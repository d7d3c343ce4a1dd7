/*
 * Stand-in for the app's backend: the registration's media review — the avatar, verification video
 * and photos a new anchor sends (each waits for review; the account's registration step follows
 * them), the resubmission of rejected ones — and the agencies an anchor binds by their code.
 */
package standin.backend

/** The media of one anchor's registration review, as MediaBean fields; status 0 in review, 1 passed, 2 rejected. */
class MediaReview {
    var avatar: MutableMap<String, Any?>? = null
    val images = ArrayList<MutableMap<String, Any?>>()
    var anchor: MutableMap<String, Any?>? = null
}

class ReviewRoutes(s: BackendStandIn) : Routes(s) {

    /** Where the keys the app sends are served; the app joins it with a key to show the file. */
    private val domain get() = "${s.baseUrl}/files/"

    private fun url(key: String) = if (key.startsWith("http")) key else domain + key.trimStart('/')

    private fun media(file: String, type: Int, cover: String?) = mutableMapOf<String, Any?>(
        "record" to Store.randomHex(6), "title" to "", "status" to 0, "file" to url(file), "file_type" to type,
        "note" to null, "cover" to cover?.takeIf { it.isNotBlank() }?.let { url(it) }, "file_level" to "", "create_time" to date(now()),
    )

    /** MediaReviewRes: the avatar, the photos, the verification video (anchor) and the domain. */
    private fun reviewRes(r: MediaReview) = mapOf("video" to null, "image" to r.images, "avatar" to r.avatar, "anchor" to r.anchor, "domain" to domain)

    override fun register() {
        // MediaReviewApi.submitMediaReview: RegisterMediaBody {"file": keys, "file_type": 2 avatar, 1
        // verification video (with "cover"), 3 photos}. A registering account (review_status 5..8) moves
        // on to the next step: 7 the video, 8 the photos, then 4, waiting for the review.
        post("/mdf/anchor_media_review/") { req ->
            val a = auth(req)
            val o = req.json?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(1001, "Empty body")
            val files = o.getAsJsonArray("file")?.map { it.asString }?.filter { it.isNotBlank() }.orEmpty()
            if (files.isEmpty()) throw ApiError(1001, "Missing parameter: file")
            val type = req.requireInt("file_type")
            val r = store.reviews.getOrPut(a.uid) { MediaReview() }
            when (type) {
                2 -> r.avatar = media(files[0], type, null).also { a.reviewAvatar = it["file"] as String }
                1 -> r.anchor = media(files[0], type, req.param("cover"))
                3 -> { r.images.clear(); files.take(3).mapTo(r.images) { media(it, type, null) } }
                else -> throw ApiError(1001, "Invalid parameter: file_type")
            }
            if (a.reviewStatus in 5..8) a.reviewStatus = when (type) { 2 -> 7; 1 -> 8; else -> 4 }
            reviewRes(r)
        }
        get("/mdf/anchor_media_review/") { req -> reviewRes(store.reviews.getOrPut(auth(req).uid) { MediaReview() }) }

        // MediaReviewApi.resubmitMediaReview: LocalReviewBody {"avatar", "images", "anchor": {"cover",
        // "file"}}; each sent piece waits for review again, new photos taking the rejected ones' places.
        post("/mdf/reupload_media_review/") { req ->
            val a = auth(req)
            val o = req.json?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(1001, "Empty body")
            val r = store.reviews.getOrPut(a.uid) { MediaReview() }
            req.param("avatar")?.takeIf { it.isNotBlank() }?.let { r.avatar = media(it, 2, null).also { m -> a.reviewAvatar = m["file"] as String } }
            val images = o.getAsJsonArray("images")?.map { it.asString }.orEmpty()
            if (images.isNotEmpty()) {
                val kept = r.images.filter { it["status"] != 2 }
                r.images.clear()
                r.images.addAll((kept + images.map { media(it, 3, null) }).take(3))
            }
            o.getAsJsonObject("anchor")?.let { v ->
                val file = v.get("file")?.takeIf { !it.isJsonNull }?.asString
                if (!file.isNullOrBlank()) r.anchor = media(file, 1, v.get("cover")?.takeIf { !it.isJsonNull }?.asString)
            }
            reviewRes(r)
        }

        // MediaReviewApi.checkGuildCode: "OK" for no code (an agency is optional) or a known one.
        get("/app/account/guild-check/") { req ->
            auth(req)
            val code = req.param("guildCode").orEmpty().trim()
            if (code.isEmpty() || store.agencies.containsKey(code)) "OK" else "NO"
        }

        // LiveService.getAgencyInfo: the agency of the code (AgencyInfo); an unknown code answers 1018.
        get("/app/account/guild/") { req ->
            auth(req)
            agency(req.require("code"))
        }
        // LiveService.bindAgency: BindAgencyBean {"code"}; the agency shows in the account's guild_info.
        post("/app/account/guild/") { req ->
            val a = auth(req)
            val g = agency(req.require("code"))
            bindAgency(a, g)
            g
        }
    }

    private fun agency(code: String): Map<String, Any?> =
        store.agencies[code.trim()] ?: throw ApiError(1018, "The agency does not exist")
}

/*
 * Stand-in for the app's backend: customers as the signed-in anchor sees them — the home lists
 * (new, prime, level filters, intimate), followed and followers, visitors, the block list, user
 * info and status, follow/unfollow/block/unblock, reports, intimacy and the new-user reward.
 */
package standin.backend

import com.google.gson.JsonArray

class UserRoutes(s: BackendStandIn) : Routes(s) {

    private fun visible(anchorUid: Int): List<Customer> {
        val blocked = store.blocked[anchorUid]?.keys ?: emptySet<Int>()
        return store.customers.values.filter { it.uid !in blocked }
    }

    /** Online first, then busy, then offline; newest first within each. */
    private fun List<Customer>.ordered() = sortedWith(compareBy<Customer> { it.accStatus }.thenByDescending { it.createdAt })

    override fun register() {
        // LiveApiService.getFilteredUserList (new / prime home lists): status is a list of
        // acc_status values, pus=1 only paying users, is_new=1 only new users, code a country.
        get("/app/account/a_gus_info/") { req ->
            val a = auth(req)
            val statuses = req.param("status")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.toSet().orEmpty()
            val pus = req.intOr("pus", 0)
            val isNew = req.intOr("is_new", 0)
            val code = req.param("code").orEmpty()
            val list = visible(a.uid).filter { c ->
                (statuses.isEmpty() || c.accStatus in statuses) &&
                    (pus != 1 || c.vipType > 0 || c.paySpend > 0) &&
                    (isNew != 1 || c.isNew) &&
                    (code.isEmpty() || c.country.equals(code, ignoreCase = true))
            }.ordered()
            listBase(list, req, a.uid)
        }

        // LiveApiService.getFilteredUserInfos: type "new" or a pay-level band "lv2", "lv3", "lv4_5", "lv6_8".
        get("/app/account/a_gus_info_filter/") { req ->
            val a = auth(req)
            val type = req.param("type").orEmpty()
            val band: IntRange? = Regex("lv(\\d+)(?:_(\\d+))?").matchEntire(type)?.let {
                val lo = it.groupValues[1].toInt()
                lo..(it.groupValues[2].toIntOrNull() ?: lo)
            }
            val list = visible(a.uid).filter { c ->
                when {
                    type == "new" -> c.isNew
                    band != null -> c.payLevel in band
                    else -> true
                }
            }.ordered()
            listBase(list, req, a.uid)
        }

        // LiveApiService.getIntimacyFilteredUsers: customers with intimacy points, highest first.
        get("/app/account/a_gus_info_intimacy_filter/") { req ->
            val a = auth(req)
            val points = store.intimacy[a.uid].orEmpty()
            val list = visible(a.uid).filter { (points[it.uid] ?: 0) > 0 }.sortedByDescending { points[it.uid] ?: 0 }
            listBase(list, req, a.uid)
        }

        // LiveService.getUserList (followed) / getLikeUserList (be_like=1: followers).
        get("/account/a_l_u/") { req ->
            val a = auth(req)
            val ids = if (req.intOr("be_like", 0) == 1) store.followers[a.uid] else store.following[a.uid]
            val list = ids.orEmpty().toList().asReversed().mapNotNull { store.customers[it] }
            page(list, req.intOr("pageNo", 1), req.intOr("pageSize", 10)).map { customerJson(it, a.uid) }
        }
        // LiveService.addToUserList / removeFromUserList: {"user_uid": n}
        post("/account/a_l_u/") { req ->
            val a = auth(req)
            val c = customer(req.int("user_uid"))
            store.following.getOrPut(a.uid) { LinkedHashSet() }.add(c.uid)
            mapOf("user_uid" to c.uid, "followed" to true)
        }
        delete("/account/a_l_u/") { req ->
            val a = auth(req)
            val c = customer(req.int("user_uid"))
            store.following[a.uid]?.remove(c.uid)
            mapOf("user_uid" to c.uid, "followed" to false)
        }

        // LiveService.getUserInfo / getUserInfoById: form uid.
        post("/app/account/get_user_info/") { req ->
            val a = auth(req)
            customerJson(customer(req.int("uid")), a.uid)
        }

        // LiveApiService.getBatchUserStatus: {"uids": [...]} -> [{uid, status}]
        post("/account/batch_u_status/") { req ->
            auth(req)
            val uids = (req.json?.asJsonObject?.get("uids") as? JsonArray)?.mapNotNull { it.asString.toIntOrNull() }.orEmpty()
            uids.mapNotNull { store.customers[it] }.map { mapOf("uid" to it.uid.toString(), "status" to it.accStatus) }
        }

        // LiveService.getVisitors / addVisitor ({"uids": [...]} marks them read).
        get("/account/ageta/") { req ->
            val a = auth(req)
            store.visits[a.uid].orEmpty().entries.sortedByDescending { it.value[0] }.mapNotNull { (uid, v) ->
                val c = store.customers[uid] ?: return@mapNotNull null
                mapOf(
                    "uid" to c.uid, "nickname" to c.nickname, "sex" to c.sex, "avatar" to c.avatar, "age" to c.age,
                    "user_country" to c.country, "update_time" to v[0] / 1000, "acc_status" to c.accStatus,
                    "reading" to (v[1] == 1L), "pay_spend" to c.paySpend, "vip_type" to c.vipType,
                )
            }
        }
        post("/account/ageta/") { req ->
            val a = auth(req)
            val uids = (req.json?.asJsonObject?.get("uids") as? JsonArray)?.mapNotNull { it.asString.toIntOrNull() }.orEmpty()
            var marked = 0
            store.visits[a.uid]?.let { v -> uids.forEach { u -> v[u]?.let { it[1] = 1; marked++ } } }
            mapOf("read" to marked)
        }

        // Block list: GET /blk/a_black_v2/ (page, page_size), POST /blk/a_black/ (form r_uid,
        // content), DELETE /blk/a_black/?bid=
        get("/blk/a_black_v2/") { req ->
            val a = auth(req)
            val p = req.intOr("page", 1)
            val size = req.intOr("page_size", 20)
            val list = store.blocked[a.uid].orEmpty().keys.toList().asReversed().mapNotNull { store.customers[it] }
            mapOf(
                "page" to p, "page_size" to size, "total" to list.size,
                "data" to page(list, p, size).map {
                    mapOf("uid" to it.uid, "nickname" to it.nickname, "acc_status" to it.accStatus, "avatar" to it.avatar, "vip_type" to it.vipType, "is_in_black" to true)
                },
            )
        }
        post("/blk/a_black/") { req ->
            val a = auth(req)
            val c = customer(req.int("r_uid"))
            store.blocked.getOrPut(a.uid) { LinkedHashMap() }[c.uid] = req.param("content").orEmpty()
            store.following[a.uid]?.remove(c.uid)
            mapOf("uid" to c.uid, "is_in_black" to true)
        }
        delete("/blk/a_black/") { req ->
            val a = auth(req)
            val uid = req.int("bid") ?: throw ApiError(1001, "Missing parameter: bid")
            val removed = store.blocked[a.uid]?.remove(uid) != null
            if (!removed) throw ApiError(1007, "The user is not in your block list")
            mapOf("uid" to uid, "is_in_black" to false)
        }

        // MediaReviewApi.submitReport: a flat map (a report on a user, or feedback); kept.
        post("/rpt/a_report/") { req ->
            val a = auth(req)
            val obj = req.json?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(1001, "Empty report")
            val report = obj.entrySet().associate { it.key to (if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()) } +
                ("reporter" to a.uid.toString())
            store.reports.add(report)
            mapOf("id" to store.reports.size)
        }

        // LiveApiService.getIntimacyDetail / reportIntimacy
        get("/app/account/intimacy/detail") { req ->
            val a = auth(req)
            val c = customer(req.int("user_uid"))
            val points = store.intimacy[a.uid]?.get(c.uid) ?: 0
            val level = intimacyLevel(points)
            val thresholds = listOf(1, 100, 300, 1000)
            mapOf(
                "anchor_uid" to a.uid, "user_uid" to c.uid, "intimacy_total" to points, "intimacy_level" to level,
                "next_level" to minOf(level + 1, 4), "next_level_threshold" to (thresholds.getOrNull(level) ?: thresholds.last()),
            )
        }
        post("/app/account/intimacy/report") { req ->
            val a = auth(req)
            val c = customer(req.int("user_uid"))
            val count = req.intOr("count", 1).coerceAtLeast(0)
            // a message counts 1 point, a call minute 10
            val pointsPer = if (req.param("type") == "call") 10 else 1
            val map = store.intimacy.getOrPut(a.uid) { HashMap() }
            map[c.uid] = (map[c.uid] ?: 0) + count * pointsPer
            mapOf("user_uid" to c.uid, "intimacy_total" to map[c.uid])
        }

        // LiveService.getNewUserReward: is the customer new, and the reward of a first call with them.
        get("/rw/a_lead_pay/") { req ->
            auth(req)
            val c = customer(req.int("uid"))
            mapOf("is_new" to if (c.isNew) 1 else 0, "rewards" to if (c.isNew) 100 else 0)
        }
    }

    private fun listBase(list: List<Customer>, req: Req, anchorUid: Int) = mapOf(
        "total" to list.size,
        "data" to page(list, req.intOr("current_page", 1), req.intOr("page_size", 10)).map { customerJson(it, anchorUid) },
    )
}

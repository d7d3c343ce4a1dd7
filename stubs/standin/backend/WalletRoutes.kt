/*
 * Stand-in for the app's backend: the anchor's money and progress — wallet (coins and dollars),
 * bills, withdrawals, price, level, traffic level, rank, the tasks and their rewards (online time,
 * daily/weekly calls, level-up, chats, long calls) and invites. Everything is computed from the
 * heartbeats, calls, chats and bills the stand-in has recorded.
 */
package standin.backend

import java.util.Calendar

class WalletRoutes(s: BackendStandIn) : Routes(s) {

    private val coinsPerDollar = 1000
    private val withdrawThreshold = 500

    private fun weekStart(): Long = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        if (timeInMillis > System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, -7)
    }.timeInMillis

    private fun answeredCalls(a: Anchor, since: Long) =
        store.calls.values.filter { it.anchorUid == a.uid && it.answeredAt > 0 && it.endedAt >= since }

    private fun todayStart(): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun avgCallSeconds(calls: List<Call>): Int =
        if (calls.isEmpty()) 0 else (calls.sumOf { it.endedAt - it.answeredAt } / calls.size / 1000).toInt()

    private fun income(a: Anchor, since: Long, categories: Set<String> = setOf("rtc", "gift")): Int =
        store.bills.filter { it.anchorUid == a.uid && it.time >= since && it.category in categories && it.income > 0 }.sumOf { it.income }

    /** Levels by weekly income: level n needs levelIncome[n] coins in the week; price bands per level. */
    private val levelIncome = listOf(0, 0, 2000, 5000, 10000, 20000, 40000, 80000, 150000)

    /** Claims a daily reward (key@today) once. */
    private fun claim(a: Anchor, key: String, coins: Int) = claimOnce(a, "$key@${day()}", coins)

    private fun claimOnce(a: Anchor, key: String, coins: Int) {
        if (!a.claimed.add(key)) throw ApiError(1009, "The reward has already been claimed")
        store.income(a, "task", 2, coins, 0)
    }

    private fun claimedToday(a: Anchor, key: String) = "$key@${day()}" in a.claimed

    // ---- task states
    private fun onlineTask(a: Anchor): Map<String, Any> {
        val calls = answeredCalls(a, todayStart())
        val minutes = if (a.onlineDay == day()) (a.onlineMillisToday / 60000).toInt() else 0
        val done = minutes >= 120 && calls.size >= 5 && avgCallSeconds(calls) >= 60
        return mapOf(
            "target" to 120, "online_time" to minutes, "reward_coins" to 200,
            "res_status" to if (claimedToday(a, "online")) 2 else if (done) 1 else 0,
            "target_call_num" to 5, "avg_call_time" to avgCallSeconds(calls), "target_avg_call_time" to 60, "call_num" to calls.size,
        )
    }

    private fun stageTasks(a: Anchor, prefix: String, since: Long, levels: List<Int>, rewards: List<Int>): List<Map<String, Any>> {
        val n = answeredCalls(a, since).size
        return levels.mapIndexed { i, lv ->
            mapOf(
                "tag" to i + 1, "level" to lv, "rewards" to rewards[i],
                "target" to if (n >= lv) 1 else 0,
                "gain_tag" to if ("$prefix#${i + 1}@${day(since)}" in a.claimed) 1 else 0,
            )
        }
    }

    private fun claimStage(a: Anchor, req: Req, prefix: String, since: Long, levels: List<Int>, rewards: List<Int>): Any {
        val tag = req.requireInt("tag")
        val stage = stageTasks(a, prefix, since, levels, rewards).firstOrNull { it["tag"] == tag } ?: throw ApiError(1001, "Unknown task")
        if (stage["target"] != 1) throw ApiError(1008, "The task is not completed yet")
        claimOnce(a, "$prefix#$tag@${day(since)}", stage["rewards"] as Int)
        return mapOf("tag" to tag, "rewards" to stage["rewards"], "coins" to a.coins)
    }

    private fun validChatTask(a: Anchor): Map<String, Any?> {
        val chatted = store.chatCounts[a.uid].orEmpty().count { it.value >= 3 }
        val target = 10
        return mapOf(
            "target" to target, "rewards" to 100, "progress" to minOf(chatted, target),
            "status" to if (claimedToday(a, "validchat")) 2 else if (chatted >= target) 1 else 0,
            "config" to listOf(mapOf("level" to "Lv1", "rewards" to 100, "target" to target)),
        )
    }

    private fun longCall(a: Anchor): Map<String, Any> {
        val calls = answeredCalls(a, todayStart())
        val long = calls.count { it.endedAt - it.answeredAt >= 5 * 60_000 }
        return mapOf(
            "average_call_sec" to 120, "avg_call_time" to avgCallSeconds(calls),
            "long_call_time" to 3, "today_call_times" to long, "limit_level" to 2,
            "rewards" to 300, "is_received" to claimedToday(a, "longcall"),
        )
    }

    private fun levelUp(a: Anchor): Map<String, Any?> {
        val week = income(a, weekStart())
        val next = (levelIncome.indexOfFirst { it > week }.takeIf { it >= 0 } ?: levelIncome.size) .coerceAtMost(levelIncome.size - 1)
        val items = levelIncome.indices.drop(2).map { lv ->
            val reached = week >= levelIncome[lv]
            mapOf(
                "coins" to lv * 50, "tag" to lv, "remaining" to levelIncome[lv],
                "status" to if ("levelup$lv@${day(weekStart())}" in a.claimed) 2 else if (reached) 1 else 0,
            )
        }
        return mapOf(
            "tag" to 1, "time" to ((weekStart() + 7 * 86_400_000L - now()) / 1000), "goal" to levelIncome[next],
            "level" to a.newLevel, "total" to week, "rewards" to items.filter { it["status"] == 1 }.sumOf { it["coins"] as Int },
            "target" to levelIncome.last(), "old_level" to a.newLevel, "task_list" to items,
        )
    }

    override fun register() {
        // The level follows the week's income as it is booked; a rise is told to the app (IM command 2, CmdUpgradeLevel).
        store.incomeBooked = { a ->
            val old = a.newLevel
            if (weekLevel(a) > old) s.imCommand(a.uid, mapOf("eventType" to 2, "ts" to now(), "data" to mapOf("new_level" to a.newLevel.toString())))
        }
        get("/app/account/coins_to_dollar/") { req ->
            val a = auth(req)
            val dollar = a.coins.toDouble() / coinsPerDollar
            mapOf("dollar" to dollar, "receivable" to dollar, "coins" to a.coins, "tax" to 0)
        }
        get("/app/conf/anchor_integral_conf/") { req ->
            auth(req)
            // exchange_rate_scale: the app shows coins x this ratio as diamonds (AppUtils.applyCoinRatio).
            mapOf("exchange_rate_scale" to 1.0f, "withdraw_threshold" to withdrawThreshold, "change_price_min_level" to 2)
        }

        // LiveService.getWeeklyIncome: weeks s_w..e_w (1 = this week) per tab, oldest week first,
        // each with its seven days (Monday first) of income from the bills.
        get("/rpt/a_weekly_income/") { req ->
            val a = auth(req)
            val sw = req.intOr("s_w", 1); val ew = req.intOr("e_w", sw + 7)
            val tabs = listOf("Total" to setOf("rtc", "gift", "task", "admin", "invite", "activity"), "Call" to setOf("rtc"), "Gift" to setOf("gift"))
            fun dayIncome(start: Long, cats: Set<String>) =
                store.bills.filter { it.anchorUid == a.uid && it.time >= start && it.time < start + 86_400_000L && it.category in cats && it.income > 0 }.sumOf { it.income }
            val weeks = (ew downTo sw).map { weekStart() - (it - 1) * 7 * 86_400_000L }
            mapOf(
                "dt" to day(), "s_t" to day(weeks.first()), "e_t" to day(weeks.last() + 6 * 86_400_000L), "s_w" to sw, "e_w" to ew.toString(),
                "data" to tabs.map { (type, cats) ->
                    mapOf("type" to type, "week_items" to weeks.map { ws ->
                        val days = (0 until 7).map { d ->
                            val t = ws + d * 86_400_000L
                            mapOf("weekday" to java.text.SimpleDateFormat("EEE", java.util.Locale.US).format(java.util.Date(t)),
                                "date" to java.text.SimpleDateFormat("MM/dd", java.util.Locale.US).format(java.util.Date(t)), "income" to dayIncome(t, cats))
                        }
                        mapOf("day_items" to days, "week_total" to days.sumOf { it["income"] as Int })
                    })
                },
            )
        }

        // LiveService.getBills: {"pg": page from 1, "dp": [category]} categories rtc, gift, task, admin, recharge, invite, activity.
        post("/rtc/a_g_h/") { req ->
            val a = auth(req)
            val pg = req.intOr("pg", 1)
            val cats = req.json?.asJsonObject?.getAsJsonArray("dp")?.map { it.asString }?.toSet().orEmpty()
            val list = store.bills.filter { it.anchorUid == a.uid && (cats.isEmpty() || it.category in cats) }.asReversed()
            page(list, pg, 20).map { b ->
                val c = store.customers[b.fromUid]
                mapOf(
                    "task" to if (b.category == "task") 1 else -1, "nickname" to (c?.nickname ?: ""), "avatar" to (c?.avatar ?: ""),
                    "id" to b.id, "uid" to b.fromUid, "time" to b.time, "income" to b.income, "gift_name" to b.giftName,
                    "gift_url" to "", "gift_count" to b.giftCount, "a_time" to b.startTime, "e_time" to b.endTime,
                    "req_role" to 0, "res_status" to 1, "type" to b.type, "tag" to 0, "active" to 0, "magnification" to 1.0f,
                    "user_pay_level" to (c?.payLevel ?: 0),
                )
            }
        }

        // LiveService.requestWithdraw: withdraws the whole balance; 10016 with data "coin" below the
        // threshold, "exist" while one is pending.
        post("/rtc/a_wd/") { req ->
            val a = auth(req)
            if (store.withdrawals.any { it.anchorUid == a.uid && it.status == 0 }) throw ApiError(10016, "A withdrawal is already pending", "exist")
            if (a.coins < withdrawThreshold) throw ApiError(10016, "At least $withdrawThreshold coins are needed", "coin")
            val w = Withdrawal(store.nextId(), a.uid, a.coins, a.coins.toDouble() / coinsPerDollar, now())
            store.withdrawals.add(w)
            a.coins = 0
            "%.2f".format(w.amount)
        }
        get("/app/account/anchor_withdraw_history/") { req ->
            val a = auth(req)
            val list = store.withdrawals.filter { it.anchorUid == a.uid }.asReversed()
            mapOf("list" to page(list, req.intOr("pageNum", 1), req.intOr("pageSize", 20)).map {
                mapOf("unit" to 1.0f / coinsPerDollar, "amount" to "%.2f".format(it.amount), "status" to it.status,
                    "create_time" to date(it.time), "coins" to it.coins, "id" to it.id, "tax" to 0)
            })
        }

        // Price: GET/POST /account/anchor_price_change/ (max 3 changes a day, within the level's band).
        get("/account/anchor_price_change/") { req -> priceInfo(auth(req)) }
        post("/account/anchor_price_change/") { req ->
            val a = auth(req)
            val info = priceInfo(a)
            val price = req.requireInt("price")
            if (info["can_modify"] != 1) throw ApiError(1010, "The price can't be changed any more today")
            if (price < info["min_price"] as Int || price > info["max_price"] as Int) throw ApiError(1011, "The price is out of range")
            if (a.priceChangeDay != day()) { a.priceChangeDay = day(); a.priceChangesToday = 0 }
            a.priceChangesToday++
            a.price = price
            priceInfo(a)
        }

        get("/app/conf/anchor_level_conf/") { req ->
            val a = auth(req)
            val week = income(a, weekStart())
            val now = weekLevel(a)
            mapOf(
                "tips" to listOf("Your level is set each week by your weekly income."),
                "now_level" to now,
                "level_info" to levelIncome.indices.drop(1).map { lv ->
                    mapOf("price" to band(lv).last, "max_price" to band(lv).last, "min_price" to band(lv).first,
                        "old_level" to lv, "level_new" to lv, "week_income" to levelIncome[lv])
                },
                "weekly_income" to week,
                "max_level_target" to levelIncome.last(),
                "next_level_diff_coin" to (levelIncome.getOrNull(now + 1)?.minus(week) ?: 0).coerceAtLeast(0),
            )
        }

        get("/app/anchor_task/attr_progress") { req ->
            val a = auth(req)
            val calls = answeredCalls(a, todayStart())
            val long = calls.count { it.endedAt - it.answeredAt >= 60_000 }
            mapOf(
                "record_date" to day(), "current_level" to trafficLevel(a), "default_level" to "C",
                "default_desc" to "Long calls of today raise your traffic level",
                "avg_call_time" to avgCallSeconds(calls), "daily_calls" to calls.size, "long_call_nums" to long,
                "level_progress" to listOf("B" to 2, "A" to 5).map { (lv, need) ->
                    mapOf("level" to lv, "match_type" to "long_call", "long_call_times" to need, "conditions" to listOf(
                        mapOf("key" to "long_call", "name" to "Long calls", "target_value" to need, "current_value" to long,
                            "unit" to "", "achieved" to (long >= need), "repeat_income_diamonds" to 0, "total_income_diamonds" to 0)))
                },
            )
        }

        // LiveApiService.getNewRank: anchors ranked by call and gift income of the day (is_week=0) or week.
        get("/rw/a_e_d/") { req ->
            auth(req)
            val since = if (req.intOr("is_week", 0) == 1) weekStart() else todayStart()
            val ranked = store.anchors.values.map { it to income(it, since) }.filter { it.second > 0 }.sortedByDescending { it.second }
            mapOf(
                "desc" to listOf(mapOf("name" to "Top 1", "value" to 1000), mapOf("name" to "Top 2", "value" to 500), mapOf("name" to "Top 3", "value" to 300)),
                "rank" to ranked.take(50).mapIndexed { i, (an, units) ->
                    mapOf("uid" to an.uid, "units" to units, "index" to i + 1, "nickname" to an.nickname, "avatar" to an.avatar, "level_new" to an.newLevel)
                },
            )
        }

        // Tasks
        get("/rw/a_o_h_t/") { req -> onlineTask(auth(req)) }
        post("/rw/a_o_h_t/") { req ->
            val a = auth(req)
            val t = onlineTask(a)
            if (t["res_status"] == 0) throw ApiError(1008, "The task is not completed yet")
            claim(a, "online", t["reward_coins"] as Int)
            mapOf("coins" to a.coins)
        }
        val dailyLevels = listOf(3, 6, 10); val dailyRewards = listOf(50, 100, 200)
        val weeklyLevels = listOf(20, 40, 60); val weeklyRewards = listOf(300, 600, 1000)
        get("/rw/a_d_c_b/") { req -> stageTasks(auth(req), "day", todayStart(), dailyLevels, dailyRewards) }
        post("/rw/a_d_c_b/") { req -> claimStage(auth(req), req, "day", todayStart(), dailyLevels, dailyRewards) }
        get("/rw/a_w_c_b/") { req -> stageTasks(auth(req), "week", weekStart(), weeklyLevels, weeklyRewards) }
        post("/rw/a_w_c_b/") { req -> claimStage(auth(req), req, "week", weekStart(), weeklyLevels, weeklyRewards) }
        get("/rw/a_new_a_t/") { req -> levelUp(auth(req)) }
        post("/rw/a_new_a_t/") { req ->
            val a = auth(req)
            @Suppress("UNCHECKED_CAST")
            val open = (levelUp(a)["task_list"] as List<Map<String, Any>>).filter { it["status"] == 1 }
            if (open.isEmpty()) throw ApiError(1008, "No reward to claim")
            open.forEach { claimOnce(a, "levelup${it["tag"]}@${day(weekStart())}", it["coins"] as Int) }
            mapOf("coins" to a.coins)
        }
        get("/rw/a_imc/") { req ->
            val a = auth(req)
            val sent = store.chatCounts[a.uid].orEmpty().values.sum()
            mapOf("target" to 50, "reward" to if (sent >= 50) 100 else 0, "rewards" to 100)
        }
        post("/rw/a_imc/") { req ->
            val a = auth(req)
            val counts = store.chatCounts[a.uid].orEmpty()
            val replied = counts.count { it.value > 0 }
            mapOf("counts" to counts.values.sum(), "rate" to if (counts.isEmpty()) 0 else replied * 100 / counts.size,
                "config" to listOf(mapOf("level" to "Lv1", "rewards" to 100, "target" to 50)))
        }
        get("/rw/a_im_valid_chat/") { req -> validChatTask(auth(req)) }
        post("/rw/a_im_valid_chat/") { req ->
            val a = auth(req)
            val t = validChatTask(a)
            if (t["status"] == 0) throw ApiError(1008, "The task is not completed yet")
            claim(a, "validchat", t["rewards"] as Int)
            mapOf("coins" to a.coins)
        }
        // ChatTaskRepository: messages sent to one customer.
        get("/rw/a_chat_count/") { req ->
            val a = auth(req)
            val uid = req.int("uid") ?: throw ApiError(1001, "Missing parameter: uid")
            val counts = store.chatCounts[a.uid].orEmpty()
            mapOf("is_hide" to 0, "current_user" to (counts[uid] ?: 0), "counts" to counts.count { it.value >= 3 })
        }
        post("/rw/a_chat_count/") { req ->
            val a = auth(req)
            val c = customer(req.int("user_uid"))
            val map = store.chatCounts.getOrPut(a.uid) { HashMap() }
            map[c.uid] = (map[c.uid] ?: 0) + req.intOr("count", 1)
            mapOf("user_uid" to c.uid, "count" to map[c.uid])
        }
        get("/app/anchor_task/long_rtc_info/") { req -> longCall(auth(req)) }
        post("/app/anchor_task/long_rtc_info/") { req ->
            val a = auth(req)
            val t = longCall(a)
            if ((t["today_call_times"] as Int) < (t["long_call_time"] as Int)) throw ApiError(1008, "The task is not completed yet")
            claim(a, "longcall", t["rewards"] as Int)
            mapOf("price" to a.price, "rewards" to listOf(mapOf("target" to 300, "reward" to 0.1f), mapOf("target" to 600, "reward" to 0.2f)))
        }
        get("/rw/a_available_rewards/") { req ->
            val a = auth(req)
            var n = 0
            if (onlineTask(a)["res_status"] == 1) n++
            n += stageTasks(a, "day", todayStart(), dailyLevels, dailyRewards).count { it["target"] == 1 && it["gain_tag"] == 0 }
            n += stageTasks(a, "week", weekStart(), weeklyLevels, weeklyRewards).count { it["target"] == 1 && it["gain_tag"] == 0 }
            if (validChatTask(a)["status"] == 1) n++
            val lc = longCall(a)
            if ((lc["today_call_times"] as Int) >= (lc["long_call_time"] as Int) && lc["is_received"] == false) n++
            n
        }
        // Real-call state: 1 once the anchor answered a call today, coins earned by calls today.
        get("/rw/a_hv_s/") { req ->
            val a = auth(req)
            val today = todayStart()
            mapOf("status" to if (answeredCalls(a, today).isNotEmpty()) 1 else 0, "coins" to income(a, today, setOf("rtc")))
        }

        // Invites: the anchor's invite link, and the income from invited anchors.
        get("/account/a_source/") { req ->
            val a = auth(req)
            if (a.source.isEmpty()) a.source = "${s.baseUrl}/invite/${a.uid}"
            a.source
        }
        get("/account/a_source_income/") { req ->
            val a = auth(req)
            val invited = store.anchors.values.filter { it.invitedBy == a.uid }
            val bills = store.bills.filter { it.anchorUid == a.uid && it.category == "invite" }
            mapOf(
                "all_income" to bills.sumOf { it.income }, "all_user_count" to invited.size, "rate" to 10,
                "info" to invited.map { i ->
                    mapOf("nickname" to i.nickname, "uid" to i.uid, "create_time" to i.createdAt / 1000,
                        "income" to bills.filter { it.fromUid == i.uid }.sumOf { it.income }.toString(), "avatar" to i.avatar)
                },
            )
        }
    }

    /** Price band per level in coins a minute, in steps of 100 as the app's price wheel shows them. */
    private fun band(level: Int): IntRange = (100 + level * 100)..(200 + level * 200)

    /** The level the week's income reached (at least 1); the account's level follows it. */
    private fun weekLevel(a: Anchor): Int {
        val week = income(a, weekStart())
        a.newLevel = levelIncome.indices.last { week >= levelIncome[it] }.coerceAtLeast(1)
        return a.newLevel
    }

    private fun priceInfo(a: Anchor): Map<String, Any> {
        val changes = if (a.priceChangeDay == day()) a.priceChangesToday else 0
        val b = band(weekLevel(a))
        return mapOf(
            "can_modify" to if (changes < 3) 1 else 0, "now_level" to a.newLevel, "max_price" to b.last, "min_price" to b.first,
            "now_price" to a.price, "change_count" to changes, "day_change_limit" to 3,
        )
    }
}

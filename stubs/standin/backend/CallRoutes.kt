/*
 * Stand-in for the app's backend: 1v1 video calls — the anchor calling a customer, answering or
 * refusing a customer's call (which reaches the anchor with its heartbeat), and hanging up, which
 * books the call's income (price per started minute) and intimacy; leaving a match call, the
 * call's token renewal and its camera and face reports.
 */
package standin.backend

class CallRoutes(s: BackendStandIn) : Routes(s) {

    override fun register() {
        // CallApi.requestVideoCall: {"ans", "uid", "advance"} -> CallOutBean. A busy customer answers
        // 10011, one in do-not-disturb mode 10018, an offline one 10015, the 11th call of a day 10017.
        post("/rtc/a_asq/") { req ->
            val a = auth(req)
            val c = customer(req.int("uid"))
            if (store.blocked[a.uid]?.containsKey(c.uid) == true) throw ApiError(1013, "You have blocked this user")
            if (c.notDisturb) throw ApiError(10018, "The user opened do not disturb mode")
            if (c.accStatus == 1) throw ApiError(10011, "")
            if (c.accStatus == 2) throw ApiError(10015, "The user is offline")
            val today = day()
            if (store.calls.values.count { it.anchorUid == a.uid && it.fromAnchor && day(it.createdAt) == today } >= 10) {
                throw ApiError(10017, "Video calls are limited to 10 a day")
            }
            val channel = "ch_" + Store.randomHex(8)
            store.calls[channel] = Call(channel, a.uid, c.uid, true, now())
            mapOf(
                "token" to Store.randomHex(16), "channel" to channel, "status" to 0,
                "user_call_time" to store.calls.values.count { it.customerUid == c.uid && it.answeredAt > 0 },
                "tag_level" to c.payLevel, "max_reward" to a.price * 10,
            )
        }

        // CallApi.respondCallIn: {"ans": 1 accept / 0 refuse, "uid", "channel", "localVerifyTime"}
        post("/rtc/a_res/") { req ->
            val a = auth(req)
            val call = store.calls[req.require("channel")]?.takeIf { it.anchorUid == a.uid }
                ?: throw ApiError(1012, "The call does not exist")
            if (call.endedAt > 0) throw ApiError(1014, "The call has already ended")
            if (req.intOr("ans", 0) == 1) {
                call.answeredAt = now()
                call.status = 1
                store.customers[call.customerUid]?.accStatus = 1
                // Charging starts: the start-charging IM command (eventType 104) goes to the anchor.
                s.imCommand(a.uid, mapOf("eventType" to 104, "ts" to call.answeredAt,
                    "data" to mapOf("uid" to call.customerUid, "channel" to call.channel, "begin_ts" to call.answeredAt)))
            } else {
                call.endedAt = now()
                call.status = 2
            }
            mapOf("channel" to call.channel, "status" to call.status)
        }

        // CallApi.endCall: {"uid", "channel", "hangup_type", "localVerifyTime"}; an answered call
        // earns price x started minutes.
        post("/rtc/a_hp/") { req ->
            val a = auth(req)
            val call = store.calls[req.require("channel")]?.takeIf { it.anchorUid == a.uid }
                ?: throw ApiError(1012, "The call does not exist")
            store.endCall(call)
            val seconds = if (call.answeredAt > 0) (call.endedAt - call.answeredAt) / 1000 else 0
            mapOf("channel" to call.channel, "duration" to seconds, "coins" to a.coins)
        }

        // CallApi.exitMatch: MatchExitBody {"uid", "channel"}; the anchor leaves a match call that the
        // customer never joined, which is then listed as missed.
        put("/rtc/a_res_match_rtc/") { req ->
            val call = ownCall(req, req.require("channel")).takeIf { it.match } ?: throw ApiError(1012, "Not a match call")
            if (call.endedAt == 0L) {
                call.endedAt = now()
                call.status = 4
            }
            mapOf("channel" to call.channel, "status" to call.status)
        }

        // CallApi.heartbeatAgoraToken: AgoraToken {"channel", "token"} -> a new token for the
        // anchor's call while it has not ended.
        post("/rtc/a_hb/") { req ->
            val call = ownCall(req, req.require("channel"))
            if (call.endedAt > 0) throw ApiError(1014, "The call has already ended")
            mapOf("channel" to call.channel, "token" to Store.randomHex(16))
        }

        // CallApi.submitChannel: {"channel"}, the camera was busy in this call; kept as a report.
        post("/rtc/cbv/") { req -> report(req, "camera", req.require("channel")) }

        // CallApi.submitFaceDetect: {"channel_id", "uid"}, no face was seen for 30 s; kept as a report.
        // FaceBanConfig: the stand-in deducts no coins and bans no one for it.
        post("/rtc/a_fd/") { req ->
            report(req, "face", req.require("channel_id"))
            mapOf("diamond_deduction" to "0", "temporary_ban" to "0")
        }

        // VideoChatViewModel.startVideoCheckExist: {"session_id": channel}, read raw as MsgResult; msg
        // "t" while the call runs at the backend, "f" once it ended or never was (the app closes the call).
        post("/check_session/") { req ->
            auth(req)
            val call = store.calls[req.require("session_id")]
            val running = call != null && call.answeredAt > 0 && call.endedAt == 0L
            Raw(200, "application/json", s.gson.toJson(mapOf("code" to 200, "msg" to if (running) "t" else "f", "data" to null)).toByteArray())
        }

        // LiveService.getConfig("ANCHOR_GENERAL_CONFIG"): the call settings; auto answer is off here.
        get("/app/account/config/") { req ->
            auth(req)
            mapOf("auto_call" to mapOf("status" to 0, "anchor_attr" to emptyList<Int>(), "auto_during" to 5))
        }

        // CallApi.checkFace: whether the anchor must pass a face check first; the stand-in checks no faces.
        get("/app/account/check_face/") { req ->
            auth(req)
            false
        }

        // LiveService.getBoostConfig: the running call-income boost, its seconds left (1x once it ended).
        get("/set/a_mag_conf/") { req ->
            auth(req)
            val left = (store.boostUntil - now()) / 1000
            if (left > 0) mapOf("magnification" to store.boostMagnification, "duration" to left)
            else mapOf("magnification" to 1.0, "duration" to 0)
        }

        // CallApi.getCallMatchHistory: the anchor's ended calls, newest first, 20 a page ("pg" from 1).
        // category 0 lists 1v1 calls; 1 (match records) and 2 (fast calls, the list the call history's
        // Match tab asks for) list the match calls. res_status: 0 answered, 2 refused, 4 missed;
        // req_role 1 the anchor called, 2 the customer did, 3 a match.
        get("/rtc/a_call_match_his/") { req ->
            val a = auth(req)
            val match = req.intOr("category", 0) != 0
            val calls = store.calls.values.filter { it.anchorUid == a.uid && it.endedAt > 0 && it.match == match }.sortedByDescending { it.createdAt }
            page(calls, req.intOr("pg", 1), 20).map { c ->
                val cu = store.customers[c.customerUid]
                mapOf(
                    "s_time" to c.answeredAt.takeIf { it > 0 }, "e_time" to c.endedAt, "r_s_time" to c.createdAt,
                    "a_time" to if (c.answeredAt > 0) c.endedAt - c.answeredAt else 0, "income" to c.income,
                    "base_income" to c.income, "rewards_coin" to 0, "magnification" to 1.0, "bounce" to 0,
                    "req_role" to if (c.match) 3 else if (c.fromAnchor) 1 else 2, "res_status" to if (c.answeredAt > 0) 0 else c.status,
                    "nickname" to (cu?.nickname ?: ""), "avatar" to (cu?.avatar ?: ""), "uid" to c.customerUid,
                    "vip_type" to (cu?.vipType ?: 0), "user_pay_level" to (cu?.payLevel ?: 0),
                )
            }
        }
    }

    private fun ownCall(req: Req, channel: String): Call {
        val a = auth(req)
        return store.calls[channel]?.takeIf { it.anchorUid == a.uid } ?: throw ApiError(1012, "The call does not exist")
    }

    /** Keeps a report about one of the anchor's calls; answers how many of that kind the anchor has. */
    private fun report(req: Req, kind: String, channel: String): Int {
        val call = ownCall(req, channel)
        store.callReports.add(Triple(kind, call.anchorUid, channel))
        return store.callReports.count { it.first == kind && it.second == call.anchorUid }
    }
}

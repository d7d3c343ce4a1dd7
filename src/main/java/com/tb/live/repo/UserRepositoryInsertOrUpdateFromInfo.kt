/*
 * Turns a server UserInfoBean into a stored User, then upserts it and puts it in userCache under
 * its string uid. If a row exists, that object is updated in place, so any fields this mapping
 * doesn't set, such as hasSentMsg, keep their stored values. Otherwise a new User is built.
 */
package com.tb.live.repo

import com.tb.live.bean.UserInfoBean
import com.tb.live.db.model.User
import kotlinx.coroutines.withContext

suspend fun UserRepository.insertOrUpdate(userInfo: UserInfoBean): User? {
    return withContext(ioDispatcher) {
        // The bean's uid is turned into a string to match the database key used for lookup, upsert
        // and the cache.
        var user = getUserDao().getUser(userInfo.uid.toString())
        // A row with an empty uid is treated as absent and replaced by a new User.
        if (user != null && user.uid.isNotEmpty()) {
            //本地已存在
            user.apply {
                uid = userInfo.uid.toString()
                nickname = userInfo.nickname
                accStatus = userInfo.acc_status
                userCountry = userInfo.user_country
                sex = userInfo.sex
                age = userInfo.age
                avatar = userInfo.avatar
                introduce = userInfo.introduce
                notDisturb = userInfo.not_disturb ?: false
                // loveTendency and soundType are reset to 0 on every update instead of being taken
                // from the bean.
                loveTendency = 0
                soundType = 0

                paySpend = userInfo.pay_spend

                followed = userInfo.followed
                vipType = userInfo.vip_type
            }
        } else {
            // Only new users get level 0 and the pay-level and first-pay-call fields from the
            // bean. The update branch leaves those stored values unchanged.
            user = User(
                uid = userInfo.uid.toString(),
                nickname = userInfo.nickname,
                accStatus = userInfo.acc_status,
                userCountry = userInfo.user_country,
                sex = userInfo.sex,
                age = userInfo.age,
                avatar = userInfo.avatar,
                introduce = userInfo.introduce,
                notDisturb = userInfo.not_disturb ?: false,
                loveTendency = 0,
                level = 0,

                paySpend = userInfo.pay_spend,

                vipType = userInfo.vip_type,
                followed = userInfo.followed,
                userPayLevel = userInfo.user_pay_level,
                firstPayCall = userInfo.first_pay_call,
                firstPayCallRewards = userInfo.first_pay_call_rewards,
                firstPayCallDuring = userInfo.first_pay_call_during
            )
        }
        getUserDao().upsert(user)
        userCache.put(user.uid, user)
    }
}

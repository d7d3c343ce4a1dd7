package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.bean.UserInfoBean
import com.tb.live.db.dao.DaoCallable
import com.tb.live.db.model.User
import database.AppDatabase2

/**
 * Map [UserInfoBean] into the local [User] table.
 */
suspend fun UserRepository.insertOrUpdate(userInfo: UserInfoBean): User? {
    // The server uid is numeric, so it is turned into text for the lookup.
    var user = AppDatabase2.userDao().getUserById(userInfo.uid.toString())
    // An existing row is updated in place, so fields not mapped below, such as hasSentMsg, keep
    // their stored values.
    if(user!=null && !user.uid.isNullOrEmpty()){
        user.uid=userInfo.uid.toString()
        user.nickname=userInfo.nickname
        user.accStatus=userInfo.acc_status
        user.userCountry=userInfo.user_country
        user.sex=userInfo.sex
        user.age=userInfo.age
        user.avatar=userInfo.avatar
        user.introduce=userInfo.introduce
        // A missing not_disturb is stored as false.
        user.notDisturb=userInfo.not_disturb?:false
        // loveTendency and soundType are always reset to 0, whatever was stored.
        user.loveTendency=0
        user.soundType=0
        user.paySpend=userInfo.pay_spend
        user.followed=userInfo.followed
        user.vipType=userInfo.vip_type
    }else{
        user=User(userInfo.uid.toString(),userInfo.nickname,userInfo.acc_status,userInfo.user_country,userInfo.sex,userInfo.age,
            avatar=userInfo.avatar,introduce=userInfo.introduce,notDisturb=userInfo.not_disturb?:false,loveTendency=0,soundType=0,
            paySpend=userInfo.pay_spend,vipType=userInfo.vip_type,followed=userInfo.followed)
    }
    val userDao = AppDatabase2.userDao()
    CoroutinesRoom.execute(userDao.db, true, DaoCallable(16, userDao, user))
    // Returns the previous cache entry for this uid, or null.
    return cache.put(user.uid, user)
}

/*
 * Gson TypeToken capturing RongBaseBean<VisitorUserInfo> for generic deserialization.
 */
package com.tb.live.im

import com.tb.live.bean.RongBaseBean
import com.tb.live.entity.VisitorUserInfo
import com.google.gson.reflect.TypeToken as a_2

class VisitorUserInfoType : a_2<RongBaseBean<VisitorUserInfo>>()

/*
 * Gson TypeToken capturing RongBaseBean<VideoCallBean> for generic deserialization.
 */
package com.tb.live.im

import com.tb.live.bean.RongBaseBean
import com.tb.live.bean.VideoCallBean
import com.google.gson.reflect.TypeToken as a_2

class VideoCallBeanType : a_2<RongBaseBean<VideoCallBean>>()

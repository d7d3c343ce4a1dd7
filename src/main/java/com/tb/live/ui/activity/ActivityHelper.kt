/*
 * Shared startup helpers for BaseActivityV2. One helper restarts the app from ConfigActivity when
 * AppStatusManager reports a recycled state. The other builds the screen's view binding by
 * reflection from the generic type argument of its superclass.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.tb.live.utils.AppStatusManager
import com.tb.live.utils.Logger
import java.lang.reflect.ParameterizedType

/**
 * 检查应用状态并处理回收情况
 * @return true 如果应用已回收并需要重定向，false 否则
 */
fun BaseActivityV2.redirectIfRecycled(): Boolean =
    if (AppStatusManager.getStatus() == AppStatusManager.Status.RECYCLE) {
        Logger.getDefault().w("App status is recycle")
        finish()
        Intent(this, ConfigActivity::class.java).apply {
            // Combining CLEAR_TASK with NEW_TASK discards the whole existing task, so no restored
            // screen stays beneath ConfigActivity. The finish call above closes this screen as
            // well.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
        true
    } else {
        false
    }

/**
 * 通过反射创建 ViewBinding
 * 取父类泛型参数中的第一个 Class 类型，并调用其静态 inflate 方法
 */
fun <VB : ViewBinding> BaseActivityV2.createBinding(): VB =
    (javaClass.genericSuperclass as ParameterizedType)
        .actualTypeArguments
        .filterIsInstance<Class<*>>()
        .let { params -> params[0] as Class<VB> }
        .run {
            // The binding class's static inflate(LayoutInflater) is invoked with a null receiver.
            // The first Class among the superclass's type arguments must be that binding,
            // otherwise the lookup or the cast to VB fails.
            getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        }

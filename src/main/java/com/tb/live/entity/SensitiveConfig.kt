package com.tb.live.entity

import com.google.gson.annotations.SerializedName

/**
 * 敏感配置实体类
 * @param id 规则ID
 * @param createTime 创建时间
 * @param updateTime 修改时间
 * @param wordRegular 需过滤的敏感词语
 * @param replaceWord 需替换为的目标值
 * @param model 规则适用的 model
 * @param operationType 操作类型
 * @param warningWord 警告语
 * @param remark 备注
 * */
data class SensitiveConfig(
    val id: Int,
    @SerializedName("create_time") val createTime: String,
    @SerializedName("update_time") val updateTime: String,
    @SerializedName("word_regular") val wordRegular: String,
    @SerializedName("replace_word") val replaceWord: String,
    @SerializedName("anchor_app") val model: String,
    @SerializedName("operation_type") val operationType: Int,
    @SerializedName("warning_word") val warningWord: String,
    val remark: String
)

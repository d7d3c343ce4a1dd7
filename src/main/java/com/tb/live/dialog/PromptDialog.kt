/*
 * Builds one of three prompt dialogs, chosen by the constructor and recorded in mode: 0 for a ban
 * notice, 1 for a delete-media confirmation, 2 for a price-change picker. The untyped fields host,
 * payload and state hold different things per mode. onCreate and onDetachedFromWindow branch on
 * mode and cast those fields back, so each cast holds only for the constructor that set that mode.
 * In mode 0 the caller must call bindBannedInfo to fill the layout. That call may start a
 * countdown, which is stored in state and cancelled when the window detaches.
 */
package com.tb.live.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.tb.live.AccountContext
import com.tb.live.R
import com.tb.live.bean.BannedBean
import com.tb.live.bean.PriceInfo
import com.tb.live.repo.CoinsRatioRepo
import com.tb.live.databinding.DialogBannedBinding
import com.tb.live.databinding.DialogDeleteMediaBinding
import com.tb.live.databinding.DialogModifyPriceTipBinding
import com.tb.live.utils.GsonHelper
import com.tb.live.ext.normalizePrice
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.setVisibleOrInvisible
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.activity.MainActivityClickHandler
import countdown.DialogCountDownTimer
import java.util.Locale

@Suppress("DEPRECATION")
class PromptDialog : BaseBindingDialog<ViewBinding> {

    /**
     * The values are 0 = banned, 1 = delete media, 2 = price tip. The constructor fixes the value,
     * and every mode branch reads it.
     */
    val mode: Int
    val host: Any?  // Activity 或删除提示内容
    val payload: Any? // PriceInfo 或回调
    var state: Any? // 回调或倒计时

    // 构造函数 1：删除媒体确认
    constructor(
        activity: FragmentActivity,
        reason: String,
        state: () -> Any?
    ) : super(activity, DialogDeleteMediaBinding::inflate) {
        mode = 1
        host = reason
        payload = null
        this.state = state
    }

    // 构造函数 2：修改价格提示
    constructor(
        host: MainActivity,
        priceInfo: PriceInfo,
        state: MainActivityClickHandler
    ) : super(
        host,
        DialogModifyPriceTipBinding::inflate
    ) {
        mode = 2
        this.host = host
        this.payload = priceInfo
        this.state = state
    }

    // 构造函数 3：封禁提示
    constructor(
        activity: Activity,
        payload: (() -> Any?)?
    ) : super(
        activity,
        DialogBannedBinding::inflate
    ) {
        mode = 0
        this.host = activity
        this.payload = payload
        this.state = null // 该模式下在 bindBannedInfo 中保存倒计时
    }

    /**
     * 模式0：绑定“封禁信息”对应的 UI逻辑
     */
    fun bindBannedInfo(intervalSec: Long, reason: String) {
        // runCatching turns malformed JSON into null instead of an exception.
        val bannedBean: BannedBean? = runCatching {
            GsonHelper.fromJson<BannedBean>(
                reason,
                BannedBeanType().type
            )
        }.getOrNull()

        // With no parsed bean, nothing is bound and no timer starts, so the layout keeps its
        // defaults.
        if (bannedBean == null) return
        val id = bannedBean.uid
        val forbiddenReason = bannedBean.forbidden_reason
        val dialogBinding = binding as DialogBannedBinding
        // 设置 WhatsApp 联系方式
        dialogBinding.llWhatApp.tag = bannedBean.contact
        dialogBinding.llWhatApp.setVisibleOrGone(!bannedBean.hide)
        bannedBean.level

        // 60*60*24*356 = 30,758,400 seconds (356 days). An interval at or above this is shown as a
        // permanent ban with a close button and no countdown.
        if (intervalSec >= 60L * 60L * 24L * 356L) {
            val text = context.getString(R.string.account_banned_forever)
            // 替换 HTML 标签
            val replace = forbiddenReason.replace("<b>", "<font color='#FF5454'><b>")
                .replace("</b>", "</b></font>")
            val fullText = if (forbiddenReason.isNotEmpty()) {
                buildString {
                    append(text)
                    append(" ")
                    append(replace)
                }
            } else text
            dialogBinding.reason.text = HtmlCompat.fromHtml(fullText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            dialogBinding.bannedBtn.text =  context.getString(R.string.close)
        } else {
            // Seconds become milliseconds for the timer, e.g. 90 becomes 90,000. Keeping the timer
            // in state lets onDetachedFromWindow cancel it.
            val timer = DialogCountDownTimer(this, intervalSec * 1000, 1)
            state = timer
            val text = context.getString(R.string.account_banned_temp_with_reason, forbiddenReason)
            dialogBinding.reason.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            timer.start()
        }

        val myAccount = AccountContext.instance
        // A logged-in account's own uid is shown in place of the bean's uid. With no login and an
        // empty bean uid, the ID line is hidden through setVisibleOrInvisible(false).
        when {
            // 1) 账号为空或未登录
            myAccount == null || myAccount.account.uid.isEmpty() -> {
                if (id.isEmpty()) dialogBinding.tvId.setVisibleOrInvisible(false)
                else {
                    dialogBinding.tvId.text = context.getString(R.string.your_id, id)
                    dialogBinding.tvId.setVisibleOrInvisible(true)
                }
            }
            // 2) 已登录，显示本地账号 ID
            else -> {
                dialogBinding.tvId.text = context.getString(R.string.your_id, myAccount.account.uid)
                dialogBinding.tvId.setVisibleOrInvisible(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when(mode){
            0->{
                super.onCreate(savedInstanceState)
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                }
                val binding = binding as DialogBannedBinding
                // The ban button only dismisses; the countdown is cancelled later in
                // onDetachedFromWindow.
                binding.bannedBtn.setOnClickListener {
                    dismiss()
                }
                // (1) 点击 tvId -> 复制 ID
                binding.tvId.setSafeClick(BannedDialogClickHandler(this, 0))
                // (2) 点击 llWhatApp -> 打开 WhatsApp
                binding.llWhatApp.setSafeClick(BannedDialogClickHandler(this, 1))
            }
            1->{
                super.onCreate(savedInstanceState)
                window?.let {
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The delete confirmation can be cancelled by back press or outside touch,
                    // which dismisses it without running the callback.
                    this.setCancelable(true)
                    this.setCanceledOnTouchOutside(true)
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setGravity(Gravity.CENTER)
                }
                val deleteMediaBinding = binding as DialogDeleteMediaBinding
                // 设置提示内容
                deleteMediaBinding.tvContent.text = (host as String)
                // Dismiss runs before the callback, so the callback runs with the dialog already
                // closing.
                deleteMediaBinding.tvSure.setSafeClick {
                    dismiss()
                    // Confirming runs the delete callback.
                    (state as () -> Any?).invoke()
                }
                deleteMediaBinding.tvCancel.setSafeClick {
                    dismiss()
                }
            }
            else->{
                super.onCreate(savedInstanceState)
                window?.let {
                    // The price picker cannot be cancelled by back press or outside touch; only
                    // cancel or confirm closes it.
                    this.setCancelable(false)
                    this.setCanceledOnTouchOutside(false)
                    it.setBackgroundDrawable(ColorDrawable())
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 17 is Gravity.CENTER, the
                    // same values mode 1 uses by name.
                    it.setLayout(-1, -2)
                    it.setGravity(17)
                }
                val binding = binding as DialogModifyPriceTipBinding
                val hostActivity = host as MainActivity
                val format = Locale.US
                val recommendString = hostActivity.getString(R.string.common_price_per_minute_format)
                // The suggested price is nowPrice minus 300 when that is strictly above minPrice,
                // else minPrice, both passed through normalizePrice. For example, now 1000 and min
                // 500 give normalizePrice(700), while now 700 and min 500 give
                // normalizePrice(500).
                val priceInfo = payload as PriceInfo
                // 推荐价格：当前价格 - 300，不低于最低价格
                val sugguestPrice =
                    if (priceInfo.nowPrice - 300 > priceInfo.minPrice) {
                        normalizePrice(priceInfo.nowPrice - 300)
                    } else {

                        normalizePrice(priceInfo.minPrice)
                    }
                // Formatting with Locale.US keeps the digits Western whatever the device locale
                // is.
                binding.recommendPrice.text = String.format(
                    format,
                    recommendString,
                    sugguestPrice,
                    hostActivity.getString(R.string.common_per_minute)
                )
                val wheelView = binding.wheelView
                val priceList = mutableListOf<Int>().apply {
                    // 最低价格不小于最高价格时只显示最高价格
                    if (priceInfo.minPrice >= priceInfo.maxPrice) {
                        add(normalizePrice(priceInfo.maxPrice))
                    } else {
                        // The list steps down from the normalized max by 100 while the value stays
                        // at or above the normalized min. For example, 800 and 500 give 800, 700,
                        // 600, 500. The list can also stop above min: 800 and 550 give 800, 700,
                        // 600.
                        var p = normalizePrice(priceInfo.maxPrice)
                        val min = normalizePrice(priceInfo.minPrice)
                        // 每次减 100，直到 min
                        while (p >= min) {
                            add(p)
                            p -= 100
                        }
                    }
                }
                wheelView.setDataItems(priceList)
                // The lookup uses the normalized nowPrice, matching the list items. When it is missing,
                // index 0 selects the highest price.
                val selectedIndex = priceList.indexOf(normalizePrice(priceInfo.nowPrice))
                // 如果当前价格不在列表里，默认选第一个
                wheelView.setSelectedItemPosition(if (selectedIndex >= 0) selectedIndex else 0)
                binding.cancel.setSafeClick {
                    dismiss()
                }
                // 确认修改
                binding.confirm.setSafeClick {
                    // The cast holds because priceList contains only Int items.
                    // The picked price goes to the MainActivityClickHandler held in state.
                    (state as MainActivityClickHandler).invoke((wheelView.getSelectedItemData() as Int / CoinsRatioRepo.uploadAudioCountToday).toInt())
                    dismiss()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        when(mode){
            0->{
                // as? gives null when no timer was stored (a permanent ban, or bindBannedInfo was
                // never called), and cancel is then skipped.
                val timer = state as? DialogCountDownTimer
                timer?.cancel()
                super.onDetachedFromWindow()
            }
            else ->{
                super.onDetachedFromWindow()
            }
        }
    }
}

/*
 * Turns a Bill into a TaskBill for a task reward list row. toTaskBill picks a helper by the bill's
 * task_ui_style code. Each helper only supplies a string resource id and an icon resource id, then
 * hands off to obtainTaskBill. obtainTaskBill resolves the name, formats the income and formats
 * the time. The object keeps no state beyond its constants, so calls can come in any order.
 */
package com.tb.live.utils.task

import appcontext.AppContextHolder
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.Bill
import com.tb.live.ext.AppUtils
import com.tb.live.ext.TimeFormatter
import util.addPrefix

object TaskBillHelper {
    /**
     * Style codes 1 through 13 each have a branch in toTaskBill. Any other code, including 0 or a
     * negative value, falls to the generic task reward entry.
     */
    private const val TASK_UI_STYLE_CUMULATIVE_ONLINE_TIME = 1
    private const val TASK_UI_STYLE_LONG_CALL_BONUS = 2
    private const val TASK_UI_STYLE_RANK_BONUS = 3
    private const val TASK_UI_STYLE_2_CALLS_WITH_SAME_USER = 4
    private const val TASK_UI_STYLE_REPEATED_5_CALLS_WITH_SAME_USER = 5
    private const val TASK_UI_STYLE_MATCH_LIVE_TIME = 6
    private const val TASK_UI_STYLE_EFFECTIVE_MATCH_CALLS = 7
    private const val TASK_UI_STYLE_EFFECTIVE_MESSAGE_INTERACTION = 8
    private const val TASK_UI_STYLE_MESSAGE_RESPONSE_RATE = 9
    private const val TASK_UI_STYLE_UPGRADE_YOUR_LEVEL = 10
    private const val TASK_UI_STYLE_CONVERT_NEW_USER = 11
    private const val TASK_UI_STYLE_UPLOAD_REAL_CALL_VIDEO = 12
    private const val TASK_UI_STYLE_ALL_EYES_ON_ME = 13


    /**
     * The raw income is first passed through AppUtils.applyCoinRatio, and the sign test runs on
     * that converted amount. Only a positive amount gets the "+" prefix through addPrefix. Zero is
     * shown as "0". A negative amount keeps the minus sign from its own toString, so it is never
     * prefixed twice.
     */
    private fun getIncomeTxt(income: Int): String {
        val amount = AppUtils.applyCoinRatio(income)
        return if (amount > 0) {
            val incomeAmount = amount
            incomeAmount.addPrefix("+")
        } else {
            amount.toString()
        }
    }

    private fun obtain2CallsTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.task_tab_2_calls_same,
            R.drawable.ic_task_tab_2_calls_icon
        )
    }

    private fun obtain5CallsTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.task_tab_5_calls_same,
            R.drawable.ic_task_tab_5_calls_icon
        )
    }

    private fun obtainAllEyesOnMeTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.task_tab_all_eyes_on_me,
            R.drawable.ic_task_tab_all_eyes_on_me
        )
    }

    private fun obtainConvertNewUserTaskBill(bill: Bill): TaskBill {
        // This entry, upload real call video and the unknown fallback use R.mipmap.default_avatar
        // as their icon; every other style uses its own drawable.
        return obtainTaskBill(bill, R.string.bill_convert_new_user, R.mipmap.default_avatar)
    }

    private fun obtainEffectiveMatchTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.task_tab_effective_match_calls,
            R.drawable.ic_effective_match_call
        )
    }

    private fun obtainEffectiveMsgTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.effective_message_interaction,
            R.drawable.ic_effective_message_interaction
        )
    }

    private fun obtainLongCallTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.long_call_bonus,
            R.drawable.ic_task_tab_long_call_icon
        )
    }

    private fun obtainMatchLiveTimeTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.task_tab_match_live_time,
            R.drawable.ic_match_live_time
        )
    }

    private fun obtainMsgResponseTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.message_response_rate,
            R.drawable.ic_message_response_rate
        )
    }

    private fun obtainOnlineTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(bill, R.string.bill_online_task, R.drawable.ic_task_tab_online_icon)
    }

    private fun obtainRankRewardTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.task_tab_rank_bonus,
            R.drawable.ic_task_tab_rank_icon
        )
    }

    /**
     * Shared builder for every style. The name is looked up from nameId through AppContextHolder's
     * context each time, so it follows that context's current resources. The icon id is stored
     * as-is, not resolved. The bill's income goes through getIncomeTxt, and bill.time is formatted
     * with the fixed pattern "yyyy-MM-dd HH:mm".
     */
    private fun obtainTaskBill(bill: Bill, nameId: Int, iconId: Int): TaskBill {
        return with(LiveApplication.appInstance) {
            TaskBill(
                AppContextHolder.getContext().getString(nameId),
                iconId,
                getIncomeTxt(bill.income),
                TimeFormatter.formatWithPattern(bill.time, "yyyy-MM-dd HH:mm")
            )
        }
    }

    /**
     * Fallback used by the else branch of toTaskBill. It gives a generic task reward name so that
     * unknown styles still produce a row instead of failing.
     */
    private fun obtainUnknownTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(bill, R.string.task_reward, R.mipmap.default_avatar)
    }

    private fun obtainUpgradeLevelTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.task_tab_new_upgrade_txt,
            R.drawable.ic_task_tab_new_level_up_item_icon
        )
    }

    private fun obtainUploadRealCallTaskBill(bill: Bill): TaskBill {
        return obtainTaskBill(
            bill,
            R.string.bill_upload_real_call_video,
            R.mipmap.default_avatar
        )
    }

    /**
     * Public entry point. It never returns null: every style code, known or not, maps to a
     * TaskBill. A new style needs a new constant, a branch here and a helper that calls
     * obtainTaskBill.
     */
    fun toTaskBill(bill: Bill): TaskBill {
        return when (bill.task_ui_style) {
            TASK_UI_STYLE_CUMULATIVE_ONLINE_TIME -> {
                obtainOnlineTaskBill(bill)
            }

            TASK_UI_STYLE_LONG_CALL_BONUS -> {
                obtainLongCallTaskBill(bill)
            }

            TASK_UI_STYLE_RANK_BONUS -> {
                obtainRankRewardTaskBill(bill)
            }

            TASK_UI_STYLE_2_CALLS_WITH_SAME_USER -> {
                obtain2CallsTaskBill(bill)
            }

            TASK_UI_STYLE_REPEATED_5_CALLS_WITH_SAME_USER -> {
                obtain5CallsTaskBill(bill)
            }

            TASK_UI_STYLE_MATCH_LIVE_TIME -> {
                obtainMatchLiveTimeTaskBill(bill)
            }

            TASK_UI_STYLE_EFFECTIVE_MATCH_CALLS -> {
                obtainEffectiveMatchTaskBill(bill)
            }

            TASK_UI_STYLE_EFFECTIVE_MESSAGE_INTERACTION -> {
                obtainEffectiveMsgTaskBill(bill)
            }

            TASK_UI_STYLE_MESSAGE_RESPONSE_RATE -> {
                obtainMsgResponseTaskBill(bill)
            }

            TASK_UI_STYLE_UPGRADE_YOUR_LEVEL -> {
                obtainUpgradeLevelTaskBill(bill)
            }

            TASK_UI_STYLE_CONVERT_NEW_USER -> {
                obtainConvertNewUserTaskBill(bill)
            }

            TASK_UI_STYLE_UPLOAD_REAL_CALL_VIDEO -> {
                obtainUploadRealCallTaskBill(bill)
            }

            TASK_UI_STYLE_ALL_EYES_ON_ME -> {
                obtainAllEyesOnMeTaskBill(bill)
            }

            else -> {
                // For example, a task_ui_style of 14 lands here and is shown with the task_reward
                // name and the default avatar.
                obtainUnknownTaskBill(bill)
            }
        }
    }
}

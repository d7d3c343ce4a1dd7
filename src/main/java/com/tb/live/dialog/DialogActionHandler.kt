/*
 * Routes a single (Any?) -> Any? callback to one of several dialogs chosen by kind, and always
 * returns Unit. Kind 0 expects an AppLanguageOption and reports its tag to AppLanguageDialog after
 * dismissing it. The other kinds expect a View and cast owner to one specific dialog type, so a
 * kind paired with the wrong owner or argument throws ClassCastException. Most kinds only dismiss
 * or cancel, while kind 4 checks a price before handing it back.
 */
package com.tb.live.dialog

import android.view.View
import com.tb.live.R
import com.tb.live.entity.AppLanguageOption
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.showToast
import com.tb.live.ui.activity.MainActivityClickHandler

class DialogActionHandler(
    val owner: BaseBindingDialog<*>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val option = p1 as AppLanguageOption
                val dialog = owner as AppLanguageDialog
                dialog.dismiss()
                dialog.onLanguageChosen(option.languageTag)
            }
            1 -> { p1 as View
                val dialog = owner as MultiTypeDialog
                dialog.dismiss()
            }
            2 -> { p1 as View
                val dialog = owner as CancelDisturbDialog
                dialog.cancel()
            }
            3 -> { p1 as View
                val dialog = owner as ImageOrLevelDialog
                dialog.cancel()
            }
            4 -> { p1 as View
                val modifyPriceDialog = owner as ModifyPriceDialog
                val currentPrice = modifyPriceDialog.currentPrice
                val price = modifyPriceDialog.priceInfo.minPrice
                val activity = modifyPriceDialog.activity
                // Accepts currentPrice only within minPrice..maxPrice, both ends included. For
                // example, with min 10 and max 100, a price of 5 shows the lower-bound toast with
                // the min converted by applyCoinRatio. A price of 150 shows the maximum toast, and
                // 50 dismisses the dialog and passes 50 to the callback.
                if (currentPrice < price) {
                    activity.showToast(
                        activity.getString(
                            R.string.modify_price_lower_than_toast_tips,
                            applyCoinRatio(modifyPriceDialog.priceInfo.minPrice).toString()
                        )
                    )
                } else if (modifyPriceDialog.currentPrice > modifyPriceDialog.priceInfo.maxPrice) {
                    activity.showToast(
                        activity.getString(
                            R.string.modify_price_maximum_price_toast_tips
                        )
                    )
                } else {
                    modifyPriceDialog.dismiss()
                    val callback = modifyPriceDialog.callback
                    val currentPrice2 = modifyPriceDialog.currentPrice
                    callback.invoke(currentPrice2)
                }
            }
            5 -> { p1 as View
                val promptDialog = owner as PromptDialog
                val state = promptDialog.state as MainActivityClickHandler
                state.invoke(null)
                promptDialog.dismiss()
            }
            6 -> { p1 as View
                val realCallDialog = owner as RealCallDialog
                realCallDialog.dismiss()
            }
            else -> { p1 as View
                val dialog = owner as TrafficLevelLockDialog
                dialog.dismiss()
            }
        }
        return Unit
    }
}

/*
 * Adapter pick callback: it hands the chosen country to the dialog's selectListener and then
 * cancels the dialog. The row index is ignored.
 */
package com.tb.live.dialog

import com.tb.live.bean.CountryBean

class CountrySelectListener(val selectCountryDialog: ChooseCountryDialog) : (Int, CountryBean) -> Unit {

    override fun invoke(index: Int, p1: CountryBean) {
        selectCountryDialog.selectListener.invoke(p1)
        selectCountryDialog.cancel()
    }
}

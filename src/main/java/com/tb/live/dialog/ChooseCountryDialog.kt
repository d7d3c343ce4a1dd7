/*
 * Bottom-anchored dialog that lists countries in a RecyclerView, with a WaveSideBar for jumping by
 * letter and a first scroll near the current selection. The adapter gets the selected country and
 * a CountrySelectListener, which passes a picked country to selectListener and cancels the dialog.
 * CountryIndexListener reads countries and binding back from this dialog to scroll the same list.
 */
package com.tb.live.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.tb.live.adapter.CountryAdapter
import com.tb.live.bean.CountryBean
import com.tb.live.databinding.DialogChooseYourCountryBinding

class ChooseCountryDialog(
    val countries: List<CountryBean>,
    val selectedCountry: CountryBean?,
    val selectListener: (CountryBean) -> Unit,
    val activity: FragmentActivity,
) : BaseBindingDialog<DialogChooseYourCountryBinding>(activity, ChooseCountryDialog1) {
    /**
     * Lazy, so the adapter is built on first use in onCreate, after all constructor properties are
     * set.
     */
    val adapter by lazy { CountryAdapter(
        selectedCountry = selectedCountry,
        objects = countries,
        picker = CountrySelectListener(this@ChooseCountryDialog),
    ) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val metrics = activity.resources.displayMetrics
        val screenHeight = metrics.heightPixels
        window?.let {
            // The height is 85% of the screen, truncated to whole pixels; for example 1920 px
            // gives 1632 px. The background is transparent.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (screenHeight * 0.85).toInt())
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        val binding = binding as DialogChooseYourCountryBinding

        binding.ivClose.setOnClickListener(DialogClickListener2(this@ChooseCountryDialog, 3))
        binding.rvCounty.layoutManager = LinearLayoutManager(context)
        binding.rvCounty.adapter = adapter
        binding.sideBar.setOnSelectIndexItemListener(CountryIndexListener(this))

        // 自动滚动到当前选中的国家
        selectedCountry?.let { selected ->
            val position = countries.indexOfFirst { it.locale == selected.locale }
            if (position >= 0) {
                val lm = binding.rvCounty.layoutManager as LinearLayoutManager
                // Scrolls five rows above the match so the selection sits lower in view. For
                // example, position 12 scrolls to 7, while positions 0 to 4 scroll to the match
                // itself.
                if (position - 5 >= 0) {
                    lm.scrollToPosition(position - 5)
                } else {
                    lm.scrollToPosition(position)
                }
            }
        }
    }
}

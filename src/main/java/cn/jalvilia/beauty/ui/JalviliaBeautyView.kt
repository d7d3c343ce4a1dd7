/*
 * The beauty panel of the call screen (faceView in activity_video_chat): the items of the filter
 * page in a row, and above them a slider for the selected item's value. The items read and write
 * JalviliaBeautyManager's config.
 */
package cn.jalvilia.beauty.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.video.toPixels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jalvilia.beauty.core.JalviliaBeautyManager
import cn.jalvilia.beauty.ui.builder.FilterPageBuilder
import io.agora.rtc2.IVideoEffectObject

// Converts a dp value to pixels
fun Int.getDp(): Int = toPixels(this.toFloat(), 1).toInt()

class JalviliaBeautyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val page = FilterPageBuilder(JalviliaBeautyManager.beautyConfig).buildPage()
    private val slider = SeekBar(context)
    private val itemAdapter = ItemAdapter()

    init {
        orientation = VERTICAL
        slider.max = 100
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the user's moves change the value, not showing a newly selected item.
                if (fromUser) ActionCallback(this@JalviliaBeautyView, selectedIndex(), 0).invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = itemAdapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        showSlider()
    }

    private fun selectedIndex() = page.itemList.indexOfFirst { it.isSelected }

    /** Sets the item at index to progress (0..100) of its value range. */
    fun onItemValueChanged(index: Int, progress: Int) {
        val item = page.itemList.getOrNull(index) ?: return
        val range = item.valueRange
        item.value = range.start + (range.endInclusive - range.start) * progress / 100f
        item.onValueChanged?.invoke(item.value)
    }

    /** Keeps the settings of the node for the next call. */
    fun saveBeauty(nodeId: IVideoEffectObject.VIDEO_EFFECT_NODE_ID) {
        JalviliaBeautyManager.saveBeauty(nodeId)
    }

    private fun select(index: Int) {
        page.itemList.forEachIndexed { i, item -> item.isSelected = i == index }
        val item = page.itemList[index]
        item.onItemClick?.invoke(item)
        itemAdapter.notifyDataSetChanged()
        showSlider()
    }

    // The slider shows the selected item's value; it hides for an item that has none.
    private fun showSlider() {
        val item = page.itemList.getOrNull(selectedIndex())
        slider.visibility = if (item != null && item.showSlider) View.VISIBLE else View.INVISIBLE
        if (item != null) {
            val range = item.valueRange
            slider.progress = ((item.value - range.start) / (range.endInclusive - range.start) * 100).toInt()
        }
    }

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = page.itemList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LinearLayout(parent.context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(8.getDp(), 4.getDp(), 8.getDp(), 4.getDp())
                addView(ImageView(context), LayoutParams(48.getDp(), 48.getDp()))
                addView(TextView(context).apply {
                    textSize = 11f
                    setTextColor(Color.WHITE)
                })
            }
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = page.itemList[position]
            val itemView = holder.itemView as LinearLayout
            (itemView.getChildAt(0) as ImageView).setImageResource(item.icon)
            (itemView.getChildAt(1) as TextView).setText(item.name)
            // The selected item shows at full opacity, the others dimmed.
            itemView.alpha = if (item.isSelected) 1f else 0.5f
            itemView.setOnClickListener {
                holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { select(it) }
            }
        }
    }
}

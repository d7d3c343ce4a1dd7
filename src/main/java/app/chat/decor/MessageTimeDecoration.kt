/*
 * Reserves space above chat messages and draws a centered UTC send time in that space.
 * getItemOffsets and onDraw apply the same rule, so labels appear only where space was set aside.
 * The first item, any group notification holder, or a message sent more than one minute after the
 * previous one gets a 46dp gap with a label; every other message gets a 16dp gap and no label.
 * drawTimeLabel places the text using textBounds, which is measured once when the paint is
 * created.
 */
package app.chat.decor

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.adapter.MessageListAdapter
import com.tb.live.adapter.viewholder.GroupNotificationViewHolder
import com.tb.live.ext.TimeFormatter
import com.tb.live.ext.dpToPx
import com.tb.live.im.UiMessage

class MessageTimeDecoration : RecyclerView.ItemDecoration() {
    /**
     * Height of the gap reserved above a message that shows a time label; drawTimeLabel centers
     * the text vertically inside this gap.
     */
    val topOffset = dpToPx(46f).toInt()

    //记住时间文本绘制的区域
    val textBounds = Rect()

    //时间文本画笔
    val paint: Paint = Paint().also {
        it.color = Color.parseColor("#FFAFB3BC")
        // The 14sp size is truncated to whole pixels by toInt before being set.
        it.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()
        // Measures a sample string with the same shape as real labels, once, so each label is
        // centered with fixed bounds instead of measuring every drawn string; 22 is the sample's
        // full length.
        it.getTextBounds("2023-08-08 22:22 (UTC)", 0, 22, textBounds)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val adapter: MessageListAdapter = parent.adapter as MessageListAdapter
        val pos = parent.getChildAdapterPosition(view)
        // Views being removed or positions past the end of the list keep outRect unchanged, so
        // they get no extra gap.
        if (pos == RecyclerView.NO_POSITION || pos > adapter.itemCount - 1) {
            return
        }

        val holder = parent.getChildViewHolder(view)

        var offset = topOffset

        //第一项或通知项总是留出时间标签的空间
        if (pos == 0 || holder is GroupNotificationViewHolder) {
            outRect.top = offset
            return
        }

        val item: UiMessage = adapter.currentList[pos]
        val preItem: UiMessage = adapter.currentList[pos - 1]
        //大于一分钟展示时间
        if (item.data.sentTime - preItem.data.sentTime > 1 * 60 * 1000) {
            outRect.top = offset
            return
        }

        //否则不展示时间，只留较小的间距
        offset = dpToPx(16f).toInt()
        outRect.top = offset
    }

    fun drawTimeLabel(
        c: Canvas,
        child: View,
        item: UiMessage
    ) {
        //计算绘制的坐标
        val x = (child.width / 2f) - textBounds.width() / 2f
        // Puts the baseline half a text height below the gap's middle, so the text sits centered:
        // with a 46dp gap the middle is 23dp above child.top.
        val y = child.top - topOffset / 2f + textBounds.height() / 2f
        c.drawText(
            String.format(
                "%s (UTC)",
                TimeFormatter.formatWithPattern(item.data.sentTime, "yyyy-MM-dd HH:mm")
            ), x, y, paint
        )
    }

    /**
     * 用于绘制item上的装饰物和装饰层,位于item的底部，会被遮挡
     */
    override fun onDraw(
        c: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        val adapter: MessageListAdapter = parent.adapter as MessageListAdapter
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            val pos = parent.getChildAdapterPosition(child)
            // Uses the same guard as getItemOffsets, so nothing is drawn for views that got no
            // reserved space.
            if (pos == RecyclerView.NO_POSITION || pos > adapter.itemCount - 1) continue
            val item: UiMessage = adapter.currentList[pos]

            //时间标签绘制在getItemOffsets留出的item上方空间内

            //第一项或通知项总是展示时间
            if (pos == 0 || holder is GroupNotificationViewHolder) {
                drawTimeLabel(c, child, item)
            } else {
                val preItem: UiMessage = adapter.currentList[pos - 1]
                //大于一分钟展示时间
                if (item.data.sentTime - preItem.data.sentTime > 1 * 60 * 1000) {
                    drawTimeLabel(c, child, item)
                }
            }
        }
    }

}

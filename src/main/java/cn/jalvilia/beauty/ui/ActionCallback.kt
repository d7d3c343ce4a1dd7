package cn.jalvilia.beauty.ui

import android.content.Intent
import com.tb.live.adapter.QuickImAdapter
import functions.UnaryFunction

/**
 * kind selects what invoke does. 0 passes v as an Int value to JalviliaBeautyView, 1 fires the
 * adapter's item click, and any other value treats v as an Intent and fills its extras.
 */
class ActionCallback : UnaryFunction {
    val kind: Int
    val index: Int
    val target: Any?

    constructor(target: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
    }

    /**
     * This overload always sets kind 2, so target must be the String stored under
     * "sensor_pat_key".
     */
    constructor(index: Int, target: String) {
        this.kind = 2
        this.index = index
        this.target = target
    }

    override fun invoke(v: Any?): Any? {
        return when (kind) {
            // Value change of an item in the beauty view
            0 ->
                (target as JalviliaBeautyView).onItemValueChanged(index, v as Int)

            // Item click in the adapter
            1 -> {
                val adapter = target as QuickImAdapter
                // index must lie within adapter.items, or this lookup throws.
                adapter.listener.invoke(adapter.items[index])
                Unit
            }

            // Extras for the started activity
            else -> {
                val intent = v as Intent
                intent.putExtra("data_is_in_review", false)
                intent.putExtra("data_tab_index", index)
                intent.putExtra("sensor_pat_key", target as String)
                Unit
            }
        }
    }
}

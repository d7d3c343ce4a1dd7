/*
 * Stores up to ten integer settings by id. Bit i of presentFlags records that id i has been set,
 * and merge copies only the ids that are set in the other instance.
 */
package app.hpack

class Settings2 {
    fun getInitialWindowSize(): Int {
        // Bit 128 marks id 7 as set; if it is unset, 65535 is returned.
        return if ((this.presentFlags and 128) != 0) {
            this.values[7]
        } else 65535
    }

    fun merge(other: Settings2) {
        for (i in 0..9) {
            if (((1 shl i) and other.presentFlags) != 0) {
                set(i, other.values[i])
            }
        }
    }

    fun set(id: Int, value: Int) {
        // Ids outside 0..9 are ignored without any error.
        if (id >= 0) {
            val iArr = this.values
            if (id < iArr.size) {
                this.presentFlags = this.presentFlags or (1 shl id)
                iArr[id] = value
            }
        }
    }

    var presentFlags = 0
    val values = IntArray(10)
}

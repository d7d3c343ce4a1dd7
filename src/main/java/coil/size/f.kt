package coil.size

/** A width and height pair. */
class f(
    val a: com.bumptech.glide.d_2,
    val b: com.bumptech.glide.d_2,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is f) return false
        return a == other.a && b == other.b
    }

    /**
     * Mixes both fields with 31, keeping equal pairs hashing alike as equals requires.
     */
    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }

    /**
     * Output depends on the toString of both field values.
     */
    override fun toString(): String {
        return "Size(width=$a, height=$b)"
    }

    companion object {
        /** Width and height both set to [b_2]. */
        @JvmField val c = f(b_2, b_2)
    }
}

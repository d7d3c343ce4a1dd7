package coil.size

/** A [g] that always resolves to the same [f]. */
internal class d_2(private val a: f) : g {
    /**
     * Returns the stored instance itself on every call.
     */
    override suspend fun a() = a

    /**
     * Equality follows only the wrapped value, so two instances over equal values match.
     */
    override fun equals(other: Any?) = this === other || (other is d_2 && a == other.a)

    override fun hashCode() = a.hashCode()
}

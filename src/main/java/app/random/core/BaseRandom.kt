/*
 * Implements RandomEngine by passing each call to the java.util.Random that subclasses return from
 * getRandom. These methods are final, so subclasses only choose the source, which is fetched again
 * on every call.
 */
package app.random.core

/**
 * 基于 java.util.Random 的随机数基类
 */
abstract class BaseRandom : RandomEngine() {

    /**
     * Keeps the top bitCount bits of nextInt. The mask is all ones for positive bitCount and zero
     * for 0, so nextBits(0) returns 0.
     */
    final override fun nextBits(bitCount: Int): Int =
        nextInt().ushr(32 - bitCount).and(-bitCount shr 31)

    final override fun nextInt(): Int = getRandom().nextInt()

    final override fun nextInt(until: Int): Int = getRandom().nextInt(until)

    final override fun nextBoolean(): Boolean = getRandom().nextBoolean()

    final override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }

    final override fun nextDouble(): Double = getRandom().nextDouble()

    final override fun nextFloat(): Float = getRandom().nextFloat()

    final override fun nextLong(): Long = getRandom().nextLong()

    abstract fun getRandom(): java.util.Random
}

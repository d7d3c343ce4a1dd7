/*
 * Draws every value from the calling thread's ThreadLocalRandom, fetched on each call so each
 * thread uses its own generator. The ranged overloads go directly to ThreadLocalRandom's bounded
 * methods.
 */
package app.random.fast

import app.random.core.BaseRandom
import java.util.concurrent.ThreadLocalRandom

/**
 * 使用线程的随机数引擎
 */
class CurrentThreadRandom : BaseRandom() {

    override fun getRandom(): java.util.Random {
        return ThreadLocalRandom.current()
    }

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)
}

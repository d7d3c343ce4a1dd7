/*
 * Draws each value from the object PathRecord(7).get() returns, cast to java.util.Random.
 */
package app.random.core

import B.PathRecord
import java.util.Random

/**
 * 使用默认随机数引擎
 */
class DefaultRandom : BaseRandom() {

    val threadLocalRandom = PathRecord(7)

    override fun getRandom(): Random = threadLocalRandom.get() as Random
}

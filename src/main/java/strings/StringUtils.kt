/*
 * Small string-building helpers the generated toString() methods and a few screens share: each
 * joins a value with the literal text around it.
 */
package strings

object StringUtils {
    /** sb + value + suffix, e.g. "LikeOk(result=" + 3 + ")". */
    @JvmStatic
    fun appendInt(sb: StringBuilder, suffix: String, value: Int): String =
        sb.append(value).append(suffix).toString()

    /** sb + value + suffix, e.g. "LoadingState(loading=" + true + ")". */
    @JvmStatic
    fun appendBoolean(sb: StringBuilder, value: Boolean, suffix: String): String =
        sb.append(value).append(suffix).toString()

    /** value + suffix, e.g. 30 and "%" give "30%". */
    @JvmStatic
    fun appendSuffix(value: Any?, suffix: String): String = "$value$suffix"

    /** prefix + value, e.g. 5 and "Lv" give "Lv5". */
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = "$prefix$value"

    /** prefix + value + suffix, e.g. markup around a number. */
    @JvmStatic
    fun wrap(value: Any?, prefix: String, suffix: String): String = "$prefix$value$suffix"

    /** start + first + middle + second + end, e.g. "(" + 2 + "/" + 5 + ")" gives "(2/5)". */
    @JvmStatic
    fun joinParts(first: Any?, start: String, second: Any?, middle: String, end: String): String =
        "$start$first$middle$second$end"

    /** base + radius * cos(angle): the wave's first anchor below its control point. */
    @JvmStatic
    fun solveCoordinate(angle: Double, radius: Int, base: Int): Double = base + radius * Math.cos(angle)
}

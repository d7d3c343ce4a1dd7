// The command letters of SVG path data (upper case absolute, lower case relative).
package pathdata

object PathCommands {
    @JvmField
    val commands: Set<String> = "MLHVCSQRAZmlhvcsqraz".map { it.toString() }.toSet()
}

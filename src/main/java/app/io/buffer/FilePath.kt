/*
 * Holds a path as raw bytes and derives its segments, parent and volume letter by scanning those
 * bytes, with several boundary checks done through helpers on g. Equality, hashing and ordering
 * use only the bytes, so two spellings of the same location are different FilePaths. Conversion to
 * File, NIO Path and String decodes the bytes as UTF-8.
 */
package app.io.buffer

import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import okio.ByteString
import okio.internal.g

class FilePath(val bytes: ByteString) : Comparable<FilePath> {
    val segments: List<ByteString>
        get() {
            val result = mutableListOf<ByteString>()
            // Scanning starts at the index the helper returns, or at 0 when it returns -1, and a
            // backslash at that index is skipped.
            var start = g.a(this)
            if (start == -1) start = 0
            else if (start < bytes.size && bytes[start] == '\\'.code.toByte()) start++

            for (i in start until bytes.size) {
                // Both slash and backslash split, and adjacent separators add an empty segment:
                // from start 0, "a//b" yields "a", "", "b".
                if (bytes[i] == '/'.code.toByte() || bytes[i] == '\\'.code.toByte()) {
                    result.add(bytes.substring(start, i))
                    start = i + 1
                }
            }

            // A trailing separator leaves start equal to size, so no empty last segment is added.
            if (start < bytes.size) {
                result.add(bytes.substring(start, bytes.size))
            }

            return result
        }

    val parent: FilePath?
        get() {
            if (bytes == g.d || bytes == g.a || bytes == g.b ||
                bytes.endsWith(g.e) && (bytes.size == 2 ||
                        bytes.rangeEquals(bytes.size - 3, g.a, 0, 1) ||
                        bytes.rangeEquals(bytes.size - 3, g.b, 0, 1))) {
                return null
            }

            // Uses the last g.a, and falls back to the last g.b only when g.a never occurs.
            val lastSlash = bytes.lastIndexOf(g.a).let {
                if (it == -1) bytes.lastIndexOf(g.b) else it
            }

            return when {
                // With a volume letter and the separator at index 2, the parent is the first three
                // bytes, or null when the path is only those three bytes.
                lastSlash == 2 && volumeLetter != null -> if (bytes.size == 3) null else FilePath(bytes.substring(0, 3))
                lastSlash == 1 && bytes.startsWith(g.b) -> null
                lastSlash == -1 && volumeLetter != null -> if (bytes.size == 2) null else FilePath(bytes.substring(0, 2))
                lastSlash == -1 -> FilePath(g.d)
                lastSlash == 0 -> FilePath(bytes.substring(0, 1))
                else -> FilePath(bytes.substring(0, lastSlash))
            }
        }

    val volumeLetter: Char?
        get() {
            // "D:" gives 'D'; a path containing g.a, shorter than 2 bytes, or without ':' as its
            // second byte gives null.
            if (bytes.indexOf(g.a) != -1 || bytes.size < 2 || bytes[1] != ':'.code.toByte()) return null
            val c = bytes[0].toChar()
            return if (c in 'a'..'z' || c in 'A'..'Z') c else null
        }
    fun resolve(child: String): FilePath {
        val fileBuffer = Buffer().apply { writeUtf8(child) }
        return g.b(this, g.d(fileBuffer, false), false)
    }

    /**
     * Orders by the raw bytes, not segment by segment.
     */
    override fun compareTo(other: FilePath) = bytes.compareTo(other.bytes)
    fun toFile() = File(bytes.utf8())
    fun toNioPath(): Path = Paths.get(bytes.utf8())

    override fun equals(other: Any?) = other is FilePath && other.bytes == bytes
    override fun hashCode() = bytes.hashCode()
    override fun toString() = bytes.utf8()

    companion object {
        val SEPARATOR: String = File.separator
    }
}

/*
 * Reads ahead in an upstream BufferedSource's buffer without consuming it, copying from its own
 * offset pos. It remembers the buffer's head segment and that segment's position, and refuses to
 * read once either has changed, which happens when the upstream is read directly.
 */
package app.io.buffer

import kotlin.math.min

class PeekSource(val upstream: BufferedSource) : Source {
    val buffer: Buffer = upstream.buffer
    var expectedSegment = buffer.head
    var expectedPos = expectedSegment?.pos ?: -1
    var closed = false
    var pos = 0L

    override fun timeout() = upstream.timeout()

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        val expected = expectedSegment
        check(expected == null || expected === buffer.head && expectedPos == buffer.head!!.pos) {
            "Peek source is invalid because upstream source was used"
        }

        if (byteCount == 0L) return 0L
        // Asks upstream to buffer at least pos + 1 bytes; if it cannot, the peek is at end of
        // stream.
        if (!upstream.request(pos + 1L)) return -1L

        if (expectedSegment == null && buffer.head != null) {
            expectedSegment = buffer.head
            expectedPos = buffer.head!!.pos
        }

        // Example: buffer size 10, pos 4 and byteCount 8 copy 6 bytes and move pos to 10.
        val toCopy = min(byteCount, buffer.size - pos)
        buffer.copyTo(sink, pos, toCopy)
        pos += toCopy
        return toCopy
    }

    override fun close() {
        closed = true
    }
}

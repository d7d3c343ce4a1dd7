/*
 * Decodes the pieces of HPACK header compression: prefixed integers, strings that may be
 * Huffman-coded, and a dynamic table of recent headers. The table fills dynamicTable from the last
 * slot toward index 0. The newest entry is at dynamicTableIndex + 1 and the oldest is in the last
 * slot, while headerCount and dynamicTableByteCount track its size. insertEntry evicts the oldest
 * entries to stay within maxDynamicTableSize, doubles the array when it is full, and also appends
 * every header it receives to headerList. getName resolves an index against the static table first
 * and then against this dynamic table.
 */
package app.hpack

import app.io.buffer.Buffer
import app.io.buffer.BufferedSource
import app.loader.GoogleIdTokenParser
import okio.ByteString
import java.io.EOFException
import java.io.IOException
import java.util.ArrayList

class HpackReader(source: FrameSource) {
    /**
     * Starts with room for 8 entries; insertEntry doubles the array when more are needed.
     */
    var dynamicTable: Array<Header?> = arrayOfNulls<Header>(8)

    var dynamicTableByteCount = 0
    var headerCount = 0
    val headerList: ArrayList<Header> = ArrayList<Header>()

    val source: BufferedSource = GoogleIdTokenParser.buffer(source)
    var maxDynamicTableSize = 4096
    /**
     * Next free slot; entries fill from here downward, so this starts at the last index.
     */
    var dynamicTableIndex = dynamicTable.size - 1

    /**
     * Removes entries from the oldest end until at least toEvict bytes are freed, and returns how
     * many went. For example, with the oldest entry at 40 bytes and toEvict 30, only that one is
     * removed.
     */
    fun evictEntries(toEvict: Int): Int {
        var toEvict = toEvict
        var evictedCount = 0
        if (toEvict > 0) {
            var j = dynamicTable.size - 1
            while (j >= dynamicTableIndex && toEvict > 0) {
                toEvict -= dynamicTable[j]!!.hpackSize
                dynamicTableByteCount -= dynamicTable[j]!!.hpackSize
                headerCount--
                evictedCount++
                j--
            }
            // Moves the surviving headerCount entries toward the end by evictedCount slots, so the
            // oldest one sits in the last slot again.
            System.arraycopy(
                dynamicTable, dynamicTableIndex + 1, dynamicTable,
                dynamicTableIndex + 1 + evictedCount, headerCount
            )
            dynamicTableIndex += evictedCount
        }
        return evictedCount
    }

    @Throws(IOException::class)
    fun getName(index: Int): ByteString {
        // Indices below the static table size are zero-based static entries.
        return if (index >= 0 && index <= StaticHeaderTable.staticTable.size - 1) {
            StaticHeaderTable.staticTable[index].name
        } else {
            // The first index past the static table maps to the newest dynamic entry at
            // dynamicTableIndex + 1; each larger index is one entry older.
            val dynamicTableIndex =
                dynamicTableIndex + 1 + (index - StaticHeaderTable.staticTable.size)
            if (dynamicTableIndex < 0 || dynamicTableIndex >= dynamicTable.size) {
                // The message reports the index as one-based.
                throw IOException("Header index too large ${index + 1}")
            } else {
                dynamicTable[dynamicTableIndex]!!.name
            }
        }
    }

    fun insertEntry(entry: Header) {
        headerList.add(entry)
        val delta = entry.hpackSize
        val maxSize = maxDynamicTableSize
        // A header larger than the whole table empties the table and is not stored, although it
        // was already added to headerList.
        if (delta > maxSize) {
            dynamicTable.fill(null)
            dynamicTableIndex = dynamicTable.size - 1
            headerCount = 0
            dynamicTableByteCount = 0
            return
        }
        // Frees just enough so that old plus new bytes fit. For example, 4000 bytes in use, delta
        // 200 and max 4096 evict at least 104 bytes. A zero or negative amount evicts nothing.
        evictEntries(dynamicTableByteCount + delta - maxSize)
        if (headerCount + 1 > dynamicTable.size) {
            val doubled = arrayOfNulls<Header>(dynamicTable.size * 2)
            // The old entries go into the upper half of the new array, so they stay aligned to the
            // end. For example, a full 8-slot array becomes 16 slots with entries in 8..15 and the
            // next free slot at 7.
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            dynamicTableIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        // Stores the entry in the free slot, then moves the free slot one lower.
        dynamicTable[dynamicTableIndex--] = entry
        headerCount++
        dynamicTableByteCount += delta
    }

    @Throws(EOFException::class)
    fun readByteString(): ByteString {
        val firstByte: Int = this.source.readByte().toInt()
        // The high bit of the first byte is the Huffman flag.
        val huffmanDecode = firstByte and 128 == 128
        // The length uses the low 7 bits as its prefix and may continue into later bytes.
        val length = readInt(firstByte and 255, 127).toLong()
        if (!huffmanDecode) {
            return source.readByteString(length)
        }
        val decodeBuffer = Buffer()

        // Huffman-decode by walking the code tree one byte of input at a time.
        val root = Huffman.root
        var node = root
        var accumulator = 0
        var accumulatorBitCount = 0
        var bytesRead = 0L
        while (bytesRead < length) {
            bytesRead += 1L
            val byteIn = source.readByte().toInt() and 0xff
            // After the inner loop fewer than 8 bits are pending, so at most 15 bits are ever
            // looked at, and bits shifted past the Int width are never used.
            accumulator = accumulator shl 8 or byteIn
            accumulatorBitCount += 8
            while (accumulatorBitCount >= 8) {
                val children = node.children!!
                // The 8 bits starting at the oldest pending bit select the child.
                node = children[accumulator ushr accumulatorBitCount - 8 and 0xff]!!
                // A leaf may represent fewer than 8 bits, so only its terminalBitCount bits are
                // consumed. The rest stay pending for the next symbol, starting again from the
                // root.
                if (node.children == null) {
                    decodeBuffer.writeByte(node.symbol)
                    accumulatorBitCount -= node.terminalBitCount
                    node = root
                    continue
                }
                // An inner node consumes a full byte and moves down one level.
                accumulatorBitCount -= 8
            }
        }
        // Drains symbols from the fewer than 8 leftover bits. It stops at an inner node, or at a
        // leaf that needs more bits than remain, which treats those bits as padding.
        while (accumulatorBitCount > 0) {
            val children = node.children!!
            // Left-aligns the leftover bits in a byte; for example, 3 pending bits are shifted up
            // by 5.
            val next = children[accumulator shl 8 - accumulatorBitCount and 0xff]!!
            if (next.children != null) {
                break
            }
            val terminalBitCount = next.terminalBitCount
            if (terminalBitCount > accumulatorBitCount) {
                break
            }
            decodeBuffer.writeByte(next.symbol)
            accumulatorBitCount -= terminalBitCount
            node = root
        }
        return decodeBuffer.readByteString(decodeBuffer.size)
    }

    @Throws(EOFException::class)
    fun readInt(firstByte: Int, prefixMask: Int): Int {
        // If the prefix bits are not all ones, they hold the whole value. Otherwise 7-bit groups
        // follow, low group first. With mask 127, bytes 0x81 then 0x01 give 127 + 1 + (1 shl 7) =
        // 256.
        val value = firstByte and prefixMask
        if (value < prefixMask) {
            return value
        }
        var b: Int
        var result = prefixMask
        var shift = 0
        do {
            b = source.readByte().toInt() and 255
            // Allows at most five continuation bytes (shifts 0 through 28).
            if (shift > 28) {
                throw IOException("HPACK integer too large")
            }
            val total = result.toLong() + ((b and 127).toLong() shl shift)
            // The sum is kept in a Long so that overflow past Int.MAX_VALUE is caught before
            // narrowing.
            if (total > Int.MAX_VALUE) {
                throw IOException("HPACK integer too large")
            }
            if (b and 128 == 0) {
                return total.toInt()
            }
            result = total.toInt()
            shift += 7
        } while (true)
    }
}

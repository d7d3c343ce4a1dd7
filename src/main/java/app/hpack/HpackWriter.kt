/*
 * Encodes header lists in HPACK form into out, keeping its own dynamic table with the same
 * end-aligned layout and eviction rules as HpackReader. writeHeaders first writes any pending
 * table size updates. For each header it then emits either a full index, a literal with an indexed
 * or new name that is added to the table, or, for pseudo-headers other than TARGET_AUTHORITY, a
 * literal that is not indexed. Strings go through writeByteString, which Huffman-codes only when
 * that is shorter, and every integer goes through writeInt.
 */
package app.hpack

import app.io.buffer.Buffer
import okio.ByteString
import java.util.Arrays

class HpackWriter(val out: Buffer) {
    val useCompression = true
    var dynamicTable: Array<Header?> = arrayOfNulls<Header>(8)
    var dynamicTableByteCount = 0
    var headerCount = 0
    var maxDynamicTableSize = 4096
    var dynamicTableIndex = dynamicTable.size - 1
    var emitDynamicTableSizeUpdate = false

    /**
     * Int.MAX_VALUE means that no smaller table size is waiting to be announced.
     */
    var smallestHeaderTableSize = Int.MAX_VALUE

    /**
     * Evicts the oldest entries until toEvict bytes are freed and shifts the rest back to the end
     * of the array.
     */
    fun evictEntries(toEvict: Int) {
        var toEvict = toEvict
        if (toEvict > 0) {
            var j = dynamicTable.size - 1
            var entriesToEvict = 0
            while (j >= dynamicTableIndex && toEvict > 0) {
                toEvict -= dynamicTable[j]!!.hpackSize
                dynamicTableByteCount -= dynamicTable[j]!!.hpackSize
                headerCount--
                entriesToEvict++
                j--
            }
            System.arraycopy(
                dynamicTable, dynamicTableIndex + 1, dynamicTable,
                dynamicTableIndex + 1 + entriesToEvict, headerCount
            )
            // Clears the slots left behind by the shift, so they no longer hold copies of entries.
            Arrays.fill(
                dynamicTable, dynamicTableIndex + 1, dynamicTableIndex + 1 + entriesToEvict, null
            )
            dynamicTableIndex += entriesToEvict
        }
    }

    /**
     * Follows the same sizing, eviction and doubling rules as HpackReader.insertEntry, without
     * keeping a list of headers.
     */
    fun insertEntry(entry: Header) {
        val delta = entry.hpackSize
        val maxSize = maxDynamicTableSize
        if (delta > maxSize) {
            dynamicTable.fill(null)
            dynamicTableIndex = dynamicTable.size - 1
            headerCount = 0
            dynamicTableByteCount = 0
            return
        }

        // Evicts only enough for the new entry to fit; a zero or negative amount leaves the table
        // unchanged.
        evictEntries(dynamicTableByteCount + delta - maxSize)
        if (headerCount + 1 > dynamicTable.size) {
            val doubled = arrayOfNulls<Header>(dynamicTable.size * 2)
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            dynamicTableIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        dynamicTable[dynamicTableIndex--] = entry
        headerCount++
        dynamicTableByteCount += delta
    }

    fun writeByteString(data: ByteString) {
        if (useCompression) {
            // Sums the Huffman code lengths in bits and rounds up to whole bytes. For example, 75
            // bits round up to 10 bytes, so a 10-byte string is written raw.
            var encodedBitCount = 0L
            for (i in 0 until data.size) {
                encodedBitCount += Huffman.codeBitCounts[data[i].toInt() and 0xff].toLong()
            }
            // Huffman-encode only when that makes the string shorter.
            if ((encodedBitCount + 7 shr 3).toInt() < data.size) {
                val huffmanBuffer = Buffer()
                var accumulator = 0L
                var accumulatorBitCount = 0
                for (i in 0 until data.size) {
                    val symbol = data[i].toInt() and 0xff
                    val code = Huffman.codes[symbol]
                    val codeBitCount = Huffman.codeBitCounts[symbol].toInt()
                    // The Long accumulator gives room for a whole code on top of up to 7 bits
                    // still pending.
                    accumulator = accumulator shl codeBitCount or code.toLong()
                    accumulatorBitCount += codeBitCount
                    while (accumulatorBitCount >= 8) {
                        accumulatorBitCount -= 8
                        // Writes the highest 8 pending bits and keeps the rest.
                        huffmanBuffer.writeByte((accumulator shr accumulatorBitCount).toInt())
                    }
                }
                if (accumulatorBitCount > 0) {
                    // Pads the last partial byte with 1 bits. For example, with 3 bits pending
                    // they are shifted to the top and 255 ushr 3 fills the low 5 bits with ones.
                    huffmanBuffer.writeByte(
                        (255L ushr accumulatorBitCount or (accumulator shl 8 - accumulatorBitCount)).toInt()
                    )
                }
                val huffmanBytes = huffmanBuffer.readByteString(huffmanBuffer.size)
                // The length prefix carries 0x80 as the Huffman flag and counts the encoded bytes.
                writeInt(huffmanBytes.size, PREFIX_7_BITS, 0x80)
                out.write(huffmanBytes)
                return
            }
        }
        // A raw string has the flag bit clear and a length equal to the byte count.
        writeInt(data.size, PREFIX_7_BITS, 0)
        out.write(data)
    }

    fun writeHeaders(headerBlock: ArrayList<Header>) {
        var entry: Header
        var headerCount = 0
        // A size update uses the 001 pattern with a 5-bit prefix. A smaller size recorded since
        // the last block is sent before the current maximum, and then both markers are reset.
        if (emitDynamicTableSizeUpdate) {
            if (smallestHeaderTableSize < maxDynamicTableSize) {
                writeInt(smallestHeaderTableSize, PREFIX_5_BITS, 0x20)
            }
            emitDynamicTableSizeUpdate = false
            smallestHeaderTableSize = Int.MAX_VALUE
            writeInt(maxDynamicTableSize, PREFIX_5_BITS, 0x20)
        }
        while (headerCount < headerBlock.size) {
            entry = headerBlock.get(headerCount)
            val name = entry.name.toAsciiLowercase()
            // Gives the zero-based first static index for the name. Adding one below turns it into
            // the one-based index that goes on the wire.
            val staticIndex = StaticHeaderTable.nameToFirstIndex.get(
                name
            )
            val value: ByteString = entry.value
            var headerIndex = -1
            var headerNameIndex = -1

            if (staticIndex != null) {
                headerNameIndex = staticIndex + 1
                // Values are only compared for static entries 2 through 7: first the entry at
                // staticIndex (sent as staticIndex + 1), then the next static entry (sent as
                // staticIndex + 2).
                if (2 <= headerNameIndex && headerNameIndex < 8) {
                    if (StaticHeaderTable.staticTable.get(staticIndex).value == value) {
                        headerIndex = headerNameIndex
                    } else if (StaticHeaderTable.staticTable.get(headerNameIndex).value == value) {
                        headerIndex = staticIndex + 2
                    }
                }
            }

            if (headerIndex == -1) {
                // Scans from the newest entry. Slot j is sent as j - dynamicTableIndex plus the
                // static table size, so the newest entry comes right after the static entries.
                var j = dynamicTableIndex + 1
                val length = dynamicTable.size
                while (j < length) {
                    if (dynamicTable.get(j)!!.name == name) {
                        if (dynamicTable.get(j)!!.value == value) {
                            headerIndex = j - dynamicTableIndex + StaticHeaderTable.staticTable.size
                            break
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = j - dynamicTableIndex + StaticHeaderTable.staticTable.size
                        }
                    }
                    j++
                }
            }
            if (headerIndex != -1) {

                // Indexed field: the high bit is set, and the index uses a 7-bit prefix.
                writeInt(headerIndex, PREFIX_7_BITS, 0x80)
            } else {

                if (headerNameIndex == -1) {
                    // 0x40 marks a literal that is added to the table. A new name is written as a
                    // string, followed by the value.
                    out.writeByte(0x40)
                    writeByteString(name)
                    writeByteString(value)
                    insertEntry(entry)
                } else {
                    // Pseudo-headers other than TARGET_AUTHORITY get a 4-bit prefix with the high
                    // bits zero, which marks the field as not indexed, and they are kept out of
                    // the table.
                    val isPseudoHeader = (name.startsWith(Header.PSEUDO_PREFIX)
                            && name != Header.TARGET_AUTHORITY)
                    if (!isPseudoHeader) {
                        // Literal with an indexed name: the 6-bit prefix is combined with the 0x40
                        // flag, and the entry is then added to the table.
                        writeInt(headerNameIndex, PREFIX_6_BITS, 0x40)
                        writeByteString(value)
                        insertEntry(entry)
                    } else {
                        writeInt(headerNameIndex, PREFIX_4_BITS, 0)
                        writeByteString(value)
                    }
                }
            }
            headerCount++
        }
    }

    /**
     * Values below the mask fit in the prefix. Otherwise the prefix is filled with ones and the
     * remainder follows in 7-bit groups, low group first. For example, 300 with mask 31 gives
     * bits|31, then 0x8D (269 and 127 with the high bit), then 0x02.
     */
    fun writeInt(value: Int, prefixMask: Int, bits: Int) {
        if (value < prefixMask) {
            out.writeByte(bits or value)
            return
        }
        out.writeByte(bits or prefixMask)
        var value = value
        value -= prefixMask
        while (value >= 0x80) {
            out.writeByte(value and 0x7f or 0x80)
            value = value ushr 7
        }
        out.writeByte(value)
    }

    /**
     * These are the masks for prefixes of 4, 5, 6 and 7 bits.
     */
    companion object {
        private const val PREFIX_4_BITS = 0x0f
        private const val PREFIX_5_BITS = 0x1f
        private const val PREFIX_6_BITS = 0x3f
        private const val PREFIX_7_BITS = 0x7f
    }
}

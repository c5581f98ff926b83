// okio keeps Segment, Buffer.head and Options.trie internal; this copy of its loops reads them directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.buffer

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * Stateless helpers that read okio segments directly: a byte comparison that spans segments, a
 * line read that drops a trailing CRLF or LF, and a trie-driven option selection.
 */
object BufferUtil {

    /**
     * Index n holds the lowercase ASCII hex digit for the nibble value n, so index 10 gives 'a'
     * and index 15 gives 'f'.
     */
    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * Returns true only if bytes[bytesOffset until bytesLimit] equals the buffer bytes that start
     * at bufPos in bufSegment, and true for an empty range. The caller must make sure that many
     * bytes follow bufPos, because the loop reads across segments without checking.
     */
    @JvmStatic
    fun rangeEquals(bufSegment: Segment, bufPos: Int, bytes: ByteArray, bytesOffset: Int, bytesLimit: Int): Boolean {
        var segment = bufSegment
        var pos = bufPos
        var limit = segment.limit
        var data = segment.data

        var i = bytesOffset
        while (i < bytesLimit) {
            // When the current segment runs out, the read moves to the next segment's pos, and
            // data and limit are reloaded so that later reads index the new array.
            if (pos == limit) {
                segment = segment.next!!
                data = segment.data
                pos = segment.pos
                limit = segment.limit
            }

            if (data[pos] != bytes[i]) {
                return false
            }

            pos++
            i++
        }

        return true
    }

    @JvmStatic
    fun Buffer.readUtf8Line(newline: Long): String {
        // Here newline is the buffer index of '\n'. For "ab\r\n", newline is 3 and byte 2 is '\r',
        // so the method returns "ab" and skips 2 bytes. The newline > 0 check avoids reading index
        // -1 when '\n' is the first byte.
        return if (newline > 0 && this[newline - 1] == '\r'.code.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = readUtf8(newline - 1)
            skip(2L)
            result

        } else {
            // Read everything until '\n', then skip the '\n'.
            val result = readUtf8(newline)
            skip(1L)
            result
        }
    }

    @JvmStatic
    fun Buffer.select(options: Options, toSelect: Boolean): Int {
        // Returns the index of the option whose bytes prefix the buffer, or the last prefix match
        // seen (-1 if none). When the buffer ends before the trie decides, toSelect makes it
        // return -2 instead. Each trie node starts with num and a prefix-match option (-1 if
        // none).
        val head = this.head ?: return if (!toSelect) -1 else -2

        var data = head.data
        var pos = head.pos
        var limit = head.limit
        val trie = options.trie
        var trieIndex = 0
        var result = -1
        var segment: Segment? = head

        trieCandidate@ while (true) {
            val num = trie[trieIndex++]
            var alternative = trie[trieIndex++]
            // This records the shorter option that has already matched, so a longer path that
            // fails later can still return it.
            if (alternative != -1) result = alternative
            // The buffer was used up exactly at a node boundary, so only the prefix result can
            // apply.
            if (segment === null) break

            if (num < 0) {
                // Scan a run of bytes that must all match.
                val toSearch = trieIndex + (num * -1)
                // toSearch marks where the run of -num bytes ends. The entry at that position is
                // the pointer to follow once every byte of the run matches.
                while (true) {
                    val c = data[pos++].toInt() and 0xff
                    if (c != trie[trieIndex++]) return result

                    val early = trieIndex == toSearch
                    if (pos == limit) {
                        segment = segment!!.next!!
                        pos = segment.pos
                        data = segment.data
                        limit = segment.limit
                        // Wrapping back to head means every buffered byte was read. A run cut
                        // short stops the search, while a completed run still reads its next
                        // pointer before the loop ends.
                        if (segment === head) {
                            if (!early) break@trieCandidate
                            segment = null
                        }
                    }

                    if (early) {
                        alternative = trie[trieIndex]
                        break
                    }
                }
            } else {
                // Select one of several possible next bytes.
                val c = data[pos++].toInt() and 0xff
                // A select node lists num sorted bytes, followed by their num pointers. With num
                // 3, the bytes sit at i..i+2 and the matching pointers at i+3..i+5.
                val default = trieIndex + num
                while (true) {
                    // When the byte is not one of the choices, the longest prefix match so far is
                    // returned.
                    if (trieIndex == default) return result
                    if (c == trie[trieIndex]) {
                        alternative =
                            trie[trieIndex + num]
                        break
                    }
                    trieIndex++
                }

                if (pos == limit) {
                    segment = segment.next!!
                    pos = segment.pos
                    data = segment.data
                    limit = segment.limit
                    if (segment === head) {
                        segment = null
                    }
                }
            }

            // A non-negative pointer is the index of an option. A negative pointer such as -12
            // continues the search at trie offset 12.
            if (alternative >= 0) return alternative
            trieIndex = -alternative

        }

        if (toSelect) return -2
        return result

    }

}

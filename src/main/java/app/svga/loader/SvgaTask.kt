/*
 * Runs one of three jobs chosen by tag, using three untyped slots whose meaning depends on the
 * tag. The three-argument constructor fixes tag 0, which loads a CacheItem through a CacheLoader
 * and reports progress as messages to the loader's handler.
 */
package app.svga.loader

import android.content.Context
import android.os.Bundle
import app.live.media.CompositeHandler
import com.opensource.svgaplayer.a_2
import com.opensource.svgaplayer.m_2
import com.opensource.svgaplayer.r_2
import com.opensource.svgaplayer.u_2
import java.io.File

class SvgaTask : Runnable {
    val tag: Int
    val second: Any?
    val third: Any?
    val first: Any?

    constructor(second: Any?, tag: Int, third: Any?, first: Any?) {
        this.tag = tag
        this.second = second
        this.third = third
        this.first = first
    }

    constructor(parser: CacheLoader, context: Context, path: CacheItem) {
        this.tag = 0
        this.first = parser
        this.second = context
        this.third = path
    }

    // Tag 0 loads a cache item, tag 1 decodes an asset, any other tag reports a finished parse.
    override fun run() {
        if (tag != 0) {
            if (tag == 1) {
                val handler = first as CompositeHandler
                val parser = second as r_2
                val str = third as String
                try {
                    val open = parser.a_3?.assets?.open(str)
                    if (open != null) {
                        parser.f(open, a_2.b("file:///assets/$str"), handler, true, str)
                    }
                } catch (e: Exception) {
                    r_2.i(e, handler, str)
                }
            } else {
                "================ $second parser complete ================"
                (third as m_2?)?.b(first as u_2)
            }
        } else {
            val path = third as CacheItem
            val parser = first as CacheLoader
            try {
                // Message 1 is sent before loading, so the handler gets it ahead of message 0 or
                // 2.
                var msg = parser.handler.obtainMessage(1)
                parser.handler.sendMessage(msg)
                val context = second as Context
                val result: File? = try {
                    parser.load(context, path)
                } finally {
                    (path as StreamHolder).release()
                }
                // Message 0 carries the item's length in arg1, the loaded File, possibly null, in
                // obj, and the item's path under "source".
                msg = parser.handler.obtainMessage(0).apply {
                    arg1 = path.length()
                    obj = result
                    data = Bundle().apply {
                        putString("source", path.path)
                    }
                }
                parser.handler.sendMessage(msg)
            } catch (e: Exception) {
                // Message 2 carries the same length and "source" as the success message but no
                // obj.
                val msg = parser.handler.obtainMessage(2)
                msg.arg1 = path.length()
                msg.data = Bundle().also { data ->
                    data.putString("source", path.path)
                }
                parser.handler.sendMessage(msg)
            }
        }
    }
}

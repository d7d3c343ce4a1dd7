/*
 * Told the outcome of producing a file for a key (e.g. a compressed picture): the file, or an
 * error description.
 */
package callback

import java.io.File
import top.zibin.luban.OnNewCompressListener

/** Luban's compression listener under this name: each source's file, or its failure. */
interface FileResultListener : OnNewCompressListener {
    fun onFileResult(key: String?, file: File?)

    fun onError(errorDesc: String?)

    override fun onStart() {}

    override fun onSuccess(source: String?, compressFile: File?) = onFileResult(source, compressFile)

    override fun onError(source: String?, e: Throwable?) = onError(source)
}

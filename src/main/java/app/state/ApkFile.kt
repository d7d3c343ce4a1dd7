/*
 * Declares an AppResult subtype whose only state is the File it wraps.
 */
package app.state

import java.io.File

class ApkFile(val apkFile: File) : AppResult()

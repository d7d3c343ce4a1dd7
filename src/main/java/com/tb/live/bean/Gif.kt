package com.tb.live.bean

data class Gif(
    val gif: String,
    val cover: String
) {

    val gifName: String
        get() {
            // A non-empty gif wins over cover; both empty gives "Gif".
            return when {
                gif.isNotEmpty() -> findName(gif)
                cover.isNotEmpty() -> findName(cover)
                else -> "Gif"
            }
        }

    // File name between the last "/" and the last ".", with underscores shown as spaces
    private fun findName(url: String): String {
        val start = url.lastIndexOf("/")
        val end = url.lastIndexOf(".")
        // No slash, no dot, or a dot before the last slash, as in "v1.2/clip", gives "Gif".
        if (start < 0 || end < 0 || start >= end) {
            return "Gif"
        }

        val name = url.substring(start + 1, end)
        return name.replace("_", " ")
    }

}

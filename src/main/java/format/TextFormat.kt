/*
 * Builds a resource URL from the review API's domain and a stored key, with exactly one "/"
 * between them; an empty key gives null.
 */
package format

object TextFormat {
    @JvmStatic
    fun joinUrl(domain: String, key: String): String? =
        if (key.isEmpty()) null else domain.trimEnd('/') + "/" + key.trimStart('/')
}

/*
 * The one setting for where the app's HTTP clients go. Every base URL the code names is passed
 * through url(): the literal written at the call site is the default, and the system property
 * live.api.baseUrl, when set, sends all of them to that server instead (e.g. a local stand-in
 * backend).
 */
package app.api

object ApiConfig {

    private const val PROPERTY = "live.api.baseUrl"

    private val override: String?
        get() = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }

    /** Base of the session API, without a trailing slash (callers append "/path/"). */
    val baseUrl: String
        get() = url("https://api.example")

    /**
     * The given literal, or the override when one is set. The override keeps the literal's
     * trailing slash or its lack of one, since Retrofit base URLs must end in "/".
     */
    fun url(default: String): String {
        val base = override?.trimEnd('/') ?: return default
        return if (default.endsWith("/")) "$base/" else base
    }
}

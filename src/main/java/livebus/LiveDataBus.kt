/*
 * Returns one LiveEvent per channel key, creating it on first request in a map built lazily by
 * ProviderFactory(21).
 */
package livebus

object LiveDataBus {
    val channels: Lazy<HashMap<String?, LiveEvent>> = lazy { ProviderFactory(21).invoke() as HashMap<String?, LiveEvent> }
    fun with(type: Class<*>, channel: String?): LiveEvent {
        val map = channels.value
        if (!map.containsKey(channel)) {
            map[channel] = LiveEvent()
        }
        return map[channel] as LiveEvent
    }
}

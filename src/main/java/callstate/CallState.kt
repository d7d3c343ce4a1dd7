/*
 * Where the current one-to-one call stands, as the video chat screen reacts to it: still
 * connecting, the other side already in a call (REQUESTING), the line dropped (REJECTING), in the
 * call (CALLING), or the other side busy.
 */
package callstate

enum class CallState {
    CONNECTING,
    REQUESTING,
    REJECTING,
    CALLING,
    BUSY
}

/*
 * Declares an AppResult subtype that wraps a Throwable. Equality and hash code depend only on that
 * cause, and the string form is Error(e=cause).
 */
package app.state

class ErrorResult(val cause: Throwable) : AppResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ErrorResult) {
            if (cause != other.cause) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return cause.hashCode()
    }

    override fun toString(): String {
        return "Error(e=" + cause + ')'
    }
}

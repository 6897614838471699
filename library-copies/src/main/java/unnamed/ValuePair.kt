/*
 * Holds two nullable values; toString prints them as, for example, (1, null).
 */
package unnamed

import java.io.Serializable

data class ValuePair(val first: Any?, val second: Any?) : Serializable {
    override fun toString(): String = "($first, $second)"
}

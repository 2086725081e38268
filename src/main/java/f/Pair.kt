package f

import java.io.Serializable

/**
 * Represents a generic pair of two values.
 *
 * @param A type of the first value.
 * @param B type of the second value.
 * @property first First value.
 * @property second Second value.
 */
public data class Pair<out A, out B>(
    public val first: A,
    public val second: B,
) : Serializable {

    /**
     * Pair(1, 2) prints as "(1, 2)", without the property names the data class default would add.
     */
    override fun toString(): String = "($first, $second)"
}

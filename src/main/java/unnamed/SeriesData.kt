/*
 * Holds a list of strings and prints it as Series(list=...).
 */
package unnamed

data class SeriesData(val items: List<String>) {
    override fun toString(): String = "Series(list=$items)"
}

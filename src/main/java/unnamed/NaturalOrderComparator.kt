/*
 * Orders values by their own compareTo. Its reversed() returns ReverseNaturalOrderComparator
 * rather than wrapping this comparator.
 */
package unnamed

private object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrderComparator
}

/*
 * Holds a char array with start and end indices; length() is end minus start.
 */
package unnamed

class CharBuffer2 {
  var position = 0
  var buffer: CharArray? = null
  var start = 0
  var end = 0

  fun length(): Int {
    return end - start
  }

  override fun toString(): String {
    return ""
  }
}

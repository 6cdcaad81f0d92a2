/*
 * Vararg append extensions that add each value in order and return the same builder for chaining;
 * an empty vararg leaves it unchanged.
 */
package unnamed

open class StringBuilderAppender : StringExtensionsBase() {
  companion object {

    @JvmStatic
    fun StringBuilder.append(vararg value: String): StringBuilder {
      value.forEach { s ->
        append(s)
      }
      return this
    }

    @JvmStatic
    fun StringBuilder.append(vararg value: Any): StringBuilder {
      value.forEach { s ->
        append(s)
      }
      return this
    }
  }
}

/*
 * IllegalArgumentException subclass that only forwards its message to the parent constructor.
 */
package unnamed

class InvalidInputException(detailMessage: String) : IllegalArgumentException(detailMessage)

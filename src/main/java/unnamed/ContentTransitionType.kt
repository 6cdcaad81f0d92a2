package unnamed

/** What the network login content shows: the code entry, or the signed-in confirmation. */
enum class ContentTransitionType { DEFAULT, SUCCESS }

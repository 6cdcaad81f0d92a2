/*
 * Adds no members of its own: it is a final, distinct type for Utf8Validator2.
 */
package unnamed;

public final class EmptyGeneratedMessage extends Utf8Validator2 {
}

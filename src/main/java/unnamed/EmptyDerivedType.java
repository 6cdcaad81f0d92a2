/*
 * Final subclass of MessageReadResult that adds no fields or methods.
 */
package unnamed;

public final class EmptyDerivedType extends MessageReadResult {}

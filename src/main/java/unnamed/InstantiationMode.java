/*
 * Names three instantiation modes as plain constants with no fields or behavior.
 */
package unnamed;

public enum InstantiationMode {
    LEGACY,
    AUTH_INSTANTIATION,
    CALLER_INSTANTIATION
}

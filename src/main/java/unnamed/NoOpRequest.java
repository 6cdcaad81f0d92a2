/*
 * Adds nothing to BaseRequest, and only serves as a concrete final subtype of it.
 */
package unnamed;

public final class NoOpRequest extends BaseRequest {
}

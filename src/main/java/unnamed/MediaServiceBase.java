/*
 * Subclass of androidx.media.u that adds no members or overrides.
 */
package unnamed;

public class MediaServiceBase extends androidx.media.u {
}

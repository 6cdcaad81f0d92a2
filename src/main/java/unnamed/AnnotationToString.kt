/*
 * Renders an annotation type and its member map as annotation-style text; each entry is formatted
 * by EntryFormatter.format.
 */
package unnamed

fun AnnotationToString(
    annotationType: Class<out Annotation>,
    content: Map<String, Any>,
) = buildString {
    append('@')
    append(annotationType.canonicalName)
    // An empty map still yields the parentheses, as in @Name().
    content.entries.joinTo(
        this,
        separator = ", ",
        prefix = "(",
        postfix = ")",
        transform = EntryFormatter::format,
    )
}

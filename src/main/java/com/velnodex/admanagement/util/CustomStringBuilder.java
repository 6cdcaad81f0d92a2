package com.velnodex.admanagement.util;

/**
 * Utility for building formatted strings in a more customised way.
 */
public final class CustomStringBuilder {


    /**
     * Formats the given HTML <code>String</code> with line breaks and indentation.
     * Returns the original data if the tags are unbalanced or the data is malformed.
     *
     * @param html The original data.
     * @return The formatted <code>String</code>.
     */
    public static String formatHtml(final String html) {

        // Any exception, such as one caused by a '<' as the last character, falls through to
        // returning the original data.
        try {
            StringBuilder builder = new StringBuilder();
            int indent = 0;
            char lastElement = 0;
            for (int i = 0; i < html.length(); i++) {
                char element = html.charAt(i);
                if (element == '<') {
                    // Reading past a trailing '<' throws here and is caught below.
                    char nextElement = html.charAt(i + 1);
                    if (nextElement == '/') {

                        // A closing tag steps back before its line break, so it lines up with its
                        // opening tag.
                        indent -= 1;
                    }
                    final StringBuilder formattedBuilder = new StringBuilder();
                    formattedBuilder.append(builder.toString());
                    // Breaks only at the start or after '>', so text stays on the line of its tag.
                    // Example: "<a><b>x</b></a>" becomes "\n<a>\n    <b>x</b>\n</a>".
                    if ((lastElement == 0) || (lastElement == '>')) {

                        formattedBuilder.append("\n");
                        for (int j = 0; j < indent * 4; j++) {
                            formattedBuilder.append(' ');
                        }
                    }
                    // Tags starting "<!", such as comments, do not open a level.
                    if ((nextElement != '/') && (nextElement != '!')) {
                        indent += 1;
                    }

                    builder = formattedBuilder;
                }
                builder.append(element);
                lastElement = element;
            }
            // A non-zero count means opening and closing tags did not pair up, so the original is
            // returned instead.
            if (indent == 0) {
                return builder.toString();
            }
        } catch (final Exception exception) {
            // malformed input: fall back to the original data
        }
        return html;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces.
     *
     * @param object Object to convert.
     * @return Result.
     */
    public static String toIndentedString(final Object object) {
        if (object == null) {
            return "null";
        }
        // Every line, including the first, gains four spaces.
        return "    " + object.toString().replace("\n", "\n    ");
    }

    /**
     * Removes one level of 4-space indentation from each line after the first.
     *
     * @param object Object to convert.
     * @return Result.
     */
    public static String toUnindentedString(final Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n    ", "\n");
    }


}

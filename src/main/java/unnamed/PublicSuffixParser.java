/*
 * Builds a map from domain suffixes to PublicSuffixType by reading a compact encoded trie. Each
 * node is a run of characters ending in one of & ? ! : , and its text is reversed and pushed onto
 * a stack. Joining the stack from the top then gives the full suffix, because child text sits
 * above its parents. parse reads top-level nodes one after another, each with a fresh stack.
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

public final class PublicSuffixParser {
    public static final Joiner JOINER = Joiner.on("");

    // Parses one node of the encoded suffix trie and returns the number of characters consumed.
    public static int parseNode(Deque<CharSequence> stack, String data, int start, ImmutableMap.Builder<String, PublicSuffixType> builder) {
        // Scans to the first terminator. If none is found, code is left as the last character
        // read, so no suffix is added and the node runs to the end of the data.
        int length = data.length();
        int endOfTypes = start;
        char code = '\0';
        for (; endOfTypes < length; endOfTypes++) {
            code = data.charAt(endOfTypes);
            if (code == '&' || code == '?' || code == '!' || code == ':' || code == ',') {
                break;
            }
        }
        CharSequence literal = data.subSequence(start, endOfTypes);
        stack.push(new StringBuilder(literal).reverse());
        addSuffix:
        {
            // The terminators ! ? : and , record the joined stack as a suffix, with its type
            // chosen by matching either code of a PublicSuffixType. An & adds nothing and only
            // opens children, an empty joined string is skipped, and an unmatched code throws
            // IllegalArgumentException.
            if (code == '!' || code == '?' || code == ':' || code == ',') {
                String suffix = JOINER.join(stack);
                if (suffix.length() > 0) {
                    for (PublicSuffixType type : PublicSuffixType.values()) {
                        if (type.a == code || type.b == code) {
                            builder.put(suffix, type);
                            break addSuffix;
                        }
                    }
                    throw new IllegalArgumentException(new StringBuilder(38)
                            .append("No enum corresponding to given code: ").append(code).toString());
                }
            }
        }
        // Steps past the terminator. A ? or , ends the node with no children. Otherwise children
        // are parsed until the character after one of them is ? or , which closes this node and is
        // consumed. For example, "x&y??" gives one entry, "yx", typed by the inner ? and closed by
        // the outer one.
        endOfTypes++;
        if (code != '?' && code != ',') {
            while (endOfTypes < length) {
                endOfTypes += parseNode(stack, data, endOfTypes, builder);
                if (data.charAt(endOfTypes) == '?' || data.charAt(endOfTypes) == ',') {
                    endOfTypes++;
                    break;
                }
            }
        }
        // Pops this node's text so the caller's stack is as it was on entry. The count returned
        // includes every terminator consumed.
        stack.pop();
        return endOfTypes - start;
    }

    public static ImmutableMap<String, PublicSuffixType> parse(String data) {
        ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.<String, PublicSuffixType>builder();
        int length = data.length();
        int i = 0;
        // Each call consumes at least one character, so i always advances. buildOrThrow throws if
        // the data lists the same suffix twice.
        while (i < length) {
            i += PublicSuffixParser.parseNode(Queues.newArrayDeque(), data, i, builder);
        }
        return builder.buildOrThrow();
    }
}

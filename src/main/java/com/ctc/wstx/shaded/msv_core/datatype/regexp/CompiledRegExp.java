/*
 * Wraps a RegexPattern as a RegExp and answers matches(String) by searching the input for a match
 * of the compiled pattern. The pattern is prepared on first use, and match state lives in one
 * shared Context; a call that finds that context busy uses a fresh one instead. After clearing
 * capture offsets, the search takes one of four paths: whole-input matching under option 512, a
 * plain substring search for a fixed-string pattern, a line-start scan for a leading type 7 op, or
 * a scan of start positions filtered by the pattern's possible first characters. On success, group
 * 0 records the span that was found.
 */
package com.ctc.wstx.shaded.msv_core.datatype.regexp;

import com.ctc.wstx.shaded.msv_core.datatype.xsd.regex.RegExp;

import unnamed.CharRange;
import unnamed.MatchGroups;
import unnamed.PatternOp;
import unnamed.RegexPattern;
import unnamed.Surrogates;

/** Compiled Regular Expression on {@link RegExp}. */
public final class CompiledRegExp implements RegExp
{
    /**
     * Pattern shared by every call; its compiled op, context and option flags are read and set
     * inside matches.
     */
    public final RegexPattern pattern;
    
    /**
     * Stores the pattern as given; preparation waits until the first matches call.
     */
    public CompiledRegExp( RegexPattern re ) {
        this.pattern = re;
    }

    @Override
    public final boolean matches(String str) {
        RegexPattern regex = pattern;
        int length = str.length();
        // Locking on the pattern makes the lazy prepare and context creation happen once, even
        // when several threads call matches at the same moment.
        synchronized (regex) {
            if (regex.compiledOp == null) {
                regex.prepare();
            }
            if (regex.context == null) {
                regex.context = new RegexPattern.Context();
            }
        }
        MatchGroups groups;
        int end;
        RegexPattern.Context context;
        // The context lock covers both the inUse check and the claim, so two threads cannot take
        // the shared context together; the thread that loses the race gets a private Context that
        // no other call sees.
        synchronized (regex.context) {
            context = regex.context;
            // The shared context is busy, so this call works on its own one
            if (context.inUse) {
                context = new RegexPattern.Context();
            }
            int offsetCount = regex.offsetCount;
            context.target = str;
            context.limit = length;
            context.length = length;
            context.inUse = true;
            groups = null;
            context.groups = null;
            int[] offsets = context.offsets;
            // The offsets array is reallocated only when it is missing or sized for a different
            // offset count; otherwise it is reused and cleared below.
            if (offsets == null || offsets.length != offsetCount) {
                context.offsets = new int[offsetCount];
            }
            int index = 0;
            // Sets every capture offset to -1, meaning unset. end also starts at -1 here, even
            // when offsetCount is 0, so it still means no match if no branch below assigns it.
            while (true) {
                end = -1;
                if (index >= offsetCount) {
                    break;
                }
                context.offsets[index] = -1;
                index++;
            }
        }
        // Group storage is built per call only when the pattern needs groups; otherwise
        // context.groups stays null and the group 0 bookkeeping below is skipped.
        if (regex.needsGroups) {
            groups = new MatchGroups();
            groups.setGroupCount(regex.groupCount);
        }
        context.groups = groups;
        // Option 512: the whole input has to match from its start
        if (RegexPattern.isSet(regex.options, 512)) {
            // match returns the end index of a match that starts at 0, or a negative value when
            // there is none. The result counts only if it reaches the limit, so for "abc" a match
            // ending at 2 gives false.
            int matchEnd = regex.match(context, regex.compiledOp, 0, 1, regex.options);
            if (matchEnd == context.limit) {
                MatchGroups found = context.groups;
                if (found != null) {
                    found.beginnings[0] = 0;
                    found.ends[0] = matchEnd;
                }
                context.inUse = false;
                return true;
            }
            return false;
        }
        if (regex.fixedStringOnly) {
            // find returns the index of the fixed string, or a negative value when it is absent.
            // Group 0 then runs from that index to the index plus the string's length: found at 3
            // with a 4-char string gives 3 to 7.
            int foundAt = regex.fixedStringMatcher.find(context.limit, str);
            if (foundAt >= 0) {
                MatchGroups found = context.groups;
                if (found != null) {
                    found.beginnings[0] = foundAt;
                    int foundEnd = regex.fixedString.length() + foundAt;
                    found.ends[0] = foundEnd;
                }
                context.inUse = false;
                return true;
            }
            context.inUse = false;
            return false;
        }
        // When fixedString is set and find reports it absent, the input is rejected without
        // running the full matcher.
        if (regex.fixedString != null && regex.fixedStringMatcher.find(context.limit, str) < 0) {
            context.inUse = false;
            return false;
        }
        // A match needs at least minLength chars, so for length 10 and minLength 3 the starts run
        // from 0 to 7; if minLength exceeds the length, no start is tried and end stays -1.
        int lastStart = context.limit - regex.minLength;
        PatternOp op = regex.compiledOp;
        int start;
        // A leading op of type 7 over type 0 is only tried at line starts, unless option 4 is set
        if (op != null && op.type == 7 && op.child().type == 0) {
            // With option 4 set, only position 0 is tried; otherwise the loop tries each position
            // that begins a line.
            boolean singleLine = RegexPattern.isSet(regex.options, 4);
            start = 0;
            if (singleLine) {
                end = regex.match(context, regex.compiledOp, 0, 1, regex.options);
            } else {
                // atLineStart is 1 at position 0 and after each line terminator, and a failed try
                // clears it so the rest of that line is skipped; for "ab\ncd" the tries are at 0
                // and 3.
                int atLineStart = 1;
                for (; start <= lastStart; start++) {
                    if (RegexPattern.isLineTerminator(str.charAt(start))) {
                        atLineStart = 1;
                    } else {
                        if (atLineStart != 0) {
                            end = regex.match(context, regex.compiledOp, start, 1, regex.options);
                            if (end >= 0) {
                                break;
                            }
                        }
                        atLineStart = 0;
                    }
                }
            }
        } else {
            CharRange firstChars = regex.firstChars;
            if (firstChars == null) {
                // With no first-character set, every start from 0 to lastStart is tried in order,
                // stopping at the first match.
                for (start = 0; start <= lastStart; start++) {
                    end = regex.match(context, regex.compiledOp, start, 1, regex.options);
                    if (end >= 0) {
                        break;
                    }
                }
            } else if (RegexPattern.isSet(regex.options, 2)) {
                // Option 2: the first character is checked ignoring case
                CharRange caseInsensitive = regex.firstChars.caseInsensitive();
                for (start = 0; start <= lastStart; start++) {
                    char ch = str.charAt(start);
                    int next;
                    // A high surrogate followed by another char is composed into one code point
                    // before the set test; a lone high surrogate at the end falls through to the
                    // single-char test.
                    if (Surrogates.isHigh(ch) && (next = start + 1) < context.limit) {
                        if (!caseInsensitive.contains(Surrogates.compose(ch, str.charAt(next)))) {
                            continue;
                        }
                    } else if (!caseInsensitive.contains(ch)) {
                        // Besides the char itself, its upper case and the lower case of that upper
                        // case are tried; a start is skipped only when none of the three is in the
                        // set.
                        char upper = Character.toUpperCase(ch);
                        if (!caseInsensitive.contains(upper) && !caseInsensitive.contains(Character.toLowerCase(upper))) {
                            continue;
                        }
                    }
                    end = regex.match(context, regex.compiledOp, start, 1, regex.options);
                    if (end >= 0) {
                        break;
                    }
                }
            } else {
                // Only starts whose char, or composed surrogate pair, is in firstChars reach the
                // full matcher.
                for (start = 0; start <= lastStart; start++) {
                    int ch = str.charAt(start);
                    if (Surrogates.isHigh(ch)) {
                        int next = start + 1;
                        if (next < context.limit) {
                            ch = Surrogates.compose(ch, str.charAt(next));
                        }
                    }
                    if (firstChars.contains(ch)) {
                        end = regex.match(context, regex.compiledOp, start, 1, regex.options);
                        if (end >= 0) {
                            break;
                        }
                    }
                }
            }
        }
        // start still holds the position where the loop broke (0 on the single-line path), so
        // group 0 runs from start to end.
        if (end >= 0) {
            MatchGroups found = context.groups;
            if (found != null) {
                found.beginnings[0] = start;
                found.ends[0] = end;
            }
            context.inUse = false;
            return true;
        }
        context.inUse = false;
        return false;
    }
}

/*
 * Tests input against the pattern from a source, optionally letting a match of only the start of
 * the input count.
 */
package text.regex;

import nl.f_2;

public interface MatchPredicate {
    boolean matches(final CharSequence input, final f_2 patternSource, final boolean allowPrefixMatch);
}

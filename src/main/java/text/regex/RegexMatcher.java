/*
 * Decides whether input matches a regex taken from an f_2 source, compiling each distinct pattern
 * string once through a 100-entry PatternCache. The result depends on whether the pattern covers
 * all of the input or only its start.
 */
package text.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.f_2;

public final class RegexMatcher implements MatchPredicate {
    private final PatternCache cache;

    private RegexMatcher() {
        this.cache = new PatternCache(100);
    }

    // A match of only the start of the input counts when allowPrefixMatch is set
    private static boolean matchesPattern(final CharSequence input, final Pattern pattern, final boolean allowPrefixMatch) {
        final Matcher matcher = pattern.matcher(input);
        // lookingAt anchors at the start but not at the end, so no match from the start means no
        // match at all.
        if (!matcher.lookingAt()) {
            return false;
        }
        // With pattern "ab", input "ab" gives true, while input "abc" falls through and returns
        // allowPrefixMatch.
        if (matcher.matches()) {
            return true;
        }
        return allowPrefixMatch;
    }

    @Override
    public boolean matches(final CharSequence charSequence, final f_2 patternSource, final boolean allowPrefixMatch) {
        final String pattern = patternSource.a();
        // An empty pattern string is rejected before the cache is consulted.
        if (pattern.length() == 0) {
            return false;
        }
        return matchesPattern(charSequence, this.cache.getPattern(pattern), allowPrefixMatch);
    }

    /**
     * The constructor is private, so this is the only way to make one, and each call gets its own
     * cache.
     */
    public static MatchPredicate create() {
        return new RegexMatcher();
    }
}

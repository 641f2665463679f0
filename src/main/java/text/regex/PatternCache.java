/*
 * Caches compiled regular expressions by their source string in a synchronized, size-bounded map
 * that evicts the least recently used entry. getPattern compiles and stores a pattern only on a
 * miss. If the regex is invalid, Pattern.compile throws and nothing is stored.
 */
package text.regex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache
{
    /**
     * Keyed by the exact regex text, so patterns that differ only in spacing are compiled and
     * stored separately.
     */
    private LruMap<String, Pattern> entries;

    public PatternCache(final int maxSize) {
        this.entries = new LruMap<String, Pattern>(maxSize);
    }

    public Pattern getPattern(final String regex) {
        // A hit also refreshes the entry's recency, because the map is access-ordered.
        Pattern pattern = this.entries.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            this.entries.put(regex, pattern);
        }
        return pattern;
    }

    // Access-ordered map that drops the least recently used entry beyond maxSize
    private static class LruMap<K, V>
    {
        private int maxSize;
        private LinkedHashMap<K, V> map;

        public LruMap(final int maxSize) {
            this.maxSize = maxSize;
            // Capacity maxSize * 4 / 3 + 1 keeps maxSize entries under the 0.75 load factor; for
            // example, 100 gives 134. The true flag orders entries by access, not by insertion.
            this.map = new LinkedHashMap<K, V>(maxSize * 4 / 3 + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(final Map.Entry<K, V> entry) {
                    // Runs after each insert; with maxSize 0, the entry just added is dropped at
                    // once, so nothing stays cached.
                    return this.size() > LruMap.this.maxSize;
                }
            };
        }

        public synchronized V get(final K k) {
            return this.map.get(k);
        }

        public synchronized void put(final K k, final V v) {
            this.map.put(k, v);
        }
    }
}

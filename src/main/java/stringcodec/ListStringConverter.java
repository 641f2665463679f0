/*
 * Converts between a list of strings and a single string, in both directions.
 */
package stringcodec;

import java.util.List;

public interface ListStringConverter {
    String join(List<String> list);

    List<String> split(String str);
}

/*
 * Exposes a single raw, untyped Map through getMap.
 */
package app.util2;

import java.util.Map;

public interface MapProvider {

    Map getMap();
}

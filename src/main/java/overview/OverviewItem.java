/*
 * Abstract base for overview items: typed items with Long ids.
 */
package overview;

public abstract class OverviewItem implements TypedItem<OverviewItem, Long> {

}

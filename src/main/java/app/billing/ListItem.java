/*
 * Common base for rows of the recording list, identified by a Long id.
 */
package app.billing;

public abstract class ListItem implements ComparableItem<ListItem, Long> {

}

/*
 * Abstract base for Identified entries; its gId starts empty and has no setter here.
 */
package app.billing;

import items.Identified;

public abstract class BaseListItem<T> implements Identified<T> {

    private String gId = "";
    private String label = "";

    public String getGId() {
        return gId;
    }
}

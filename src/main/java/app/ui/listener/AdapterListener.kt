package app.ui.listener

import app.model.CatalogItem

/**
 * Clicks on the rows of the catalogs list.
 */
interface AdapterListener {
    fun onItemClick(item: CatalogItem)
}

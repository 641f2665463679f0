package app.model

/**
 * One catalog of a manufacturer as the catalogs list shows it: its id (swiping removes it by this
 * id) and its name.
 */
data class CatalogItem(
    val id: Int = 0,
    val name: String = "",
)

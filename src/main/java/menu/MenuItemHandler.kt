package menu

/** What the side menu's entries report to the screen that shows them (MenuListFragment). */
interface MenuItemHandler {
    fun onItemClick(id: Int)
    fun add(action: Int)
    fun onShareRequested(id: Int)
    fun onStoreRequested(id: Int)
    fun onIgnoredFirst(id: Int)
    fun onCallRequested(id: Int)
    fun onIgnoredSecond(id: Int)
}

package app.ui.components

/**
 * How a Compose screen draws its top app bar: a large title bar, a small bar with a back button,
 * or none (a page inside a screen that draws its own bar). The callers name these three.
 */
enum class ToolbarStyle {
    LargeSimple,
    SmallWithBackButton,
    Disabled
}

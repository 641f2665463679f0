package measurement.ui

/** What the drawing editor's tool buttons and length input ask of the fragment (its binding's listener). */
interface ToolbarActions {
    fun onDrawStart()

    fun onDoneLine()

    fun onToggleInputVisibility()

    fun onToggleDrawerMode()

    fun onZoomIn()

    fun onZoomOut()

    fun onUndo()

    fun onBackspace()

    fun onAppendDigit(value: String?)

    fun onValueInput(s: String?)

    fun onResetDrawing()

    fun onToggleAreaCalc()

    fun onInfo()
}

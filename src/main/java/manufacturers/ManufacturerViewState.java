package manufacturers;

/**
 * The view state of a manufacturer card (app.binding.ManufacturerBinding's viewState variable). Nothing in the tree
 * reads a member of it, so it has none.
 */
public class ManufacturerViewState {
}

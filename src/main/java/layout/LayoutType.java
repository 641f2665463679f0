package layout;

/**
 * How the overview lays out its category rows (OverviewFragment, app.overview.OverviewAdapter):
 * a list of compact rows or a grid of cards.
 */
public enum LayoutType {
    LINEAR,
    GRID
}

package media;

/**
 * A row of the money overview list: the item card bindings (app.ui.binding.ItemCardBinding and
 * its siblings) show it and hand it to app.overview.OverviewCallback when it is clicked.
 */
public class MediaItem {
}

package net.pelrelin.vp.model;

/**
 * The item of the logs menu row (app.binding.MenuItemLogsBinding's item variable). Nothing in the tree reads a member
 * of it, so it has none.
 */
public class MenuItemLogs {
}

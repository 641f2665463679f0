package net.pelrelin.vp.db;

/**
 * What the walls of a measured room are made of; the ordinal is stored with the measurement.
 */
public enum WallType {
    BRICK
}

package net.pelrelin.vp.db.dao.cache;

/**
 * Data access for the cached profiles table of CacheDatabase. Nothing in the program reads or
 * writes it through this DAO yet.
 */
public interface ProfilesDao {
}

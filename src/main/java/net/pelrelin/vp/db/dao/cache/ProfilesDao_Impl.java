package net.pelrelin.vp.db.dao.cache;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ProfilesDao for CacheDatabase.
 */
public final class ProfilesDao_Impl implements ProfilesDao {
  private final RoomDatabase __db;

  public ProfilesDao_Impl(final RoomDatabase db) {
    this.__db = db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

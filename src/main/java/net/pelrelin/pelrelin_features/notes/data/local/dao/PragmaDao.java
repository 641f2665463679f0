package net.pelrelin.pelrelin_features.notes.data.local.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Runs a pragma given as a raw query (for example "pragma wal_checkpoint(full)") on the database
 * that owns this DAO.
 */
public interface PragmaDao {
    int checkpoint(SupportSQLiteQuery query);
}

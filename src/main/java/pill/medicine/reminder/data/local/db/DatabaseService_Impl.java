/*
 * Gives Room the open helper and invalidation tracker for a database that has no tables.
 * createOpenHelper wraps the delegate below in a RoomOpenHelper, which calls it on create, open
 * and schema validation, and passes the result to the configured SQLite helper factory.
 * createInvalidationTracker supplies empty table maps, so the tracker has no table to watch.
 */
package pill.medicine.reminder.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Room's implementation of DatabaseService, loaded by Room.databaseBuilder by name. The schema has
 * no entities; RoomOpenHelper creates and fills its own master table.
 */
public final class DatabaseService_Impl extends DatabaseService {
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must match the @Database version. The two strings are the identity hash and the
    // legacy hash, which RoomOpenHelper compares with those stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database for RoomDatabase's own use, then lets the invalidation tracker
        // set itself up on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // With no tables there is nothing to compare, so every opened schema is reported valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d41d8cd98f00b204e9800998ecf8427e", "d41d8cd98f00b204e9800998ecf8427e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration. A null name there means an in-memory
    // database.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no entities or views to observe.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0));
  }

  @Override
  public void clearAllTables() {
  }
}

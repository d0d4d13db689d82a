package pill.medicine.reminder.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The app keeps its data in Firestore; this Room database holds no tables yet.
 */
@Database(entities = [], version = 1, exportSchema = false)
abstract class DatabaseService : RoomDatabase()

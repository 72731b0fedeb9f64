/*
 * Declares the Room database's entity set, schema version 1 and the IntListConverter column
 * conversions, with one abstract getter per DAO. ShakeRoomDatabase_Impl supplies the getters and
 * the schema. Any change to the entities or DAOs here has to be mirrored there, in its CREATE
 * statements, expected table shapes and IDENTITY_HASH.
 */
package net.zalrenor.app.data.local.room;

import androidx.room.Database;
import androidx.room.TypeConverters;

import app.data.dao.IntListConverter;
import app.data.dao.SavedCardDao;
import app.data.dao.SavedContactDao;
import app.data.dao.SavedNoteDao;
import app.data.dao.SavedTaskDao;

import net.zalrenor.app.domain.models.SavedCard;
import net.zalrenor.app.domain.models.SavedContact;
import net.zalrenor.app.domain.models.SavedNote;
import net.zalrenor.app.domain.models.SavedTask;

/**
 * The app's Room database: the tables SavedCards, SavedContacts, SavedNotes and SavedTasks, one DAO
 * each. w.b0.o is RoomDatabase under the name the DAO code takes. No annotation processor runs here:
 * ShakeRoomDatabase_Impl, beside this class, is the part Room would generate (schema, DAO getters),
 * and Room.databaseBuilder(context, ShakeRoomDatabase.class, name) finds it by that name.
 */
@Database(entities = {SavedCard.class, SavedContact.class, SavedNote.class, SavedTask.class}, version = 1, exportSchema = false)
@TypeConverters(IntListConverter.class)
public abstract class ShakeRoomDatabase extends w.b0.o {

    public abstract SavedCardDao cardDao();

    public abstract SavedContactDao contactDao();

    public abstract SavedNoteDao noteDao();

    public abstract SavedTaskDao taskDao();
}

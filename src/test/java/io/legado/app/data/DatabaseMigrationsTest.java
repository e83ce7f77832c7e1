/*
 * Builds a version 3 database by hand, with a chapters table holding one row, and runs the app's
 * own migration that starts at version 3 on it. The test then checks that the existing row keeps
 * its title, that the columns the migration adds read as null or 0 for it, and that the new
 * bookdown table takes rows with a 0 default download state.
 */
package io.legado.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reader's book database moves to version 4 through DatabaseMigrations, keeping the stored chapters. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationsTest {

    /**
     * With a null name the helper opens an in-memory database, so each call starts with nothing
     * stored.
     */
    private static SupportSQLiteDatabase version3Database() {
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(3) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Only the columns this test reads before the migration exist; the
                        // migration must add the rest.
                        db.execSQL("CREATE TABLE chapters (url TEXT NOT NULL PRIMARY KEY, title TEXT)");
                        db.execSQL("INSERT INTO chapters (url, title) VALUES ('c1', 'Chapter 1')");
                    }

                    // Left empty: the database is created at version 3 and never upgraded through
                    // this callback.
                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build();
        // Opening the database writable is what runs onCreate.
        return new FrameworkSQLiteOpenHelperFactory().create(config).getWritableDatabase();
    }

    /**
     * Looks the migration up by its start version, so the test does not depend on the order of the
     * list; a missing one fails the test.
     */
    private static Migration from(int start) {
        for (Migration m : DatabaseMigrations.INSTANCE.getMigrations()) {
            if (m.startVersion == start) return m;
        }
        throw new AssertionError("no migration from " + start);
    }

    @Test
    public void migration3To4KeepsChaptersAndAddsDownloads() {
        SupportSQLiteDatabase db = version3Database();
        // Only the migration from version 3 is run, not a chain to the latest version.
        from(3).migrate(db);
        try (Cursor c = db.query("SELECT title, txtUrl, isReceiveCoins, applaudCount FROM chapters")) {
            c.moveToFirst();
            assertEquals("Chapter 1", c.getString(0));
            // The added txtUrl column has no value for the old row, while the two counters default
            // to 0.
            assertNull(c.getString(1));
            assertEquals(0, c.getInt(2));
            assertEquals(0, c.getInt(3));
        }
        // Only the key and name are given, so bookDownState must come from the table's default.
        db.execSQL("INSERT INTO bookdown (bookId, bookName) VALUES ('b1', 'Book')");
        try (Cursor c = db.query("SELECT bookName, bookDownState FROM bookdown WHERE bookId = 'b1'")) {
            c.moveToFirst();
            assertEquals("Book", c.getString(0));
            assertEquals(0, c.getInt(1));
        }
    }
}

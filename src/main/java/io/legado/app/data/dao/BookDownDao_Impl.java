/*
 * Stores and reads book download records in the bookdown table through Room, implementing
 * BookDownDao. The constructor builds three reusable statements over the shared RoomDatabase: an
 * insert-or-replace adapter, an update adapter that finds rows by bookId, and a delete-by-bookId
 * statement. insert, upDate and delByBook each run one of these inside a transaction of their own.
 * Reads go the other way: flowAll returns a Flow that re-runs its query whenever the bookdown
 * table changes, while flowAllBook and getBookDown query once on the calling thread. Each of the
 * three readers maps all fourteen columns back onto a fresh BookDownInfo by column name.
 */
package io.legado.app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.BookDownInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class BookDownDao_Impl implements BookDownDao {
    /**
     * Database shared by every method here; all statements below are compiled against it, and
     * every write opens its transaction on it.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by each insert call. It binds a BookDownInfo into
     * the fourteen placeholders of an INSERT OR REPLACE, so a row that clashes on a unique key is
     * replaced instead of raising an error.
     */
    private final EntityInsertionAdapter<BookDownInfo> __insertionAdapterOfBookDownInfo;
    /**
     * Built once in the constructor; it rewrites every column of an existing row, which it finds
     * by bookId.
     */
    private final EntityDeletionOrUpdateAdapter<BookDownInfo> __updateAdapterOfBookDownInfo;
    /**
     * One compiled delete statement shared between calls; delByBook must acquire it and release it
     * afterwards so that the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelByBook;

    /**
     * Returns an empty list because every column here maps straight to a string or an integer, so
     * no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public BookDownDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Placeholder positions follow the column list in the query, from bookId at 1 to
        // bookIsSelected at 14, and bind must fill them in that same order.
        this.__insertionAdapterOfBookDownInfo = new EntityInsertionAdapter<BookDownInfo>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bookdown` (`bookId`,`bookAuthor`,`userDownId`,`bookName`,`bookChapterNum`,`bookDownChapterNum`,`bookCover`,`bookBriefIntroduction`,`bookContent`,`bookSize`,`bookDownSize`,`downTime`,`bookDownState`,`bookIsSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sQLiteStatement, BookDownInfo bookDownInfo) {
                // Text fields that are absent are bound with bindNull, so the column stores SQL
                // NULL rather than a string.
                if (bookDownInfo.getBookId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, bookDownInfo.getBookId());
                }
                if (bookDownInfo.getBookAuthor() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, bookDownInfo.getBookAuthor());
                }
                if (bookDownInfo.getUserDownId() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, bookDownInfo.getUserDownId());
                }
                String bookName = bookDownInfo.bookName;
                if (bookName == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindString(4, bookName);
                }
                // Chapter counts, download time and state always go through bindLong, so these
                // columns never receive NULL from this adapter.
                sQLiteStatement.bindLong(5, bookDownInfo.getBookChapterNum());
                sQLiteStatement.bindLong(6, bookDownInfo.getBookDownChapterNum());
                if (bookDownInfo.getBookCover() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindString(7, bookDownInfo.getBookCover());
                }
                if (bookDownInfo.getBookBriefIntroduction() == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindString(8, bookDownInfo.getBookBriefIntroduction());
                }
                if (bookDownInfo.getBookContent() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindString(9, bookDownInfo.getBookContent());
                }
                if (bookDownInfo.getBookSize() == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindString(10, bookDownInfo.getBookSize());
                }
                if (bookDownInfo.getBookDownSize() == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindString(11, bookDownInfo.getBookDownSize());
                }
                sQLiteStatement.bindLong(12, bookDownInfo.getDownTime());
                sQLiteStatement.bindLong(13, bookDownInfo.getBookDownState());
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // the readers below turn any nonzero value back into true.
                sQLiteStatement.bindLong(14, bookDownInfo.getBookIsSelected() ? 1 : 0);
            }
        };
        // Room's update adapter; handleMultiple in upDate runs this statement once per entity
        // passed in.
        this.__updateAdapterOfBookDownInfo = new EntityDeletionOrUpdateAdapter<BookDownInfo>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint clash fail the statement, and with it the
                // transaction opened in upDate, rather than replacing rows the way the insert
                // adapter does.
                return "UPDATE OR ABORT `bookdown` SET `bookId` = ?,`bookAuthor` = ?,`userDownId` = ?,`bookName` = ?,`bookChapterNum` = ?,`bookDownChapterNum` = ?,`bookCover` = ?,`bookBriefIntroduction` = ?,`bookContent` = ?,`bookSize` = ?,`bookDownSize` = ?,`downTime` = ?,`bookDownState` = ?,`bookIsSelected` = ? WHERE `bookId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement sQLiteStatement, BookDownInfo bookDownInfo) {
                if (bookDownInfo.getBookId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindString(1, bookDownInfo.getBookId());
                }
                if (bookDownInfo.getBookAuthor() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, bookDownInfo.getBookAuthor());
                }
                if (bookDownInfo.getUserDownId() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, bookDownInfo.getUserDownId());
                }
                String bookName = bookDownInfo.bookName;
                if (bookName == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindString(4, bookName);
                }
                sQLiteStatement.bindLong(5, bookDownInfo.getBookChapterNum());
                sQLiteStatement.bindLong(6, bookDownInfo.getBookDownChapterNum());
                if (bookDownInfo.getBookCover() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindString(7, bookDownInfo.getBookCover());
                }
                if (bookDownInfo.getBookBriefIntroduction() == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindString(8, bookDownInfo.getBookBriefIntroduction());
                }
                if (bookDownInfo.getBookContent() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindString(9, bookDownInfo.getBookContent());
                }
                if (bookDownInfo.getBookSize() == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindString(10, bookDownInfo.getBookSize());
                }
                if (bookDownInfo.getBookDownSize() == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindString(11, bookDownInfo.getBookDownSize());
                }
                sQLiteStatement.bindLong(12, bookDownInfo.getDownTime());
                sQLiteStatement.bindLong(13, bookDownInfo.getBookDownState());
                sQLiteStatement.bindLong(14, bookDownInfo.getBookIsSelected() ? 1 : 0);
                // Position 15 feeds the WHERE clause and is taken from the same object as position
                // 1, so the row is found by its bookId and bookId is rewritten with the same
                // value. An object whose bookId matches no row updates nothing and raises no
                // error. A null bookId binds NULL, which matches no row, because NULL never equals
                // anything in SQL.
                if (bookDownInfo.getBookId() == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindString(15, bookDownInfo.getBookId());
                }
            }
        };
        // Filters on bookId alone, not on userDownId, so it removes that book's rows for every
        // user.
        this.__preparedStmtOfDelByBook = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from bookdown where bookId = ?";
            }
        };
    }

    @Override
    public void insert(BookDownInfo... bookDownInfoArr) {
        // Guards against making this blocking call while a coroutine transaction is suspended on
        // the database.
        this.__db.assertNotSuspendingTransaction();
        // The whole array goes in one transaction: if any row fails, endTransaction runs without
        // the success mark and the earlier rows from the same call are rolled back. An empty array
        // commits a transaction that changes nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBookDownInfo.insert(bookDownInfoArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upDate(BookDownInfo... bookDownInfoArr) {
        // Same guard and single-transaction pattern as insert, so a failure on any entity undoes
        // the changes made for earlier entities in the same call.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple returns the number of rows changed, but the count is dropped here, so
            // callers cannot tell whether any row matched.
            this.__updateAdapterOfBookDownInfo.handleMultiple(bookDownInfoArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delByBook(String bookId) {
        this.__db.assertNotSuspendingTransaction();
        // Binding happens before the transaction starts. A null bookId binds NULL and so deletes
        // no rows.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelByBook.acquire();
        if (bookId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, bookId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction in the finally block, so the shared statement is
            // returned for reuse even when the delete throws.
            this.__preparedStmtOfDelByBook.release(acquire);
        }
    }

    @Override
    public Flow<List<BookDownInfo>> flowAll(final String userId) {
        // The query is bound once here and kept for the Flow's lifetime rather than being rebuilt
        // per emission. A null userId binds NULL, which matches no row, so the Flow then emits
        // only empty lists. Rows come with the newest downTime first; for example, 200 comes
        // before 100.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bookdown where userDownId = ? order by downTime desc", 1);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        // Observes the bookdown table: each write to it, including those from insert, upDate and
        // delByBook here, makes Room call the Callable again and emit a fresh list. The false flag
        // runs the query outside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"bookdown"}, new Callable<List<BookDownInfo>>() {
            // The query is reused on every emission, so it is only released once the callable is collected.
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<BookDownInfo> call() throws Exception {
                // Each emission opens and closes its own cursor; only the bound query is shared
                // between emissions.
                Cursor query = DBUtil.query(BookDownDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are located by name, so the order in which SELECT * returns them
                    // does not matter, and a missing column throws instead of filling the wrong
                    // field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bookId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "bookAuthor");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "userDownId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bookName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bookChapterNum");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bookDownChapterNum");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "bookCover");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "bookBriefIntroduction");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "bookContent");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "bookSize");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "bookDownSize");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "downTime");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "bookDownState");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "bookIsSelected");
                    // getCount sizes the list up front, so adding every row never makes the list
                    // grow.
                    ArrayList<BookDownInfo> arrayList = new ArrayList<>(query.getCount());
                    // Each row becomes a new BookDownInfo; no object is reused between rows or
                    // between emissions.
                    while (query.moveToNext()) {
                        BookDownInfo bookDownInfo = new BookDownInfo();
                        bookDownInfo.setBookId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                        bookDownInfo.setBookAuthor(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        bookDownInfo.setUserDownId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        bookDownInfo.bookName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // Integer columns are read with getInt and getLong without the null check
                        // used for the text columns.
                        bookDownInfo.setBookChapterNum(query.getInt(columnIndexOrThrow5));
                        bookDownInfo.setBookDownChapterNum(query.getInt(columnIndexOrThrow6));
                        bookDownInfo.setBookCover(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                        bookDownInfo.setBookBriefIntroduction(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        bookDownInfo.setBookContent(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        bookDownInfo.setBookSize(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                        bookDownInfo.setBookDownSize(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        bookDownInfo.setDownTime(query.getLong(columnIndexOrThrow12));
                        bookDownInfo.setBookDownState(query.getInt(columnIndexOrThrow13));
                        // Same mapping as the != 0 test in the other readers: only a stored 0
                        // gives false, so a stored 2 still reads as true.
                        boolean selected = true;
                        if (query.getInt(columnIndexOrThrow14) == 0) {
                            selected = false;
                        }
                        bookDownInfo.setBookIsSelected(selected);
                        arrayList.add(bookDownInfo);
                    }
                    // A table with no matching rows yields an empty list, never null.
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public List<BookDownInfo> flowAllBook(String userId) {
        // Same user filter and ordering as flowAll, narrowed to rows whose bookDownState is 2. It
        // is read once and returned as a plain List rather than watched for changes.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bookdown where userDownId = ? and bookDownState = 2 order by downTime desc", 1);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        // Unlike flowAll, this runs on the caller's thread and blocks until the whole cursor has
        // been read.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bookId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "bookAuthor");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "userDownId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bookName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bookChapterNum");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bookDownChapterNum");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "bookCover");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "bookBriefIntroduction");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "bookContent");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "bookSize");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "bookDownSize");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "downTime");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "bookDownState");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "bookIsSelected");
            ArrayList<BookDownInfo> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                BookDownInfo bookDownInfo = new BookDownInfo();
                bookDownInfo.setBookId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                bookDownInfo.setBookAuthor(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                bookDownInfo.setUserDownId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                bookDownInfo.bookName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                bookDownInfo.setBookChapterNum(query.getInt(columnIndexOrThrow5));
                bookDownInfo.setBookDownChapterNum(query.getInt(columnIndexOrThrow6));
                bookDownInfo.setBookCover(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                bookDownInfo.setBookBriefIntroduction(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                bookDownInfo.setBookContent(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                bookDownInfo.setBookSize(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                bookDownInfo.setBookDownSize(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                bookDownInfo.setDownTime(query.getLong(columnIndexOrThrow12));
                bookDownInfo.setBookDownState(query.getInt(columnIndexOrThrow13));
                bookDownInfo.setBookIsSelected(query.getInt(columnIndexOrThrow14) != 0);
                arrayList.add(bookDownInfo);
            }
            // Returns an empty list when the user has no rows in that state.
            return arrayList;
        } finally {
            query.close();
            // The query is released here, after the cursor closes, because it serves a single
            // execution, unlike the one that flowAll keeps alive across emissions.
            acquire.release();
        }
    }

    @Override
    public BookDownInfo getBookDown(String bookId, String userDownId) {
        BookDownInfo bookDownInfo;
        // Both keys must match. Passing null for either one binds NULL, which matches nothing, so
        // the method returns null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from bookdown where bookId = ? and userDownId = ?", 2);
        if (bookId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, bookId);
        }
        if (userDownId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, userDownId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bookId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "bookAuthor");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "userDownId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bookName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bookChapterNum");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bookDownChapterNum");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "bookCover");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "bookBriefIntroduction");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "bookContent");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "bookSize");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "bookDownSize");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "downTime");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "bookDownState");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "bookIsSelected");
            // Only the first row is mapped. There is no ORDER BY, so if several rows share both
            // keys, SQLite decides which one comes first. An empty result returns null, so callers
            // must check before use.
            if (query.moveToFirst()) {
                BookDownInfo bookDownInfo2 = new BookDownInfo();
                bookDownInfo2.setBookId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                bookDownInfo2.setBookAuthor(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                bookDownInfo2.setUserDownId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                bookDownInfo2.bookName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                bookDownInfo2.setBookChapterNum(query.getInt(columnIndexOrThrow5));
                bookDownInfo2.setBookDownChapterNum(query.getInt(columnIndexOrThrow6));
                bookDownInfo2.setBookCover(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                bookDownInfo2.setBookBriefIntroduction(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                bookDownInfo2.setBookContent(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                bookDownInfo2.setBookSize(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                bookDownInfo2.setBookDownSize(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                bookDownInfo2.setDownTime(query.getLong(columnIndexOrThrow12));
                bookDownInfo2.setBookDownState(query.getInt(columnIndexOrThrow13));
                bookDownInfo2.setBookIsSelected(query.getInt(columnIndexOrThrow14) != 0);
                bookDownInfo = bookDownInfo2;
            } else {
                bookDownInfo = null;
            }
            return bookDownInfo;
        } finally {
            query.close();
            acquire.release();
        }
    }
}

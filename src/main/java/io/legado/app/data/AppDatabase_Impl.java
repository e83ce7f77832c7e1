package io.legado.app.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import io.legado.app.data.dao.BookChapterDao;
import io.legado.app.data.dao.BookChapterDao_Impl;
import io.legado.app.data.dao.BookDao;
import io.legado.app.data.dao.BookDao_Impl;
import io.legado.app.data.dao.BookDownDao;
import io.legado.app.data.dao.BookDownDao_Impl;
import io.legado.app.data.dao.ReadRecordDao;
import io.legado.app.data.dao.ReadRecordDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile BookDao _bookDao;

  private volatile BookChapterDao _bookChapterDao;

  private volatile ReadRecordDao _readRecordDao;

  private volatile BookDownDao _bookDownDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`id` TEXT NOT NULL DEFAULT '', `bookName` TEXT NOT NULL DEFAULT '', `author` TEXT NOT NULL DEFAULT '', `cover` TEXT, `bookDesc` TEXT, `origin` TEXT NOT NULL DEFAULT '', `readType` TEXT, `score` TEXT NOT NULL DEFAULT '', `readCount` INTEGER NOT NULL DEFAULT 0, `wordNumber` TEXT, `serialStatus` INTEGER NOT NULL DEFAULT 0, `serialTimeLong` INTEGER NOT NULL DEFAULT 0, `channelType` INTEGER NOT NULL DEFAULT 0, `userId` INTEGER NOT NULL DEFAULT 0, `chapterId` TEXT NOT NULL DEFAULT '', `totalChapterNum` INTEGER NOT NULL DEFAULT 0, `durChapterIndex` INTEGER NOT NULL DEFAULT 1, `durChapterPos` INTEGER NOT NULL DEFAULT 0, `durChapterTime` INTEGER NOT NULL DEFAULT 0, `durChapterTitle` TEXT, `lastCheckCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`id` TEXT NOT NULL DEFAULT '', `bookId` TEXT NOT NULL DEFAULT '', `no` INTEGER NOT NULL DEFAULT 0, `t` TEXT NOT NULL DEFAULT '', `pay` INTEGER NOT NULL DEFAULT 0, `auth` INTEGER NOT NULL DEFAULT 0, `vip` INTEGER NOT NULL DEFAULT 0, `isVolume` INTEGER NOT NULL DEFAULT 0, `txtUrl` TEXT, `isReceiveCoins` INTEGER NOT NULL DEFAULT 0, `applaudCount` INTEGER NOT NULL DEFAULT 0, `tauntCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bookId`, `id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapters_bookId_no` ON `chapters` (`bookId`, `no`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `readRecord` (`deviceId` TEXT NOT NULL DEFAULT '', `bookName` TEXT NOT NULL DEFAULT '', `readTime` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`, `bookName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookdown` (`bookId` TEXT NOT NULL DEFAULT '', `bookName` TEXT NOT NULL DEFAULT '', `bookAuthor` TEXT NOT NULL DEFAULT '', `bookDownState` INTEGER NOT NULL DEFAULT 0, `userDownId` TEXT NOT NULL DEFAULT '', `bookCover` TEXT NOT NULL DEFAULT '', `bookBriefIntroduction` TEXT NOT NULL DEFAULT '', `bookContent` TEXT NOT NULL DEFAULT '', `bookChapterNum` INTEGER NOT NULL DEFAULT 0, `bookDownChapterNum` INTEGER NOT NULL DEFAULT 0, `bookSize` TEXT NOT NULL DEFAULT '', `bookDownSize` TEXT NOT NULL DEFAULT '', `downTime` INTEGER NOT NULL DEFAULT 0, `bookIsSelected` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bookId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd5cd572eb50af7a746af6ce4aaa005e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `books`");
        db.execSQL("DROP TABLE IF EXISTS `chapters`");
        db.execSQL("DROP TABLE IF EXISTS `readRecord`");
        db.execSQL("DROP TABLE IF EXISTS `bookdown`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(21);
        _columnsBooks.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("author", new TableInfo.Column("author", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("bookDesc", new TableInfo.Column("bookDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("readType", new TableInfo.Column("readType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("score", new TableInfo.Column("score", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("readCount", new TableInfo.Column("readCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("wordNumber", new TableInfo.Column("wordNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("serialStatus", new TableInfo.Column("serialStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("serialTimeLong", new TableInfo.Column("serialTimeLong", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("channelType", new TableInfo.Column("channelType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("totalChapterNum", new TableInfo.Column("totalChapterNum", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("durChapterIndex", new TableInfo.Column("durChapterIndex", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("durChapterPos", new TableInfo.Column("durChapterPos", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("durChapterTime", new TableInfo.Column("durChapterTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("durChapterTitle", new TableInfo.Column("durChapterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("lastCheckCount", new TableInfo.Column("lastCheckCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final TableInfo _existingBooks = TableInfo.read(db, "books");
        if (!_infoBooks.equals(_existingBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "books(io.legado.app.data.entities.Book).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsChapters = new HashMap<String, TableInfo.Column>(12);
        _columnsChapters.put("id", new TableInfo.Column("id", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("no", new TableInfo.Column("no", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("t", new TableInfo.Column("t", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("pay", new TableInfo.Column("pay", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("auth", new TableInfo.Column("auth", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("isVolume", new TableInfo.Column("isVolume", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("txtUrl", new TableInfo.Column("txtUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("isReceiveCoins", new TableInfo.Column("isReceiveCoins", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("applaudCount", new TableInfo.Column("applaudCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("tauntCount", new TableInfo.Column("tauntCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapters = new HashSet<TableInfo.Index>(1);
        _indicesChapters.add(new TableInfo.Index("index_chapters_bookId_no", false, Arrays.asList("bookId", "no"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoChapters = new TableInfo("chapters", _columnsChapters, _foreignKeysChapters, _indicesChapters);
        final TableInfo _existingChapters = TableInfo.read(db, "chapters");
        if (!_infoChapters.equals(_existingChapters)) {
          return new RoomOpenHelper.ValidationResult(false, "chapters(io.legado.app.data.entities.BookChapter).\n"
                  + " Expected:\n" + _infoChapters + "\n"
                  + " Found:\n" + _existingChapters);
        }
        final HashMap<String, TableInfo.Column> _columnsReadRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsReadRecord.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("readTime", new TableInfo.Column("readTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadRecord = new TableInfo("readRecord", _columnsReadRecord, _foreignKeysReadRecord, _indicesReadRecord);
        final TableInfo _existingReadRecord = TableInfo.read(db, "readRecord");
        if (!_infoReadRecord.equals(_existingReadRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "readRecord(io.legado.app.data.entities.ReadRecord).\n"
                  + " Expected:\n" + _infoReadRecord + "\n"
                  + " Found:\n" + _existingReadRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsBookdown = new HashMap<String, TableInfo.Column>(14);
        _columnsBookdown.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookAuthor", new TableInfo.Column("bookAuthor", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookDownState", new TableInfo.Column("bookDownState", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("userDownId", new TableInfo.Column("userDownId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookCover", new TableInfo.Column("bookCover", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookBriefIntroduction", new TableInfo.Column("bookBriefIntroduction", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookContent", new TableInfo.Column("bookContent", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookChapterNum", new TableInfo.Column("bookChapterNum", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookDownChapterNum", new TableInfo.Column("bookDownChapterNum", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookSize", new TableInfo.Column("bookSize", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookDownSize", new TableInfo.Column("bookDownSize", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("downTime", new TableInfo.Column("downTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookdown.put("bookIsSelected", new TableInfo.Column("bookIsSelected", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookdown = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookdown = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookdown = new TableInfo("bookdown", _columnsBookdown, _foreignKeysBookdown, _indicesBookdown);
        final TableInfo _existingBookdown = TableInfo.read(db, "bookdown");
        if (!_infoBookdown.equals(_existingBookdown)) {
          return new RoomOpenHelper.ValidationResult(false, "bookdown(io.legado.app.data.entities.BookDownInfo).\n"
                  + " Expected:\n" + _infoBookdown + "\n"
                  + " Found:\n" + _existingBookdown);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dd5cd572eb50af7a746af6ce4aaa005e", "55bf6e6b54180610cb0828696d538a39");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","chapters","readRecord","bookdown");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `chapters`");
      _db.execSQL("DELETE FROM `readRecord`");
      _db.execSQL("DELETE FROM `bookdown`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookChapterDao.class, BookChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadRecordDao.class, ReadRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDownDao.class, BookDownDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookDao getBookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public BookChapterDao getBookChapterDao() {
    if (_bookChapterDao != null) {
      return _bookChapterDao;
    } else {
      synchronized(this) {
        if(_bookChapterDao == null) {
          _bookChapterDao = new BookChapterDao_Impl(this);
        }
        return _bookChapterDao;
      }
    }
  }

  @Override
  public ReadRecordDao getReadRecordDao() {
    if (_readRecordDao != null) {
      return _readRecordDao;
    } else {
      synchronized(this) {
        if(_readRecordDao == null) {
          _readRecordDao = new ReadRecordDao_Impl(this);
        }
        return _readRecordDao;
      }
    }
  }

  @Override
  public BookDownDao getBookDownDao() {
    if (_bookDownDao != null) {
      return _bookDownDao;
    } else {
      synchronized(this) {
        if(_bookDownDao == null) {
          _bookDownDao = new BookDownDao_Impl(this);
        }
        return _bookDownDao;
      }
    }
  }
}

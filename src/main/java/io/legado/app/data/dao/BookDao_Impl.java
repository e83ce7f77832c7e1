package io.legado.app.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.legado.app.data.entities.Book;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `books` (`id`,`bookName`,`author`,`cover`,`bookDesc`,`origin`,`readType`,`score`,`readCount`,`wordNumber`,`serialStatus`,`serialTimeLong`,`channelType`,`userId`,`chapterId`,`totalChapterNum`,`durChapterIndex`,`durChapterPos`,`durChapterTime`,`durChapterTitle`,`lastCheckCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Book entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBookName());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAuthor());
        }
        if (entity.getCover() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCover());
        }
        if (entity.getBookDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBookDesc());
        }
        if (entity.getOrigin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrigin());
        }
        if (entity.getReadType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReadType());
        }
        if (entity.getScore() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getScore());
        }
        statement.bindLong(9, entity.getReadCount());
        if (entity.getWordNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWordNumber());
        }
        statement.bindLong(11, entity.getSerialStatus());
        statement.bindLong(12, entity.getSerialTimeLong());
        statement.bindLong(13, entity.getChannelType());
        statement.bindLong(14, entity.getUserId());
        if (entity.getChapterId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getChapterId());
        }
        statement.bindLong(16, entity.getTotalChapterNum());
        statement.bindLong(17, entity.getDurChapterIndex());
        statement.bindLong(18, entity.getDurChapterPos());
        statement.bindLong(19, entity.getDurChapterTime());
        if (entity.getDurChapterTitle() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDurChapterTitle());
        }
        statement.bindLong(21, entity.getLastCheckCount());
      }
    };
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `books` SET `id` = ?,`bookName` = ?,`author` = ?,`cover` = ?,`bookDesc` = ?,`origin` = ?,`readType` = ?,`score` = ?,`readCount` = ?,`wordNumber` = ?,`serialStatus` = ?,`serialTimeLong` = ?,`channelType` = ?,`userId` = ?,`chapterId` = ?,`totalChapterNum` = ?,`durChapterIndex` = ?,`durChapterPos` = ?,`durChapterTime` = ?,`durChapterTitle` = ?,`lastCheckCount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Book entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBookName());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAuthor());
        }
        if (entity.getCover() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCover());
        }
        if (entity.getBookDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBookDesc());
        }
        if (entity.getOrigin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrigin());
        }
        if (entity.getReadType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReadType());
        }
        if (entity.getScore() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getScore());
        }
        statement.bindLong(9, entity.getReadCount());
        if (entity.getWordNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWordNumber());
        }
        statement.bindLong(11, entity.getSerialStatus());
        statement.bindLong(12, entity.getSerialTimeLong());
        statement.bindLong(13, entity.getChannelType());
        statement.bindLong(14, entity.getUserId());
        if (entity.getChapterId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getChapterId());
        }
        statement.bindLong(16, entity.getTotalChapterNum());
        statement.bindLong(17, entity.getDurChapterIndex());
        statement.bindLong(18, entity.getDurChapterPos());
        statement.bindLong(19, entity.getDurChapterTime());
        if (entity.getDurChapterTitle() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDurChapterTitle());
        }
        statement.bindLong(21, entity.getLastCheckCount());
        if (entity.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from books where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Book... book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBook.insert(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Book... book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBook.handleMultiple(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Book getBook(final String id) {
    final String _sql = "select * from books where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDesc");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfReadType = CursorUtil.getColumnIndexOrThrow(_cursor, "readType");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfWordNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "wordNumber");
      final int _cursorIndexOfSerialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serialStatus");
      final int _cursorIndexOfSerialTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "serialTimeLong");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfTotalChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChapterNum");
      final int _cursorIndexOfDurChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterIndex");
      final int _cursorIndexOfDurChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterPos");
      final int _cursorIndexOfDurChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTime");
      final int _cursorIndexOfDurChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTitle");
      final int _cursorIndexOfLastCheckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckCount");
      final Book _result;
      if (_cursor.moveToFirst()) {
        _result = new Book();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _result.setBookName(_tmpBookName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _result.setAuthor(_tmpAuthor);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final String _tmpBookDesc;
        if (_cursor.isNull(_cursorIndexOfBookDesc)) {
          _tmpBookDesc = null;
        } else {
          _tmpBookDesc = _cursor.getString(_cursorIndexOfBookDesc);
        }
        _result.setBookDesc(_tmpBookDesc);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _result.setOrigin(_tmpOrigin);
        final String _tmpReadType;
        if (_cursor.isNull(_cursorIndexOfReadType)) {
          _tmpReadType = null;
        } else {
          _tmpReadType = _cursor.getString(_cursorIndexOfReadType);
        }
        _result.setReadType(_tmpReadType);
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        _result.setScore(_tmpScore);
        final int _tmpReadCount;
        _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
        _result.setReadCount(_tmpReadCount);
        final String _tmpWordNumber;
        if (_cursor.isNull(_cursorIndexOfWordNumber)) {
          _tmpWordNumber = null;
        } else {
          _tmpWordNumber = _cursor.getString(_cursorIndexOfWordNumber);
        }
        _result.setWordNumber(_tmpWordNumber);
        final int _tmpSerialStatus;
        _tmpSerialStatus = _cursor.getInt(_cursorIndexOfSerialStatus);
        _result.setSerialStatus(_tmpSerialStatus);
        final long _tmpSerialTimeLong;
        _tmpSerialTimeLong = _cursor.getLong(_cursorIndexOfSerialTimeLong);
        _result.setSerialTimeLong(_tmpSerialTimeLong);
        final int _tmpChannelType;
        _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        _result.setChannelType(_tmpChannelType);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        _result.setChapterId(_tmpChapterId);
        final int _tmpTotalChapterNum;
        _tmpTotalChapterNum = _cursor.getInt(_cursorIndexOfTotalChapterNum);
        _result.setTotalChapterNum(_tmpTotalChapterNum);
        final int _tmpDurChapterIndex;
        _tmpDurChapterIndex = _cursor.getInt(_cursorIndexOfDurChapterIndex);
        _result.setDurChapterIndex(_tmpDurChapterIndex);
        final int _tmpDurChapterPos;
        _tmpDurChapterPos = _cursor.getInt(_cursorIndexOfDurChapterPos);
        _result.setDurChapterPos(_tmpDurChapterPos);
        final long _tmpDurChapterTime;
        _tmpDurChapterTime = _cursor.getLong(_cursorIndexOfDurChapterTime);
        _result.setDurChapterTime(_tmpDurChapterTime);
        final String _tmpDurChapterTitle;
        if (_cursor.isNull(_cursorIndexOfDurChapterTitle)) {
          _tmpDurChapterTitle = null;
        } else {
          _tmpDurChapterTitle = _cursor.getString(_cursorIndexOfDurChapterTitle);
        }
        _result.setDurChapterTitle(_tmpDurChapterTitle);
        final int _tmpLastCheckCount;
        _tmpLastCheckCount = _cursor.getInt(_cursorIndexOfLastCheckCount);
        _result.setLastCheckCount(_tmpLastCheckCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Book lastReadBook(final int userId, final int bindUserId) {
    final String _sql = "select * from books where userId in (?, ?) order by durChapterTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bindUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDesc");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfReadType = CursorUtil.getColumnIndexOrThrow(_cursor, "readType");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfWordNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "wordNumber");
      final int _cursorIndexOfSerialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serialStatus");
      final int _cursorIndexOfSerialTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "serialTimeLong");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfTotalChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChapterNum");
      final int _cursorIndexOfDurChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterIndex");
      final int _cursorIndexOfDurChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterPos");
      final int _cursorIndexOfDurChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTime");
      final int _cursorIndexOfDurChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTitle");
      final int _cursorIndexOfLastCheckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckCount");
      final Book _result;
      if (_cursor.moveToFirst()) {
        _result = new Book();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _result.setBookName(_tmpBookName);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _result.setAuthor(_tmpAuthor);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final String _tmpBookDesc;
        if (_cursor.isNull(_cursorIndexOfBookDesc)) {
          _tmpBookDesc = null;
        } else {
          _tmpBookDesc = _cursor.getString(_cursorIndexOfBookDesc);
        }
        _result.setBookDesc(_tmpBookDesc);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _result.setOrigin(_tmpOrigin);
        final String _tmpReadType;
        if (_cursor.isNull(_cursorIndexOfReadType)) {
          _tmpReadType = null;
        } else {
          _tmpReadType = _cursor.getString(_cursorIndexOfReadType);
        }
        _result.setReadType(_tmpReadType);
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        _result.setScore(_tmpScore);
        final int _tmpReadCount;
        _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
        _result.setReadCount(_tmpReadCount);
        final String _tmpWordNumber;
        if (_cursor.isNull(_cursorIndexOfWordNumber)) {
          _tmpWordNumber = null;
        } else {
          _tmpWordNumber = _cursor.getString(_cursorIndexOfWordNumber);
        }
        _result.setWordNumber(_tmpWordNumber);
        final int _tmpSerialStatus;
        _tmpSerialStatus = _cursor.getInt(_cursorIndexOfSerialStatus);
        _result.setSerialStatus(_tmpSerialStatus);
        final long _tmpSerialTimeLong;
        _tmpSerialTimeLong = _cursor.getLong(_cursorIndexOfSerialTimeLong);
        _result.setSerialTimeLong(_tmpSerialTimeLong);
        final int _tmpChannelType;
        _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        _result.setChannelType(_tmpChannelType);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        _result.setChapterId(_tmpChapterId);
        final int _tmpTotalChapterNum;
        _tmpTotalChapterNum = _cursor.getInt(_cursorIndexOfTotalChapterNum);
        _result.setTotalChapterNum(_tmpTotalChapterNum);
        final int _tmpDurChapterIndex;
        _tmpDurChapterIndex = _cursor.getInt(_cursorIndexOfDurChapterIndex);
        _result.setDurChapterIndex(_tmpDurChapterIndex);
        final int _tmpDurChapterPos;
        _tmpDurChapterPos = _cursor.getInt(_cursorIndexOfDurChapterPos);
        _result.setDurChapterPos(_tmpDurChapterPos);
        final long _tmpDurChapterTime;
        _tmpDurChapterTime = _cursor.getLong(_cursorIndexOfDurChapterTime);
        _result.setDurChapterTime(_tmpDurChapterTime);
        final String _tmpDurChapterTitle;
        if (_cursor.isNull(_cursorIndexOfDurChapterTitle)) {
          _tmpDurChapterTitle = null;
        } else {
          _tmpDurChapterTitle = _cursor.getString(_cursorIndexOfDurChapterTitle);
        }
        _result.setDurChapterTitle(_tmpDurChapterTitle);
        final int _tmpLastCheckCount;
        _tmpLastCheckCount = _cursor.getInt(_cursorIndexOfLastCheckCount);
        _result.setLastCheckCount(_tmpLastCheckCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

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
import io.legado.app.data.entities.BookChapter;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookChapterDao_Impl implements BookChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookChapter> __insertionAdapterOfBookChapter;

  private final EntityDeletionOrUpdateAdapter<BookChapter> __updateAdapterOfBookChapter;

  private final SharedSQLiteStatement __preparedStmtOfDelByBook;

  public BookChapterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookChapter = new EntityInsertionAdapter<BookChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chapters` (`id`,`bookId`,`no`,`t`,`pay`,`auth`,`vip`,`isVolume`,`txtUrl`,`isReceiveCoins`,`applaudCount`,`tauntCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookChapter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBookId());
        }
        statement.bindLong(3, entity.getNo());
        if (entity.getT() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getT());
        }
        final int _tmp = entity.getPay() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getAuth());
        final int _tmp_1 = entity.getVip() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isVolume() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (entity.getTxtUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTxtUrl());
        }
        statement.bindLong(10, entity.getReceiveCoins());
        statement.bindLong(11, entity.getApplaudCount());
        statement.bindLong(12, entity.getTauntCount());
      }
    };
    this.__updateAdapterOfBookChapter = new EntityDeletionOrUpdateAdapter<BookChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `chapters` SET `id` = ?,`bookId` = ?,`no` = ?,`t` = ?,`pay` = ?,`auth` = ?,`vip` = ?,`isVolume` = ?,`txtUrl` = ?,`isReceiveCoins` = ?,`applaudCount` = ?,`tauntCount` = ? WHERE `bookId` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookChapter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBookId());
        }
        statement.bindLong(3, entity.getNo());
        if (entity.getT() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getT());
        }
        final int _tmp = entity.getPay() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getAuth());
        final int _tmp_1 = entity.getVip() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isVolume() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (entity.getTxtUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTxtUrl());
        }
        statement.bindLong(10, entity.getReceiveCoins());
        statement.bindLong(11, entity.getApplaudCount());
        statement.bindLong(12, entity.getTauntCount());
        if (entity.getBookId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBookId());
        }
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelByBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from chapters where bookId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookChapter... bookChapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookChapter.insert(bookChapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upDate(final BookChapter... bookChapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBookChapter.handleMultiple(bookChapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delByBook(final String bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByBook.acquire();
    int _argIndex = 1;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelByBook.release(_stmt);
    }
  }

  @Override
  public BookChapter getChapter(final String bookId, final int index) {
    final String _sql = "select * from chapters where bookId = ? and no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
      final int _cursorIndexOfPay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay");
      final int _cursorIndexOfAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "auth");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfIsVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "isVolume");
      final int _cursorIndexOfTxtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "txtUrl");
      final int _cursorIndexOfReceiveCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveCoins");
      final int _cursorIndexOfApplaudCount = CursorUtil.getColumnIndexOrThrow(_cursor, "applaudCount");
      final int _cursorIndexOfTauntCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tauntCount");
      final BookChapter _result;
      if (_cursor.moveToFirst()) {
        _result = new BookChapter();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _result.setNo(_tmpNo);
        final String _tmpT;
        if (_cursor.isNull(_cursorIndexOfT)) {
          _tmpT = null;
        } else {
          _tmpT = _cursor.getString(_cursorIndexOfT);
        }
        _result.setT(_tmpT);
        final boolean _tmpPay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPay);
        _tmpPay = _tmp != 0;
        _result.setPay(_tmpPay);
        final int _tmpAuth;
        _tmpAuth = _cursor.getInt(_cursorIndexOfAuth);
        _result.setAuth(_tmpAuth);
        final boolean _tmpVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVip);
        _tmpVip = _tmp_1 != 0;
        _result.setVip(_tmpVip);
        final boolean _tmpIsVolume;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVolume);
        _tmpIsVolume = _tmp_2 != 0;
        _result.setVolume(_tmpIsVolume);
        final String _tmpTxtUrl;
        if (_cursor.isNull(_cursorIndexOfTxtUrl)) {
          _tmpTxtUrl = null;
        } else {
          _tmpTxtUrl = _cursor.getString(_cursorIndexOfTxtUrl);
        }
        _result.setTxtUrl(_tmpTxtUrl);
        final int _tmpReceiveCoins;
        _tmpReceiveCoins = _cursor.getInt(_cursorIndexOfReceiveCoins);
        _result.setReceiveCoins(_tmpReceiveCoins);
        final int _tmpApplaudCount;
        _tmpApplaudCount = _cursor.getInt(_cursorIndexOfApplaudCount);
        _result.setApplaudCount(_tmpApplaudCount);
        final int _tmpTauntCount;
        _tmpTauntCount = _cursor.getInt(_cursorIndexOfTauntCount);
        _result.setTauntCount(_tmpTauntCount);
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
  public BookChapter getChapterByUrl(final String bookId, final String chapterId) {
    final String _sql = "select * from chapters where bookId = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
      final int _cursorIndexOfPay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay");
      final int _cursorIndexOfAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "auth");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfIsVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "isVolume");
      final int _cursorIndexOfTxtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "txtUrl");
      final int _cursorIndexOfReceiveCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveCoins");
      final int _cursorIndexOfApplaudCount = CursorUtil.getColumnIndexOrThrow(_cursor, "applaudCount");
      final int _cursorIndexOfTauntCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tauntCount");
      final BookChapter _result;
      if (_cursor.moveToFirst()) {
        _result = new BookChapter();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _result.setNo(_tmpNo);
        final String _tmpT;
        if (_cursor.isNull(_cursorIndexOfT)) {
          _tmpT = null;
        } else {
          _tmpT = _cursor.getString(_cursorIndexOfT);
        }
        _result.setT(_tmpT);
        final boolean _tmpPay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPay);
        _tmpPay = _tmp != 0;
        _result.setPay(_tmpPay);
        final int _tmpAuth;
        _tmpAuth = _cursor.getInt(_cursorIndexOfAuth);
        _result.setAuth(_tmpAuth);
        final boolean _tmpVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVip);
        _tmpVip = _tmp_1 != 0;
        _result.setVip(_tmpVip);
        final boolean _tmpIsVolume;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVolume);
        _tmpIsVolume = _tmp_2 != 0;
        _result.setVolume(_tmpIsVolume);
        final String _tmpTxtUrl;
        if (_cursor.isNull(_cursorIndexOfTxtUrl)) {
          _tmpTxtUrl = null;
        } else {
          _tmpTxtUrl = _cursor.getString(_cursorIndexOfTxtUrl);
        }
        _result.setTxtUrl(_tmpTxtUrl);
        final int _tmpReceiveCoins;
        _tmpReceiveCoins = _cursor.getInt(_cursorIndexOfReceiveCoins);
        _result.setReceiveCoins(_tmpReceiveCoins);
        final int _tmpApplaudCount;
        _tmpApplaudCount = _cursor.getInt(_cursorIndexOfApplaudCount);
        _result.setApplaudCount(_tmpApplaudCount);
        final int _tmpTauntCount;
        _tmpTauntCount = _cursor.getInt(_cursorIndexOfTauntCount);
        _result.setTauntCount(_tmpTauntCount);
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
  public List<BookChapter> getChapterList(final String bookId) {
    final String _sql = "select * from chapters where bookId = ? order by no";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
      final int _cursorIndexOfPay = CursorUtil.getColumnIndexOrThrow(_cursor, "pay");
      final int _cursorIndexOfAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "auth");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfIsVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "isVolume");
      final int _cursorIndexOfTxtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "txtUrl");
      final int _cursorIndexOfReceiveCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiveCoins");
      final int _cursorIndexOfApplaudCount = CursorUtil.getColumnIndexOrThrow(_cursor, "applaudCount");
      final int _cursorIndexOfTauntCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tauntCount");
      final List<BookChapter> _result = new ArrayList<BookChapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookChapter _item;
        _item = new BookChapter();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final String _tmpT;
        if (_cursor.isNull(_cursorIndexOfT)) {
          _tmpT = null;
        } else {
          _tmpT = _cursor.getString(_cursorIndexOfT);
        }
        _item.setT(_tmpT);
        final boolean _tmpPay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPay);
        _tmpPay = _tmp != 0;
        _item.setPay(_tmpPay);
        final int _tmpAuth;
        _tmpAuth = _cursor.getInt(_cursorIndexOfAuth);
        _item.setAuth(_tmpAuth);
        final boolean _tmpVip;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVip);
        _tmpVip = _tmp_1 != 0;
        _item.setVip(_tmpVip);
        final boolean _tmpIsVolume;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVolume);
        _tmpIsVolume = _tmp_2 != 0;
        _item.setVolume(_tmpIsVolume);
        final String _tmpTxtUrl;
        if (_cursor.isNull(_cursorIndexOfTxtUrl)) {
          _tmpTxtUrl = null;
        } else {
          _tmpTxtUrl = _cursor.getString(_cursorIndexOfTxtUrl);
        }
        _item.setTxtUrl(_tmpTxtUrl);
        final int _tmpReceiveCoins;
        _tmpReceiveCoins = _cursor.getInt(_cursorIndexOfReceiveCoins);
        _item.setReceiveCoins(_tmpReceiveCoins);
        final int _tmpApplaudCount;
        _tmpApplaudCount = _cursor.getInt(_cursorIndexOfApplaudCount);
        _item.setApplaudCount(_tmpApplaudCount);
        final int _tmpTauntCount;
        _tmpTauntCount = _cursor.getInt(_cursorIndexOfTauntCount);
        _item.setTauntCount(_tmpTauntCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getChapterCount(final String bookId) {
    final String _sql = "select count(*) from chapters where bookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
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

/*
 * Keeps floating posts in the QiubaFloatPost table, looked up and deleted by postId, and returns
 * each operation as an RxJava Completable or Single that runs only when subscribed. The
 * constructor prepares an insert adapter, an entity delete adapter and a reusable delete-by-id
 * statement on the shared RoomDatabase. Writes run inside a database transaction, so a batch
 * commits or rolls back together. Reads bind their arguments into a pooled RoomSQLiteQuery when
 * the method is called and build FloatPostEntity objects from cursor rows on subscription. getAll
 * returns posts ordered by floatingTime, and countPosts reports how many rows the table holds.
 */
package com.braviro.mobile.score.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.braviro.mobile.score.entity.FloatPostEntity;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class FloatPostDaoImpl implements FloatPostDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FloatPostEntity> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<FloatPostEntity> deleteAdapter;

  /**
   * Compiled once and reused by every deleteByPostId call. Each use must pair acquire with
   * release.
   */
  private final SharedSQLiteStatement deleteByIdStatement;

  public FloatPostDaoImpl(RoomDatabase database) {
    this.database = database;
    // Placeholders 1 to 8 follow the column order of the INSERT. postId, qiubaId and floatingTime
    // are bound as longs, and null strings become SQL NULL. OR REPLACE overwrites any row that
    // conflicts on a unique key.
    this.insertAdapter = new EntityInsertionAdapter<FloatPostEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QiubaFloatPost` (`postId`,`postTitle`,`postAuthorName`,`postAuthorImg`,`qiubaId`,`qiubaName`,`qiubaImg`,`floatingTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FloatPostEntity value) {
        stmt.bindLong(1, value.getPostId());
        if (value.getPostTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostTitle());
        }
        if (value.getPostAuthorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostAuthorName());
        }
        if (value.getPostAuthorImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostAuthorImg());
        }
        stmt.bindLong(5, value.getQiubaId());
        if (value.getQiubaName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQiubaName());
        }
        if (value.getQiubaImg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQiubaImg());
        }
        stmt.bindLong(8, value.getFloatingTime());
      }
    };
    // Only postId is bound, so deleting an entity needs nothing but a correct id.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FloatPostEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QiubaFloatPost` WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FloatPostEntity value) {
        stmt.bindLong(1, value.getPostId());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from QiubaFloatPost where postId = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<FloatPostEntity>> getAll() {
    // Sorted ascending by floatingTime, and posts with equal times come back in no guaranteed
    // order.
    final String _sql = "select * from QiubaFloatPost order by floatingTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<FloatPostEntity>>() {
      @Override
      public List<FloatPostEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
          final int _cursorIndexOfPostAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "postAuthorName");
          final int _cursorIndexOfPostAuthorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "postAuthorImg");
          final int _cursorIndexOfQiubaId = CursorUtil.getColumnIndexOrThrow(_cursor, "qiubaId");
          final int _cursorIndexOfQiubaName = CursorUtil.getColumnIndexOrThrow(_cursor, "qiubaName");
          final int _cursorIndexOfQiubaImg = CursorUtil.getColumnIndexOrThrow(_cursor, "qiubaImg");
          final int _cursorIndexOfFloatingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "floatingTime");
          // postId and qiubaId are read as int and floatingTime as long, and the values reach the
          // FloatPostEntity constructor in table column order. An empty table yields an empty
          // list, not an error.
          final List<FloatPostEntity> _result = new ArrayList<FloatPostEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FloatPostEntity _item;
            final int _tmpPostId;
            _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            final String _tmpPostTitle;
            _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
            final String _tmpPostAuthorName;
            _tmpPostAuthorName = _cursor.getString(_cursorIndexOfPostAuthorName);
            final String _tmpPostAuthorImg;
            _tmpPostAuthorImg = _cursor.getString(_cursorIndexOfPostAuthorImg);
            final int _tmpQiubaId;
            _tmpQiubaId = _cursor.getInt(_cursorIndexOfQiubaId);
            final String _tmpQiubaName;
            _tmpQiubaName = _cursor.getString(_cursorIndexOfQiubaName);
            final String _tmpQiubaImg;
            _tmpQiubaImg = _cursor.getString(_cursorIndexOfQiubaImg);
            final long _tmpFloatingTime;
            _tmpFloatingTime = _cursor.getLong(_cursorIndexOfFloatingTime);
            _item = new FloatPostEntity(_tmpPostId,_tmpPostTitle,_tmpPostAuthorName,_tmpPostAuthorImg,_tmpQiubaId,_tmpQiubaName,_tmpQiubaImg,_tmpFloatingTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteByPostId(final int postId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and bound on each subscription and executed in a
        // transaction. It is released in finally even if execution throws, so the next call can
        // reuse it. The effect matches delete with an entity of that postId: no match deletes
        // nothing without error, and the affected row count is dropped.
        SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        _stmt.bindLong(1, postId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteByIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insert(final FloatPostEntity... qiubas) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // An exception from any insert skips setTransactionSuccessful, and endTransaction then
        // rolls back the whole batch.
        database.beginTransaction();
        try {
          insertAdapter.insert(qiubas);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final FloatPostEntity... qiubas) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // This uses the same transaction pattern as insert. Entities whose postId has no row are
        // skipped without error.
        database.beginTransaction();
        try {
          deleteAdapter.handleMultiple(qiubas);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> countPosts() {
    // count(postId) counts non-null postId values. An aggregate without GROUP BY returns exactly
    // one row, so an empty table emits 0.
    final String _sql = "select count(postId) from QiubaFloatPost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // The null check turns a missing or NULL value into EmptyResultSetException, because an
          // RxJava Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<FloatPostEntity> getByPostId(final int postId) {
    final String _sql = "select * from QiubaFloatPost where postId = ?";
    // postId is bound when getByPostId is called, so every subscription looks up the id given
    // here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    return RxRoom.createSingle(new Callable<FloatPostEntity>() {
      @Override
      public FloatPostEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
          final int _cursorIndexOfPostAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "postAuthorName");
          final int _cursorIndexOfPostAuthorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "postAuthorImg");
          final int _cursorIndexOfQiubaId = CursorUtil.getColumnIndexOrThrow(_cursor, "qiubaId");
          final int _cursorIndexOfQiubaName = CursorUtil.getColumnIndexOrThrow(_cursor, "qiubaName");
          final int _cursorIndexOfQiubaImg = CursorUtil.getColumnIndexOrThrow(_cursor, "qiubaImg");
          final int _cursorIndexOfFloatingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "floatingTime");
          final FloatPostEntity _result;
          // Only the first row is read. With no row the Single fails with EmptyResultSetException,
          // so callers must handle an error for an unknown id rather than check for null.
          if(_cursor.moveToFirst()) {
            final int _tmpPostId;
            _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            final String _tmpPostTitle;
            _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
            final String _tmpPostAuthorName;
            _tmpPostAuthorName = _cursor.getString(_cursorIndexOfPostAuthorName);
            final String _tmpPostAuthorImg;
            _tmpPostAuthorImg = _cursor.getString(_cursorIndexOfPostAuthorImg);
            final int _tmpQiubaId;
            _tmpQiubaId = _cursor.getInt(_cursorIndexOfQiubaId);
            final String _tmpQiubaName;
            _tmpQiubaName = _cursor.getString(_cursorIndexOfQiubaName);
            final String _tmpQiubaImg;
            _tmpQiubaImg = _cursor.getString(_cursorIndexOfQiubaImg);
            final long _tmpFloatingTime;
            _tmpFloatingTime = _cursor.getLong(_cursorIndexOfFloatingTime);
            _result = new FloatPostEntity(_tmpPostId,_tmpPostTitle,_tmpPostAuthorName,_tmpPostAuthorImg,_tmpQiubaId,_tmpQiubaName,_tmpQiubaImg,_tmpFloatingTime);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only once the callable is garbage collected, so the
      // bound query stays valid for every resubscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Stores and reads bar records in the QiubaInfo table through Room, and returns each operation as
 * an RxJava Completable or Single that does nothing until it is subscribed. The constructor builds
 * three statement adapters on the shared RoomDatabase. insert, update and delete each run their
 * adapter inside one transaction, so a batch of entities is written or rolled back as a whole. The
 * two readers bind their arguments into a pooled RoomSQLiteQuery when called, then turn cursor
 * rows into BarInfoEntity objects on subscription.
 */
package com.braviro.mobile.score.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.braviro.mobile.score.entity.BarInfoEntity;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class BarInfoDaoImpl implements BarInfoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BarInfoEntity> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<BarInfoEntity> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<BarInfoEntity> updateAdapter;

  public BarInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds barId, barName and barPic to placeholders 1 to 3 in the order of the column list, and
    // null strings become SQL NULL. With OR REPLACE, an entity whose row conflicts on a unique key
    // overwrites that row instead of failing.
    this.insertAdapter = new EntityInsertionAdapter<BarInfoEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QiubaInfo` (`barId`,`barName`,`barPic`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BarInfoEntity value) {
        stmt.bindLong(1, value.getBarId());
        if (value.getBarName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarName());
        }
        if (value.getBarPic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBarPic());
        }
      }
    };
    // Deletes match on barId alone, so only the entity's id matters and its other fields are
    // ignored.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BarInfoEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QiubaInfo` WHERE `barId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BarInfoEntity value) {
        stmt.bindLong(1, value.getBarId());
      }
    };
    // barId is bound twice, at 1 as the new value and at 4 as the WHERE key, so an update never
    // changes a row's id. An entity with no matching row changes nothing and raises no error,
    // while OR ABORT makes a constraint violation throw.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BarInfoEntity>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `QiubaInfo` SET `barId` = ?,`barName` = ?,`barPic` = ? WHERE `barId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BarInfoEntity value) {
        stmt.bindLong(1, value.getBarId());
        if (value.getBarName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarName());
        }
        if (value.getBarPic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBarPic());
        }
        stmt.bindLong(4, value.getBarId());
      }
    };
  }

  @Override
  public Completable update(final BarInfoEntity... infos) {
    // Each subscription runs the callable again. If any update throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the updates already applied in this call. The row
    // count from handleMultiple is discarded.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handleMultiple(infos);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<BarInfoEntity> getByBarId(final int barId) {
    final String _sql = "select * from QiubaInfo where barId = ?";
    // The query is acquired and bound when the method is called, not on subscribe. It goes back to
    // the pool only when the callable is finalized, so every resubscription reuses the same bound
    // id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, barId);
    return RxRoom.createSingle(new Callable<BarInfoEntity>() {
      @Override
      public BarInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBarId = CursorUtil.getColumnIndexOrThrow(_cursor, "barId");
          final int _cursorIndexOfBarName = CursorUtil.getColumnIndexOrThrow(_cursor, "barName");
          final int _cursorIndexOfBarPic = CursorUtil.getColumnIndexOrThrow(_cursor, "barPic");
          final BarInfoEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpBarId;
            _tmpBarId = _cursor.getInt(_cursorIndexOfBarId);
            final String _tmpBarName;
            _tmpBarName = _cursor.getString(_cursorIndexOfBarName);
            final String _tmpBarPic;
            _tmpBarPic = _cursor.getString(_cursorIndexOfBarPic);
            _result = new BarInfoEntity(_tmpBarId,_tmpBarName,_tmpBarPic);
          } else {
            _result = null;
          }
          // A missing barId makes the Single fail with EmptyResultSetException instead of emitting
          // null. If several rows matched, only the first is read.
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
  public Single<List<BarInfoEntity>> getByBarIds(final List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from QiubaInfo where barId in (");
    // The placeholder count follows the list size. For example, ids [3, 7] give "select * from
    // QiubaInfo where barId in (?,?)" with 3 bound at index 1 and 7 at index 2. An empty list
    // appends no placeholder.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null entry is bound as NULL, which matches no row under IN.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<BarInfoEntity>>() {
      @Override
      public List<BarInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBarId = CursorUtil.getColumnIndexOrThrow(_cursor, "barId");
          final int _cursorIndexOfBarName = CursorUtil.getColumnIndexOrThrow(_cursor, "barName");
          final int _cursorIndexOfBarPic = CursorUtil.getColumnIndexOrThrow(_cursor, "barPic");
          // Rows come back in the database's order, not the order of ids. Ids with no row are
          // absent and duplicate ids do not duplicate rows, so the list can be shorter than ids.
          // The cursor count only presizes the list.
          final List<BarInfoEntity> _result = new ArrayList<BarInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BarInfoEntity _item_1;
            final int _tmpBarId;
            _tmpBarId = _cursor.getInt(_cursorIndexOfBarId);
            final String _tmpBarName;
            _tmpBarName = _cursor.getString(_cursorIndexOfBarName);
            final String _tmpBarPic;
            _tmpBarPic = _cursor.getString(_cursorIndexOfBarPic);
            _item_1 = new BarInfoEntity(_tmpBarId,_tmpBarName,_tmpBarPic);
            _result.add(_item_1);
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
  public Completable insert(final BarInfoEntity... infos) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // All entities share one transaction, so one failing insert rolls back the whole batch.
          insertAdapter.insert(infos);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final BarInfoEntity... infos) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          deleteAdapter.handleMultiple(infos);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }
}

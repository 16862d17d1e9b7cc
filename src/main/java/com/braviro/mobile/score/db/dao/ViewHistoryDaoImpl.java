/*
 * Stores and reads per-user view history rows (userId, barId, viewTime) through Room. Each write
 * returns a Completable whose callable runs only when subscribed and wraps the work in a
 * transaction, so a failure rolls back every entity in that call. getRecent returns a Single
 * listing the 8 latest rows for a user, and deleteOldest trims a user's rows to those whose
 * viewTime is among the same 8 latest values. The statement adapters are built once in the
 * constructor and reused by every call.
 */
package com.braviro.mobile.score.db.dao;

import android.database.Cursor;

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

import io.reactivex.Completable;
import io.reactivex.Single;
import com.braviro.mobile.score.entity.ViewHistoryEntity;

public final class ViewHistoryDaoImpl implements ViewHistoryDao {
    /**
     * Shared by all adapters and statements; every write begins and ends its transaction on this
     * instance.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ViewHistoryEntity> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<ViewHistoryEntity> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<ViewHistoryEntity> updateAdapter;

    private final SharedSQLiteStatement deleteOldStatement;

    public ViewHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE makes an insert that conflicts with an existing row replace that row
        // instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter<ViewHistoryEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ViewHistory` (`userId`,`barId`,`viewTime`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ViewHistoryEntity value) {
                // Bind positions are 1-based and must follow the column order in createQuery:
                // userId, barId, viewTime.
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getBarId());
                stmt.bindLong(3, value.getViewTime());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ViewHistoryEntity>(database) {
            @Override
            public String createQuery() {
                // Rows are matched on userId and barId only, so an entity's viewTime plays no part
                // in choosing what is deleted.
                return "DELETE FROM `ViewHistory` WHERE `userId` = ? AND `barId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ViewHistoryEntity value) {
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getBarId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ViewHistoryEntity>(database) {
            @Override
            public String createQuery() {
                // Positions 1 to 3 are the new values and 4 to 5 locate the row; both come from
                // the same entity, so userId and barId are written back unchanged and only
                // viewTime can actually change.
                return "UPDATE OR ABORT `ViewHistory` SET `userId` = ?,`barId` = ?,`viewTime` = ? WHERE `userId` = ? AND `barId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ViewHistoryEntity value) {
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getBarId());
                stmt.bindLong(3, value.getViewTime());
                stmt.bindLong(4, value.getUserId());
                stmt.bindLong(5, value.getBarId());
            }
        };
        this.deleteOldStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The subquery returns the 8 largest viewTime values for the user, and the outer
                // delete removes that user's other rows. Example: with times 10,9,8,7,6,5,4,3,3,2
                // the values kept are 10 down to 3, so the row at 2 goes but both rows at 3 stay,
                // leaving 9 rows.
                final String _query = "delete from ViewHistory where userId = ? and viewTime not in (select viewTime from ViewHistory where userId = ? order by viewTime Desc limit 8)";
                return _query;
            }
        };
    }

    @Override
    public Completable insert(final ViewHistoryEntity... entities) {
        // Nothing is written until the Completable is subscribed; each subscription inserts the
        // same captured array again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // If any insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back the whole batch.
                    insertionAdapter.insert(entities);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Completable ignores the callable's value; null is the only value a Void result
                // can have.
                return null;
            }
        });
    }

    @Override
    public Single<List<ViewHistoryEntity>> getRecent(final int userId) {
        // The limit of 8 matches the number of rows deleteOldest keeps, so after trimming this
        // returns the user's whole history.
        final String _sql = "select * from ViewHistory where userId = ? order by viewTime Desc limit 8";
        // The query is bound once, when getRecent is called, and then reused by every run of the
        // callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        return RxRoom.createSingle(new Callable<List<ViewHistoryEntity>>() {
            @Override
            public List<ViewHistoryEntity> call() throws Exception {
                // Runs on whichever thread subscribes; there is no cancellation signal, and false
                // means the cursor is not copied.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up once before the loop; a missing column throws
                    // instead of reading a wrong index.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfBarId = CursorUtil.getColumnIndexOrThrow(_cursor, "barId");
                    final int _cursorIndexOfViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewTime");
                    // Sized to the row count, so the list never grows while it is being filled.
                    final List<ViewHistoryEntity> _result = new ArrayList<ViewHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ViewHistoryEntity _item;
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final int _tmpBarId;
                        _tmpBarId = _cursor.getInt(_cursorIndexOfBarId);
                        final long _tmpViewTime;
                        _tmpViewTime = _cursor.getLong(_cursorIndexOfViewTime);
                        _item = new ViewHistoryEntity(_tmpUserId,_tmpBarId,_tmpViewTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both normal return and exception.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to Room's pool only when this callable is finalized,
                // which lets the Single be subscribed more than once.
                _statement.release();
            }
        });
    }

    @Override
    public Completable update(final ViewHistoryEntity... entities) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // Each entity is updated on its own statement; an entity whose key matches no
                    // row changes nothing and raises no error.
                    updateAdapter.handleMultiple(entities);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteOldest(final int userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is compiled once; acquire hands out that instance for this
                // call.
                SupportSQLiteStatement _stmt = deleteOldStatement.acquire();
                int _argIndex = 1;
                // Both placeholders get the same userId: the first limits the delete and the
                // second limits the subquery that picks the rows to keep.
                _stmt.bindLong(_argIndex, userId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, userId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    // Released after endTransaction, inside finally, so the statement is returned
                    // even when the delete throws.
                    deleteOldStatement.release(_stmt);
                }
                return null;
            }
        });
    }

    @Override
    public Completable delete(final ViewHistoryEntity... entities) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // Deletes by userId and barId for each entity within one transaction.
                    deletionAdapter.handleMultiple(entities);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }
}

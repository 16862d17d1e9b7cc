/*
 * Room access for per-user view history in the ViewHistory table, bounded by
 * DbConstants.HISTORY_LIMIT. getRecent reads the newest rows, and deleteOldest removes every row
 * whose viewTime is not among the newest. With a limit of 8 and 10 rows, it deletes the 2 oldest.
 * Rows that share a viewTime with a kept row also survive.
 */
package com.braviro.mobile.score.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braviro.mobile.score.db.constant.DbConstants
import com.braviro.mobile.score.entity.ViewHistoryEntity
import io.reactivex.Single
import io.reactivex.Completable

@Dao
interface ViewHistoryDao {

    /**
     * REPLACE overwrites a conflicting existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg history: ViewHistoryEntity): Completable

    /**
     * HISTORY_LIMIT is compiled into the SQL text. With 8, a user with 12 rows gets the 8 with the
     * largest viewTime, newest first.
     */
    @Query("select * from ViewHistory where userId = :userId order by viewTime Desc limit ${DbConstants.HISTORY_LIMIT}")
    fun getRecent(userId: Int): Single<List<ViewHistoryEntity>>

    @Update()
    fun update(vararg history: ViewHistoryEntity): Completable

    /**
     * 删除当前用户记录第$(HISTORY_LIMIT + 1)条及以上数目的所有数据
     */
    @Query("delete from ViewHistory where userId = :userId and viewTime not in (select viewTime from ViewHistory where userId = :userId order by viewTime Desc limit ${DbConstants.HISTORY_LIMIT})")
    fun deleteOldest(userId: Int): Completable

    @Delete
    fun delete(vararg history: ViewHistoryEntity): Completable
}

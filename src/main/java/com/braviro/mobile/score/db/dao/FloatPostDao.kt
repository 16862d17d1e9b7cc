/*
 * Room access for floating posts in QiubaFloatPost. It covers inserts, a count, lookup by id, a
 * time-ordered list and deletion, each returned as a lazy RxJava type.
 */
package com.braviro.mobile.score.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braviro.mobile.score.entity.FloatPostEntity
import io.reactivex.Single
import io.reactivex.Completable

/**
 * 悬浮贴Dao
 */
@Dao
interface FloatPostDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg forumPostEntity: FloatPostEntity): Completable

    /**
     * Counts rows with a non-null postId, so an empty table yields 0.
     */
    @Query("select count(postId) from QiubaFloatPost")
    fun countPosts(): Single<Int>

    @Query("select * from QiubaFloatPost where postId = :postId")
    fun getByPostId(postId: Int): Single<FloatPostEntity>

    /**
     * Ascending by floatingTime, so the earliest floated post comes first.
     */
    @Query("select * from QiubaFloatPost order by floatingTime")
    fun getAll(): Single<List<FloatPostEntity>>

    /**
     * Deletes by id without needing the full entity, which the entity-based delete below requires.
     */
    @Query("delete from QiubaFloatPost where postId = :postId")
    fun deleteByPostId(postId: Int): Completable

    @Delete
    fun delete(vararg forumPostEntity: FloatPostEntity): Completable
}

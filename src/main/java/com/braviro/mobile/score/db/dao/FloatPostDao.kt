package com.braviro.mobile.score.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braviro.mobile.score.entity.FloatPostEntity
import io.reactivex.Single as gg
import io.reactivex.Completable as gpe_2

/**
 * 悬浮贴Dao
 */
@Dao
interface FloatPostDao {
    /**
     * REPLACE means inserting an entity whose primary key already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg forumPostEntity: FloatPostEntity): gpe_2

    @Query("select count(postId) from QiubaFloatPost")
    fun countPosts(): gg<Int>

    @Query("select * from QiubaFloatPost where postId = :postId")
    fun getByPostId(postId: Int): gg<FloatPostEntity>

    /**
     * Ascending floatingTime puts the earliest floated post first.
     */
    @Query("select * from QiubaFloatPost order by floatingTime")
    fun getAll(): gg<List<FloatPostEntity>>

    @Query("delete from QiubaFloatPost where postId = :postId")
    fun deleteByPostId(postId: Int): gpe_2

    @Delete
    fun delete(vararg forumPostEntity: FloatPostEntity): gpe_2
}

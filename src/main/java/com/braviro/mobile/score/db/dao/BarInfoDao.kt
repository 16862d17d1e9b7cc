/*
 * Room data access for bar info rows in the QiubaInfo table. Each call returns an RxJava
 * Completable or Single that runs only when subscribed.
 */
package com.braviro.mobile.score.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braviro.mobile.score.entity.BarInfoEntity
import io.reactivex.Single
import io.reactivex.Completable

@Dao
interface BarInfoDao {

    /**
     * With REPLACE, a row that conflicts with an existing one overwrites it instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg barInfoEntity: BarInfoEntity): Completable

    /**
     * Room's Single signals an error when no row matches, rather than emitting null.
     */
    @Query("select * from QiubaInfo where barId = :barId")
    fun getByBarId(barId: Int): Single<BarInfoEntity>

    @Query("select * from QiubaInfo where barId in (:barIds)")
    fun getByBarIds(barIds: List<Int>): Single<List<BarInfoEntity>>


    @Update()
    fun update(vararg barInfoEntity: BarInfoEntity): Completable

    @Delete
    fun delete(vararg barInfoEntity: BarInfoEntity): Completable
}

package com.braviro.mobile.score.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braviro.mobile.score.entity.BarInfoEntity
import io.reactivex.Single as gg
import io.reactivex.Completable as gpe_2

@Dao
interface BarInfoDao {

    /**
     * REPLACE overwrites an existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg barInfoEntity: BarInfoEntity): gpe_2

    @Query("select * from QiubaInfo where barId = :barId")
    fun getByBarId(barId: Int): gg<BarInfoEntity>

    /**
     * Room binds one parameter per id, and an empty list matches no rows.
     */
    @Query("select * from QiubaInfo where barId in (:barIds)")
    fun getByBarIds(barIds: List<Int>): gg<List<BarInfoEntity>>


    @Update()
    fun update(vararg barInfoEntity: BarInfoEntity): gpe_2

    @Delete
    fun delete(vararg barInfoEntity: BarInfoEntity): gpe_2
}

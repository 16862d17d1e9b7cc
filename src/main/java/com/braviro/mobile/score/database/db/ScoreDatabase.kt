/*
 * Declares the Room database with four entity tables at schema version 2, with DAO getters for
 * posts, view history and bars and none for the user table; Room generates the implementation.
 */
package com.braviro.mobile.score.database.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.braviro.mobile.score.entity.BarInfoEntity
import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.entity.UserEntity
import com.braviro.mobile.score.entity.ViewHistoryEntity
import com.braviro.mobile.score.db.dao.BarInfoDao
import com.braviro.mobile.score.db.dao.FloatPostDao
import com.braviro.mobile.score.db.dao.ViewHistoryDao

/**
 * Raising version needs a matching Migration registered where the database is built; version 2
 * pairs with MIGRATION_1_2.
 */
@Database(
    entities = [
        UserEntity::class,
        BarInfoEntity::class,
        ViewHistoryEntity::class, FloatPostEntity::class
    ],
    version = 2
)
abstract class ScoreDatabase : RoomDatabase() {
    abstract fun getPostDao(): FloatPostDao
    abstract fun getViewDao(): ViewHistoryDao
    abstract fun getBarDao(): BarInfoDao
}

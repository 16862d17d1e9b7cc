/*
 * Holds one Room database, built by init(), and wraps its DAOs in RxJava types for callers. Each
 * call reads the shared nullable database field. Before init() runs, list and count queries yield
 * empty results, getPostById yields an error, and writes and deletions return null instead of a
 * Completable. Callers must call init() with a context before relying on stored data.
 */
package com.braviro.mobile.score.database.manager

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braviro.mobile.score.database.db.ScoreDatabase
import com.braviro.mobile.score.entity.BarInfoEntity
import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.entity.ViewHistoryEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

object DbManager {

    // Stays null until init() is called; every accessor falls back when it is missing.
    private var database: ScoreDatabase? = null

    // Version 2 adds the table for floating posts.
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        // The SQL must match FloatPostEntity's schema exactly, or Room rejects the database after
        // migrating; IF NOT EXISTS leaves an existing table or index in place.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `QiubaFloatPost` (`postId` INTEGER NOT NULL PRIMARY KEY,
                `postTitle` TEXT,
                `postAuthorName` TEXT,
                `postAuthorImg` TEXT,
                `qiubaId` INTEGER NOT NULL,
                `qiubaName` TEXT,
                `qiubaImg` TEXT,
                `floatingTime` INTEGER NOT NULL
                )
            """.trimIndent())

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_QiubaFloatPost_postId` ON `QiubaFloatPost` (`postId`)")
        }
    }

    /**
     * A second call replaces the field with a new instance; without the registered migration,
     * opening an existing version 1 file would fail.
     */
    fun init(applicationContext: Context) {
        database = Room.databaseBuilder(
            applicationContext,
            ScoreDatabase::class.java, "db_score_new"
        )
            .addMigrations(MIGRATION_1_2)
            .build()
    }

    fun loadBarsByIds(barIds: List<Int>): Single<List<BarInfoEntity>> {
        // A missing database gives an empty list, which looks the same as finding no matching
        // bars.
        return database?.getBarDao()?.getByBarIds(barIds) ?: Single.just(emptyList())
    }

    /**
     * Returns null, not an error, when init() has not run, so callers must handle null.
     */
    fun insertPosts(vararg posts: FloatPostEntity): Completable? {
        return database?.getPostDao()?.insert(*posts)
    }

    fun insertBars(vararg bars: BarInfoEntity): Completable? {
        return database?.getBarDao()?.insert(*bars)
    }

    fun getPostCount(): Single<Int> {
        return database?.getPostDao()?.countPosts() ?: Single.just(0)
    }

    /**
     * Delegates to deleteByPostId rather than a query, so it yields only a completion signal and
     * no post.
     */
    fun findPost(postId: Int): Completable? {
        return database?.getPostDao()?.deleteByPostId(postId)
    }

    /**
     * Delegates to deleteOldest for this user and returns only completion.
     */
    fun findView( userId: Int): Completable? {
        return database?.getViewDao()?.deleteOldest(userId)
    }

    fun getAllPosts(): Single<List<FloatPostEntity>> {
        return database?.getPostDao()?.getAll() ?: Single.just(emptyList())
    }

    /**
     * Converts a Single, so it emits the current list once and completes without tracking later
     * changes.
     */
    fun loadPosts(): Observable<List<FloatPostEntity>> = getAllPosts().toObservable()

    fun getPostById(postId: Int): Single<FloatPostEntity> {
        // Here a missing database surfaces as an error, since there is no neutral single post to
        // return.
        return database?.getPostDao()?.getByPostId(postId) ?: Single.error(IllegalStateException("DbManager.init was not called"))
    }

    /**
     * Same DAO call as insertPosts, so conflict handling is whatever FloatPostDao.insert declares.
     */
    fun upsertPosts(vararg posts: FloatPostEntity): Completable? {
        return database?.getPostDao()?.insert(*posts)
    }

    fun insertView(userId: Int, barId: Int, viewTime: Long): Completable? {
        // Builds the entity positionally, so the argument order must match the ViewHistoryEntity
        // constructor.
        return database?.getViewDao()?.insert(ViewHistoryEntity(userId, barId, viewTime))
    }

    fun getViewHistory(userId: Int): Single<List<ViewHistoryEntity>> {
        return database?.getViewDao()?.getRecent(userId) ?: Single.just(emptyList())
    }
}

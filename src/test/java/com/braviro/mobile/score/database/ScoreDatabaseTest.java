/*
 * Runs DbManager's Room operations against a real database file under Robolectric. Each test calls
 * db.init(context) before any query. The run and get helpers subscribe each Completable or Single
 * on the io scheduler and block for it, because Room rejects queries on the main thread the test
 * runs on. DbManager.INSTANCE is one object shared by all three tests. The migration test writes
 * its own version-1 file before init, so Room has to upgrade that file.
 */
package com.braviro.mobile.score.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.database.manager.DbManager;
import com.braviro.mobile.score.db.constant.DbConstants;
import com.braviro.mobile.score.entity.BarInfoEntity;
import com.braviro.mobile.score.entity.FloatPostEntity;
import com.braviro.mobile.score.entity.ViewHistoryEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Room round trips through DbManager and the real ScoreDatabase (Room refuses the main thread). */
@RunWith(RobolectricTestRunner.class)
public class ScoreDatabaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final DbManager db = DbManager.INSTANCE;

    /**
     * blockingAwait rethrows an error the Completable ends with, so a failed write fails the test.
     */
    private static void run(Completable c) {
        c.subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static <T> T get(Single<T> s) {
        return s.subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void floatPostsAndBarsRoundTrip() {
        db.init(context);
        run(db.upsertPosts(new FloatPostEntity(7, "title", "author", null, 3, "bar", null, 200L),
                new FloatPostEntity(5, "older", null, null, 3, "bar", null, 100L)));
        // Post 7 is upserted again with a new title. The row is replaced, not duplicated, so two
        // rows remain.
        run(db.upsertPosts(new FloatPostEntity(7, "edited", "author", null, 3, "bar", null, 200L)));
        List<Integer> ids = new ArrayList<>();
        for (FloatPostEntity p : get(db.getAllPosts())) ids.add(p.getPostId());
        // The expected list fixes the order getAllPosts returns: ascending id here, which for this
        // data also matches ascending by the last long value, 100 before 200.
        assertEquals(Arrays.asList(5, 7), ids);
        assertEquals("edited", get(db.getPostById(7)).getPostTitle());
        // findPost(5) takes post 5 out: the count goes from 2 to 1.
        run(db.findPost(5));
        assertEquals(1, (int) get(db.getPostCount()));

        run(db.insertBars(new BarInfoEntity(1, "one", "p1"), new BarInfoEntity(2, "two", null)));
        HashSet<String> names = new HashSet<>();
        // Id 9 was never inserted, so only the two stored bars come back, and a null picture does
        // not drop a row. The names are compared as a set, so row order does not matter.
        for (BarInfoEntity b : get(db.loadBarsByIds(Arrays.asList(1, 2, 9)))) names.add(b.getBarName());
        assertEquals(new HashSet<>(Arrays.asList("one", "two")), names);
    }

    @Test
    public void viewHistoryKeepsNewestEightPerUser() {
        db.init(context);
        // User 1 views bars 1 to 10 at times 1000 to 10000. After findView(1), only the eight
        // newest remain, newest first: bars 10 down to 3. User 2's single view is untouched.
        for (int bar = 1; bar <= 10; bar++) run(db.insertView(1, bar, bar * 1000L));
        run(db.insertView(2, 1, 5L));
        run(db.findView(1));
        List<Integer> bars = new ArrayList<>();
        for (ViewHistoryEntity v : get(db.getViewHistory(1))) bars.add(v.getBarId());
        assertEquals(Arrays.asList(10, 9, 8, 7, 6, 5, 4, 3), bars);
        assertEquals(1, get(db.getViewHistory(2)).size());
    }

    @Test
    public void versionOneDatabaseMigratesToFloatPosts() {
        // Writes a version-1 schema by hand: the User, QiubaInfo and ViewHistory tables, no post
        // table, and one bar row. setVersion sets the SQLite user_version that Room reads to
        // choose its migration. The file is closed so init can open it.
        File file = context.getDatabasePath(DbConstants.DB_NAME);
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `User` (`userId` INTEGER NOT NULL, `userName` TEXT, `userPic` TEXT, PRIMARY KEY(`userId`))");
        old.execSQL("CREATE INDEX `index_User_userId` ON `User` (`userId`)");
        old.execSQL("CREATE TABLE `QiubaInfo` (`barId` INTEGER NOT NULL, `barName` TEXT, `barPic` TEXT, PRIMARY KEY(`barId`))");
        old.execSQL("CREATE INDEX `index_QiubaInfo_barId` ON `QiubaInfo` (`barId`)");
        old.execSQL("CREATE TABLE `ViewHistory` (`userId` INTEGER NOT NULL, `barId` INTEGER NOT NULL, `viewTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `barId`))");
        old.execSQL("INSERT INTO `QiubaInfo` VALUES (4, 'kept', NULL)");
        old.setVersion(1);
        old.close();

        db.init(context);
        // A count of zero shows the post table exists after the upgrade and starts empty. The next
        // line shows the version-1 bar row survived.
        assertEquals(0, (int) get(db.getPostCount()));
        assertEquals("kept", get(db.loadBarsByIds(Arrays.asList(4))).get(0).getBarName());
    }
}

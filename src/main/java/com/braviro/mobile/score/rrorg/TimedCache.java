/*
 * Base for data holders that adds paging state and a string cache. The cache is a static
 * MemoryCache shared by every instance, optionally backed by SystemSettings, which stores each
 * key's value beside a key + "_time" write time.
 */
package com.braviro.mobile.score.rrorg;

import com.braviro.mobile.score.cache.MemoryCache;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.prefs.SystemSettings;

import java.util.Date;
import java.util.concurrent.TimeUnit;

//获缓存加载数据
public class TimedCache {
    public int currentPage;
    public int totalPages;
    static final MemoryCache<String, String> cache = new MemoryCache<>();

    public TimedCache(){
        totalPages = 0;
        currentPage = 1;
    }

    /**
     * @param second 过期时间
     * @param persistence  是否持久
     */
    public void saveCache(String key, String value, long second, boolean persistence) {
        if (!CommonUtils.isValidResult(value))
            return;
        cache.put(key, value, second, TimeUnit.SECONDS);
        if (persistence) {
            long time = SystemSettings.getLong(key + "_time", 0L);
            long currentTime = new Date().getTime();
            // The persisted copy is rewritten only once the previous write is older than the
            // expiry: with second 60, a save 30 s after the last write leaves the old value.
            if (currentTime - time >= second * 1000) {
                SystemSettings.putString(key, value);
                SystemSettings.putLong(key + "_time", new Date().getTime());
            }
        }
    }

    /**
     * totalPages starts at 0, so this is true until it is set.
     */
    public boolean isLastPage() {
        return currentPage >= totalPages;
    }



    /**
     * @param persistence 是否持久
     */
    public String loadCache(String key, long second, boolean persistence) {
        String value = cache.get(key);
        if (!CommonUtils.isValidResult(value))
            value = "";

        if (value.equals("") && persistence) {
            long time = SystemSettings.getLong(key + "_time", 0L);
            long currentTime = new Date().getTime();
            // On a memory miss, the persisted value is used only while its write time is less than
            // second seconds old.
            if (currentTime - time < second * 1000) {
                value = SystemSettings.getString(key, "");
                return value;
            }
        }


        return value;
    }
}

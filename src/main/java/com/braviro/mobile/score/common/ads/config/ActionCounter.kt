/*
 * Keeps six integer counters and a start timestamp in SystemSettings under fixed keys, and toJson
 * reads the six counters back under short field names. Counts change through addCount, which adds,
 * or through addBatch, which only raises, and both then call notifyChanged. reset and resetToMax
 * overwrite the counters without notifying. notifyChanged runs the ConfigManager score tasks
 * unless the version config marks the user as past beginner.
 */
package com.braviro.mobile.score.common.ads.config

import com.google.gson.JsonObject
import com.braviro.mobile.score.app.rpd.ConfigManager
import com.braviro.mobile.score.prefs.SystemSettings
import gggd.rpd.topped.stdgge.util.LogUtil as Logger
/**
 * 操作计数器
 * 
 * 管理用户行为的计数统计，包括：
 * - 充值操作计数
 * - 评论操作计数
 * - 发帖操作计数
 * - 实时数据计数
 * - 启动时间统计
 */
object ActionCounter {
    /**
     * Writes only the six counters; the start timestamp under KEY_TA is cleared separately by
     * reset and is never touched by resetToMax.
     */
    private fun setAllCounters(value: Int) {
        SystemSettings.putInt(KEY_TH, value)
        SystemSettings.putInt(KEY_C, value)
        SystemSettings.putInt(KEY_CM, value)
        SystemSettings.putInt(KEY_TP, value)
        SystemSettings.putInt(KEY_ZOP, value)
        SystemSettings.putInt(KEY_LOP, value)
    }

    /**
     * A counter is never lowered here: with 5 stored, value 3 writes nothing and returns false,
     * while value 8 stores 8 and returns true. Zero or negative values are always ignored.
     */
    private fun updateMax(value: Int, key: String): Boolean {
        if (value > 0 && value > SystemSettings.getInt(key, 0)) {
            SystemSettings.putInt(key, value)
            return true
        }
        return false
    }

    private fun addCount(addValue: Int, key: String) {
        // A missing key counts as 0, and a negative addValue lowers the count. Every call
        // notifies, even when addValue is 0.
        SystemSettings.putInt(key, SystemSettings.getInt(key, 0) + addValue)
        notifyChanged()
    }

    private fun notifyChanged() {
        // isNotBeginner treats a missing config as a beginner, so the tasks also run when no
        // config is loaded.
        if (!ReviewFeatures.isNotBeginner()) {
            ConfigManager.getInstance().runScoreTasks()
        }
    }

    fun addRecharge(addRecharge: Double) {
        // toInt truncates toward zero, so 9.9 adds 9 and 0.5 adds nothing, though it still
        // notifies.
        addCount(addRecharge.toInt(), KEY_C)
    }

    fun reset() {
        setAllCounters(0)
        SystemSettings.putLong(KEY_TA, 0)
    }

    fun addComment(addComment: Int) {
        addCount(addComment, KEY_CM)
    }

    fun addFbRealData(addFbRealData: Int) {
        addCount(addFbRealData, KEY_ZOP)
    }

    fun addPublishTopic(addPublishTopic: Int) {
        addCount(addPublishTopic, KEY_TP)
    }

    fun addBatch(recharge: Int, comment: Int, publishTopic: Int) {
        val rChanged = updateMax(recharge, KEY_C)
        val cChanged = updateMax(comment, KEY_CM)
        val fChanged = updateMax(publishTopic, KEY_TP)
        // Notifies once at most, however many of the three counters rose.
        if (rChanged || cChanged || fChanged) {
            notifyChanged()
        }
    }

    fun updateStartTime(startTime: Long) {
        val aTime = SystemSettings.getLong(KEY_TA, 0)
        // The first call stores the start time. A later, larger time stores the whole hours since
        // then, in milliseconds divided by 3,600,000: 9,000,000 ms later gives 2. An equal or
        // earlier time changes nothing.
        if (aTime == 0.toLong()) {
            SystemSettings.putLong(KEY_TA, startTime)
        } else if (startTime > aTime) {
            SystemSettings.putInt(KEY_TH, ((startTime - aTime) / (60 * 60 * 1000)).toInt())
        }
    }

    fun addYueduRealData(addBbRealData: Int) {
        addCount(addBbRealData, KEY_LOP)
    }

    fun toJson(): JsonObject {
        val th = SystemSettings.getInt(KEY_TH, 0)
        val c = SystemSettings.getInt(KEY_C, 0)
        val cm = SystemSettings.getInt(KEY_CM, 0)
        val tp = SystemSettings.getInt(KEY_TP, 0)
        val zop = SystemSettings.getInt(KEY_ZOP, 0)
        val lop = SystemSettings.getInt(KEY_LOP, 0)
        val jsonObject = JsonObject()
        jsonObject.addProperty("th", th)
        jsonObject.addProperty("c", c)
        jsonObject.addProperty("cm", cm)
        jsonObject.addProperty("tp", tp)
        jsonObject.addProperty("zop", zop)
        jsonObject.addProperty("lop", lop)
        return jsonObject
    }

    fun resetToMax(from: String) {
        Logger.log("reset versionConfig to max from:$from")
        // Fills all six counters with 999 at once.
        setAllCounters(999)
    }

    /**
     * These strings are the storage keys, so changing one leaves the count already stored under
     * the old key unread.
     */
    private const val KEY_TH = "2019040801" // 小时
    private const val KEY_C = "2019040802" // 充值
    private const val KEY_CM = "2019040803" // 评论
    private const val KEY_TP = "2019040804" // 发帖
    private const val KEY_ZOP = "2019040805"
    private const val KEY_LOP = "2019040806"
    private const val KEY_TA = "2019041001" // 软件启动时间
}

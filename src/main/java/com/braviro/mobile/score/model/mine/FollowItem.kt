/*
 * Represents one followed user in a recycler list, together with one push flag per module, and
 * converts those flags to and from JSON. buildPushList turns the flags into ModuleConfig entries,
 * but only for modules that ReviewFeatures enables. toJson then writes each entry as a 0 or 1
 * under a fixed key, and buildPushJson chains the two steps after forcing every entry to one
 * value. setPushJson reads the same keys back into the four flags that all these methods share.
 */
package com.braviro.mobile.score.model.mine

import android.content.Context
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.ModuleConfig
import com.braviro.mobile.score.model.base.SourceType
import org.json.JSONException
import org.json.JSONObject

class FollowItem(itemType: Int,
                 var user: BaseUserInfo,
                 var isFollow: Boolean,
                 var isBarPush: Boolean,
                 var isVCaiPush: Boolean,
                 var isQyPush: Boolean,
                 var isGuessPush: Boolean,
                 var followFrom: Int,
                 var fromDesc: String) : BaseRecyclerItem(itemType) {

    // Only modules enabled by the feature flags are listed.
    fun buildPushList(context: Context): ArrayList<ModuleConfig> {
        val pushList = ArrayList<ModuleConfig>()
        with(ReviewFeatures) {
            // Entries are added in the order shown here, not in SourceType order. For example, if
            // only the first and last features are enabled, the list has two entries, for
            // SourceTypeOne and then SourceTypeSix.
            if (isQbEnabled) pushList.add(ModuleConfig(moduleValue = SourceType.SourceTypeOne.value, moduleName = context.getString(R.string.module_qiuba), isPush = isBarPush))

            if (isQyEnabled) pushList.add(ModuleConfig(moduleValue = SourceType.SourceTypeThree.value, moduleName = context.getString(R.string.module_qiuyou), isPush = isQyPush))

            if (isVEnabled) pushList.add(ModuleConfig(moduleValue = SourceType.SourceTypeTwo.value, moduleName = context.getString(R.string.module_vcai), isPush = isVCaiPush))

            if (isYpEnabled) pushList.add(ModuleConfig(moduleValue = SourceType.SourceTypeSix.value, moduleName = context.getString(R.string.module_guess), isPush = isGuessPush))
        }
        return pushList
    }

    /**
     * The item's own flags are left untouched. For example, allPush = false with two enabled
     * modules gives "userid" plus those two keys, each set to 0.
     */
    fun buildPushJson(context: Context, allPush: Boolean): String {
        return buildPushList(context).let {
            // Only the fresh ModuleConfig copies built above are overwritten, so isBarPush and the
            // other fields keep their values.
            it.forEach { config -> config.isPush = allPush }
            toJson(it)
        }
    }

    /**
     * Because && binds tighter than ||, this is true only when at least one enabled module also
     * has its push flag set; flags of disabled modules are ignored.
     */
    fun hasAnyPush(): Boolean = with(ReviewFeatures) { isQbEnabled && isBarPush || isVEnabled && isVCaiPush || isQyEnabled && isQyPush || isYpEnabled && isGuessPush }


    /**
     * "userid" is always written, and a push key appears only if its module is in pushList, so an
     * empty list gives JSON with "userid" alone.
     */
    fun toJson(pushList: ArrayList<ModuleConfig>): String {
        val json = JSONObject()
        json.put("userid", user.id)
        pushList.forEach {
            when (it.moduleValue) {
                SourceType.SourceTypeOne.value -> json.put("ballpub", if (it.isPush) 1 else 0)
                SourceType.SourceTypeThree.value -> json.put("ballfans", if (it.isPush) 1 else 0)
                SourceType.SourceTypeTwo.value -> json.put("v", if (it.isPush) 1 else 0)
                // An entry whose moduleValue matches none of these four values is silently
                // skipped.
                SourceType.SourceTypeSix.value -> json.put("guess", if (it.isPush) 1 else 0)
            }
        }
        return json.toString()
    }

    /**
     * The parameter order differs from the constructor's: the second argument sets isQyPush and
     * the third sets isVCaiPush.
     */
    fun setPushes(isBarPush: Boolean, isQyPush: Boolean, isVcaiPush: Boolean, isGuessPush: Boolean) {
        this.isBarPush = isBarPush
        this.isQyPush = isQyPush
        this.isVCaiPush = isVcaiPush
        this.isGuessPush = isGuessPush
    }

    @Throws(JSONException::class)
    fun setPushJson(setPushJsonString: String) {
        // An invalid JSON string throws JSONException here, before any flag is changed.
        JSONObject(setPushJsonString).apply {
            // optInt returns 0 for a missing key, so an absent key clears its flag. All four flags
            // are set whatever ReviewFeatures enables.
            this@FollowItem.isBarPush = optInt("ballpub") == 1
            this@FollowItem.isVCaiPush = optInt("v") == 1
            this@FollowItem.isQyPush = optInt("ballfans") == 1
            this@FollowItem.isGuessPush = optInt("guess") == 1
        }
    }
}

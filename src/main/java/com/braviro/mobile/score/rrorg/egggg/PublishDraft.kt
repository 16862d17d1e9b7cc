/*
 * Keeps one in-memory draft of a post being written. Text fields live in a string map keyed by the
 * constants below, while the chosen sport and match sit in typed fields. Setters ignore empty
 * values, so a field is removed only by clear() or clearPayContent(), which also reset the match
 * selection.
 */
package com.braviro.mobile.score.rrorg.egggg

import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.GuessResult
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch
import app.net.converter.response.body.SegmentSeparator
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 发贴草稿保存
 */
object PublishDraft {
    private const val IMAGE_KEY = "image"
    private const val FREE_CONTENT_KEY = "freeContent"
    private const val PAY_CONTENT_KEY = "payContent"
    private const val COIN_KEY = "coin"
    private const val TITLE_KEY = "title"
    private const val CONTENT_KEY = "content"

    private val values = HashMap<String, String>()

    var ballKind: Int = BallKind.BallKindFootball.value
        private set
    var footballMatch: QyFootballMatch? = null
        private set
    var basketballMatch: QyBasketballMatch? = null
        private set
    var guessKind: GuessResult = GuessResult.VoidResult

    private fun resetState() {
        ballKind = BallKind.BallKindFootball.value
        footballMatch = null
        basketballMatch = null
    }

    /**
     * An empty or null value is ignored rather than stored, so it cannot overwrite an earlier
     * value.
     */
    private fun putIfNotEmpty(key: String, value: String?) {
        if (value != null && value.isNotEmpty()) {
            values[key] = value
        }
    }

    private fun getValue(key: String): String {
        return values[key] ?: ""
    }

    /**
     * Any Int is stored as its decimal text, because that text is never empty; a missing or
     * unparsable value reads back as 0.
     */
    var coin: Int
        get() = NumberUtil.parseIntOrZero(getValue(COIN_KEY))
        set(value) = putIfNotEmpty(COIN_KEY, value.toString())

    /**
     * Joins paths with ^, so ["a", "b"] becomes "a^b"; an empty list stores nothing, and earlier
     * images remain.
     */
    fun setImageList(imageList: ArrayList<String>) {
        if (imageList.isEmpty()) {
            setImage("")
        }
        val builder = StringBuilder()
        for ((i, url) in imageList.withIndex()) {
            builder.append(url)
            if (i != imageList.lastIndex) {
                builder.append("^")
            }
        }

        setImage(builder.toString())
    }

    fun setImage(value: String) {
        putIfNotEmpty(IMAGE_KEY, value)
    }

    fun getImageList(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        // Splits on SegmentSeparator.ITEM and drops empty segments, so an unset image key yields
        // an empty list.
        val imagePathStrings = getValue(IMAGE_KEY).split(SegmentSeparator.ITEM.value)
        for (path in imagePathStrings) {
            if (path.isNotEmpty()) {
                arrayList.add(path)
            }
        }
        return arrayList
    }

    fun setMatch(ballKind: Int, footballMatch: QyFootballMatch?, basketballMatch: QyBasketballMatch?) {
        this.ballKind = ballKind
        // Only the match for the given kind is replaced. The other kind's match stays, and an
        // unknown kind updates ballKind alone.
        when (ballKind) {
            BallKind.BallKindFootball.value ->
                this.footballMatch = footballMatch
            BallKind.BasketballKind.value ->
                this.basketballMatch = basketballMatch
        }
    }

    var payContent: String
        get() = getValue(PAY_CONTENT_KEY)
        set(value) = putIfNotEmpty(PAY_CONTENT_KEY, value)

    var freeContent: String
        get() = getValue(FREE_CONTENT_KEY)
        set(value) = putIfNotEmpty(FREE_CONTENT_KEY, value)

    var title: String
        get() = getValue(TITLE_KEY)
        set(value) = putIfNotEmpty(TITLE_KEY, value)

    /** A live entry begun on a circle article's page (ArticleDetailPresenter keeps it, ArticleDetailHolder restores it). */
    var content: String
        get() = getValue(CONTENT_KEY)
        set(value) = putIfNotEmpty(CONTENT_KEY, value)

    fun clear() {
        values.clear()
        resetState()
    }

    /**
     * Besides removing the paid text, this resets the sport and matches; guessKind is not touched
     * by either reset.
     */
    fun clearPayContent() {
        values.remove(PAY_CONTENT_KEY)
        resetState()
    }
}

package com.braviro.mobile.score.model.main

/**
 * The odds of one match in the live list, from the odds feed: records are separated by "!", fields
 * by "^". The main feed (the chosen company) carries handicap, over/under and 1x2 odds, each as
 * three values and a closed flag ("1" = closed):
 * `id^rq1^rq2^rq3^rqClosed^dx1^dx2^dx3^dxClosed^op1^op2^op3^opClosed`.
 * The other feed (lottery odds) carries handicap win/draw/lose with its line, and win/draw/lose:
 * `id^rqspf1^rqspf2^rqspf3^rqspfLine^spf1^spf2^spf3`.
 */
class OddsItem(val matchId: String, private val fields: List<String>) {

    private fun field(index: Int): String = fields.getOrNull(index) ?: ""

    fun rqLeft() = field(0)
    fun rqMiddle() = field(1)
    fun rqRight() = field(2)
    fun rqExtra() = field(3) == "1"
    fun dxLeft() = field(4)
    fun dxMiddle() = field(5)
    fun dxRight() = field(6)
    fun dxExtra() = field(7) == "1"
    fun opLeft() = field(8)
    fun opMiddle() = field(9)
    fun opRight() = field(10)
    fun opExtra() = field(11) == "1"
    fun asianLeft() = field(12)
    fun asianMiddle() = field(13)
    fun asianRight() = field(14)
    fun asianExtra() = field(15)
    fun spfLeft() = field(16)
    fun spfMiddle() = field(17)
    fun spfRight() = field(18)

    companion object {
        private fun parse(result: String?, offset: Int): List<OddsItem> {
            if (result.isNullOrBlank()) return emptyList()
            return result.split("!").mapNotNull { record ->
                val parts = record.trim().split("^")
                if (parts.size < 2 || parts[0].isEmpty()) {
                    null
                } else {
                    val values = ArrayList<String>()
                    repeat(offset) { values.add("") }
                    values.addAll(parts.drop(1))
                    OddsItem(parts[0], values)
                }
            }
        }

        @JvmStatic
        fun parseMain(result: String?): List<OddsItem> = parse(result, 0)

        @JvmStatic
        fun parseOther(result: String?): List<OddsItem> = parse(result, 12)
    }
}

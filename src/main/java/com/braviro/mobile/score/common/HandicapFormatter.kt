package com.braviro.mobile.score.common

import gggd.rpd.topped.stdgge.util.NumberUtil
import java.math.BigDecimal

/**
 * Handicap (pankou) texts. A value is a goal line such as "0.25" or "-1.5": negative lines are
 * the ones the home side receives. Two forms are shown:
 * - the Chinese form: 0 平手, 0.25 平/半, 0.5 半球, 0.75 半/一, 1 一球, 1.25 一/球半 ... with 受 in
 *   front of received lines;
 * - the numeric form: quarter lines split into their two halves, 0.25 "0/0.5", -0.75 "-0.5/1",
 *   2.5 "2.5".
 * Text that is not a number (empty, already formatted) comes back unchanged; so do Chinese lines
 * beyond ten goals or off the quarter steps, which are given in the numeric form instead.
 */
object HandicapFormatter {

    private val numerals = arrayOf("平", "一", "两", "三", "四", "五", "六", "七", "八", "九", "十")

    /** Numeric X/Y form, used where the odds show the split line (isPanKouToXY). */
    @JvmStatic
    fun formatHandicap(value: String?): String = toNumeric(value)

    @JvmStatic
    fun formatHandicapValue(value: String?): String = toNumeric(value)

    @JvmStatic
    fun format(value: String?): String = toChinese(value)

    @JvmStatic
    fun formatAsian(value: String?): String = toChinese(value)

    @JvmStatic
    fun formatChinese(value: String?): String = toChinese(value)

    @JvmStatic
    fun formatCn(value: String?): String = toChinese(value)

    @JvmStatic
    fun formatNumeric(value: String?): String = toNumeric(value)

    @JvmStatic
    fun formatNum(value: String?): String = toNumeric(value)

    /** The current builds show the numeric line, the legacy ones the Chinese text. */
    @JvmStatic
    fun formatNew(value: String?): String = toNumeric(value)

    @JvmStatic
    fun formatLegacy(value: String?): String = toChinese(value)

    @JvmStatic
    fun formatHandicapNew(value: String?): String = toNumeric(value)

    @JvmStatic
    fun formatHandicapLegacy(value: String?): String = toChinese(value)

    /** Over/under (大小) lines: always numeric. */
    @JvmStatic
    fun formatTotal(value: String?): String = toNumeric(value)

    @JvmStatic
    fun formatBigOrSmall(value: String?): String = toNumeric(value)

    @JvmStatic
    fun formatConcede(value: String?): String = toChinese(value)

    @JvmStatic
    fun formatConcedeHandicap(value: String?): String = toChinese(value)

    @JvmStatic
    fun formatFootballHandicap(value: String?): String = toChinese(value)

    /** Basketball lines are points: shown as the number without trailing zeros. */
    @JvmStatic
    fun formatBasketballHandicap(value: String?): String =
        if (value.isNullOrEmpty()) "" else NumberUtil.removeTrailingZeros(value)

    /** The home side's line as given; the guest side sees the same line from its side. */
    @JvmStatic
    fun formatHomeHandicap(value: String?): String = toChinese(value)

    @JvmStatic
    fun formatGuestHandicap(value: String?): String = toChinese(negate(value))

    @JvmStatic
    fun formatHomeValue(value: String?): String = toNumeric(value)

    @JvmStatic
    fun formatGuestValue(value: String?): String = toNumeric(negate(value))

    private fun parse(value: String?): BigDecimal? = value?.trim()?.toBigDecimalOrNull()

    private fun negate(value: String?): String? = parse(value)?.negate()?.toPlainString() ?: value

    private fun plain(number: BigDecimal): String =
        if (number.signum() == 0) "0" else number.stripTrailingZeros().toPlainString()

    private fun toNumeric(value: String?): String {
        val number = parse(value) ?: return value ?: ""
        val abs = number.abs()
        val sign = if (number.signum() < 0) "-" else ""
        val quarter = BigDecimal("0.25")
        // A quarter line lies between two half lines: 0.75 is "0.5/1".
        return if (abs.remainder(BigDecimal("0.5")).compareTo(quarter) == 0) {
            sign + plain(abs.subtract(quarter)) + "/" + plain(abs.add(quarter))
        } else {
            sign + plain(abs)
        }
    }

    private fun toChinese(value: String?): String {
        val number = parse(value) ?: return value ?: ""
        val abs = number.abs()
        val quarters = abs.multiply(BigDecimal(4))
        if (quarters.remainder(BigDecimal.ONE).signum() != 0 || abs > BigDecimal(10)) {
            return toNumeric(value)
        }
        val steps = quarters.toInt()
        val text = if (steps % 2 == 1) {
            shortName(steps - 1) + "/" + shortName(steps + 1)
        } else {
            fullName(steps)
        }
        return if (number.signum() < 0) "受$text" else text
    }

    /** Name of a half line (in quarter steps, so 2 is half a goal) inside a split line. */
    private fun shortName(steps: Int): String {
        val goals = steps / 4
        return when {
            steps % 4 == 0 -> numerals[goals]
            goals == 0 -> "半"
            goals == 1 -> "球半"
            else -> numerals[goals] + "球半"
        }
    }

    private fun fullName(steps: Int): String = when {
        steps == 0 -> "平手"
        steps == 2 -> "半球"
        steps % 4 == 0 -> numerals[steps / 4] + "球"
        else -> shortName(steps)
    }
}

package com.braviro.mobile.score.data.guess

import com.braviro.mobile.score.model.payment.CoinDetailItem
import com.braviro.mobile.score.rrorg.TimedCache

/**
 * The coin ledger of a user: keeps the rows of the pages loaded so far (the cache of the list's
 * requests is the TimedCache part). A page's first section holds rows separated by '!', each
 * "time^type^paid^balance^description".
 */
class GuessResultParser : TimedCache() {
    private val guesses: MutableList<CoinDetailItem> = ArrayList()

    fun getGuesses(): MutableList<CoinDetailItem> = guesses

    /** Loading page 1 starts the list again; later pages add their rows. */
    fun parseResult(sections: Array<String>, page: Int, append: Boolean) {
        if (page <= 1 && !append) guesses.clear()
        if (sections.isEmpty()) return
        sections[0].split("!").forEach { record ->
            val fields = record.split("^")
            if (fields.size >= 5) {
                guesses.add(CoinDetailItem(fields[0], fields[1], fields[2], fields[3], fields[4]))
            }
        }
    }
}

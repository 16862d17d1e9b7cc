/*
 * Parses yyyyMMddHHmmss strings into Dates through one shared, lazily created formatter.
 */
package app.net.converter.response.body

import retrofit2.Converter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateConverter : Converter<String, Date> {

    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA) }

    /**
     * SimpleDateFormat holds mutable state, so concurrent callers lock on it while parsing.
     */
    override fun convert(value: String): Date = synchronized(dateFormat) { dateFormat.parse(value) }
}

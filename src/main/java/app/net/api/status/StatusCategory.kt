/*
 * Pairs a category name with the status code that counts as success for it.
 */
package app.net.api.status

data class StatusCategory(val name: String, val successCode: Int)

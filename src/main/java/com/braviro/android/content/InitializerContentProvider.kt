/*
 * A base content provider whose only job is to run start-up code when the provider is created.
 * Every data operation is final and does nothing, returning null or 0, so subclasses can only
 * supply initialize.
 */
package com.braviro.android.content

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

abstract class InitializerContentProvider : ContentProvider() {

    /**
     * Returning true reports the provider as loaded once initialize finishes; an exception thrown
     * there escapes from onCreate.
     */
    final override fun onCreate(): Boolean {
        initialize()
        return true
    }

    final override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    final override fun getType(uri: Uri): String? = null

    final override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    final override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    final override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = 0

    /**
     * Implement this to run initialization on startup; called from [onCreate].
     */
    abstract fun initialize()
}

/*
 * Builds ContextText values that read their text at resolve time. The text can come from a string
 * resource, from an element of a string array, or from a theme string with String.format
 * arguments. The array and formatted variants ask the theme first. If the attribute is missing or
 * has the wrong type, they use the default resource ID, and if that is null they return null. Both
 * variants pass their result through formatText and compare their vararg arguments element by
 * element.
 */
package com.braviro.android.model

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.StringRes

private data class ContextTextImpl4(@StringRes private val resID: Int) : ContextText {

    /**
     * getText keeps any styling in the string resource instead of flattening it to a String.
     */
    override fun resolve(context: Context): CharSequence? = context.getText(resID)

}

private class ContextArrayTextImpl(@AttrRes private val attrResID: Int,
                                   @ArrayRes private val defResID: Int?,
                                   private val index: Int,
                                   private vararg val args: Any) : ContextText {

    override fun resolve(context: Context): CharSequence? {
        // The array ID from the theme takes precedence over defResID, and with neither the method
        // returns null.
        val resID = run {
            resolveIntAttr(context, attrResID) ?: defResID
        } ?: return null
        return context.resources
                .getStringArray(resID)
                .getOrNull(index)
                ?.let { formatText(it, *args) }
    }

    // Resolves the attribute to a resource reference, if it holds one.
    private fun resolveIntAttr(context: Context, @AttrRes attrResID: Int): Int? {
        val typedValue = TypedValue()
        val resolvedAttr =
                context.theme.resolveAttribute(attrResID,
                        typedValue,
                        true)
        // Only a reference-typed result is accepted, and its data is then used as the array
        // resource ID.
        return if (resolvedAttr && typedValue.type == TypedValue.TYPE_REFERENCE) {
            typedValue.data
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        // Arrays compare by identity, so the vararg arguments are compared one element at a time.
        return when {
            other !is ContextArrayTextImpl -> false
            attrResID != other.attrResID -> false
            defResID != other.defResID -> false
            index != other.index -> false
            args.size != other.args.size -> false
            else -> args.indices.all { args[it] == other.args[it] }
        }
    }

    override fun hashCode(): Int {
        // defResID.hashCode() is 0 when it is null. Arguments are XORed in, so their order does
        // not change the hash, which still agrees with equals.
        var hashCode = attrResID.hashCode() * 63
        hashCode = hashCode xor (defResID.hashCode() * 31)
        hashCode = hashCode xor (index.hashCode() * 15)
        args.forEach { hashCode = hashCode xor it.hashCode() }
        return hashCode
    }

}

private class ContextFormattedTextImpl(@AttrRes private val attrResID: Int,
                                       @StringRes private val defResID: Int?,
                                       private vararg val args: Any) : ContextText {

    override fun resolve(context: Context): CharSequence? {
        return run {
            // A string from the theme wins over defResID. Only TYPE_STRING is accepted, so a
            // reference or number falls through.
            resolveTextAttr(context, attrResID)
                    ?: defResID?.let { context.getText(it) }
        }?.let { formatText(it, *args) }
    }

    private fun resolveTextAttr(context: Context, @AttrRes attrResID: Int): CharSequence? {
        val typedValue = TypedValue()
        val resolvedAttr =
                context.theme.resolveAttribute(attrResID,
                        typedValue,
                        true)
        return if (resolvedAttr && typedValue.type == TypedValue.TYPE_STRING) {
            typedValue.string
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is ContextFormattedTextImpl -> false
            attrResID != other.attrResID -> false
            defResID != other.defResID -> false
            args.size != other.args.size -> false
            else -> args.indices.all { args[it] == other.args[it] }
        }
    }

    override fun hashCode(): Int {
        // The same scheme as ContextArrayTextImpl, without the index term.
        var hashCode = attrResID.hashCode() * 31
        hashCode = hashCode xor (defResID.hashCode() * 15)
        args.forEach { hashCode = hashCode xor it.hashCode() }
        return hashCode
    }

}

/**
 * Shared by both formatted variants, so both format in the same way.
 */
private fun formatText(text: CharSequence, vararg args: Any): CharSequence {
    return when {
        // With arguments, the text becomes a String and loses its spans; "%1$d items" with 5 gives
        // "5 items". Without arguments, the original CharSequence is returned untouched.
        args.isNotEmpty() -> String.format(text.toString(), *args)
        else -> text
    }
}

fun ofArrayRes(@AttrRes attrResID: Int, @ArrayRes defResID: Int?, index: Int, vararg args: Any): ContextText {
    return ContextArrayTextImpl(attrResID, defResID, index, *args)
}

fun ofFormattedRes(@AttrRes attrResID: Int, @StringRes defResID: Int?, vararg args: Any): ContextText {
    return ContextFormattedTextImpl(attrResID, defResID, *args)
}

fun ofText(text: CharSequence?): ContextText {
    return ContextPlainTextImpl(text)
}

fun ofRes(@StringRes resID: Int): ContextText = ContextTextImpl4(resID)

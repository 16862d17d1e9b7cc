/*
 * Lays out one page of an emoji grid: each cell is a fixed-size RelativeLayout holding a centred
 * square icon, and a cell's emoji index is its position plus the page's start index. EmojiLookup
 * supplies the padded emoji count and each resource id. Cell 27 of a page, or the cell just past
 * the last emoji, shows the delete key instead.
 */
package com.braviro.library.chatsceneinputlibrary.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import com.braviro.library.chatsceneinputlibrary.R
import com.braviro.library.chatsceneinputlibrary.manager.EmojiLookup
import base.common.library.core.extension.view.setBackgroundResourceId
class EmojiAdapter(private val mContext: Context,
                   private val mPerWidth: Int,
                   private val mPerHeight: Int,
                   private val mStartIndex: Int) : BaseAdapter() {
    /**
     * Icons fill 70% of the smaller cell side; a 100x80 cell gives a 56-pixel icon.
     */
    private val iconSize: Int = (0.7f * Math.min(mPerWidth, mPerHeight)).toInt()

    override fun getCount(): Int {
        // The +1 leaves room for the trailing delete key, and the cap keeps a page at 27 emojis
        // plus delete; with a count of 54 and a start of 27 this gives 28.
        val count = EmojiLookup.getEmojiCount() - mStartIndex + 1
        return Math.min(count, 28)
    }

    override fun getItem(position: Int): Any {
        return mStartIndex + position
    }

    override fun getItemId(position: Int): Long {
        return (mStartIndex + position).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Stays true for the delete key; a zero resource id clears it so the cell loses its
        // selection background.
        var flag = true
        val contrainer = RelativeLayout(mContext)
        contrainer.layoutParams = AbsListView.LayoutParams(mPerWidth, mPerHeight)

        val imageView = ImageView(mContext)
        var index = -1
        val emojiCount = EmojiLookup.getEmojiCount()
        // 每页第28格及表情末尾显示删除键
        if (position == 27 || mStartIndex + position == emojiCount) {
            imageView.setImageResource(R.drawable.ic_emoji_del)
        } else if (mStartIndex + position < emojiCount) {
            index = position + mStartIndex
            val resId: Int = EmojiLookup.getEmojiResId(index)
            imageView.setImageResource(resId)
            flag = resId != 0
        }

        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.height = iconSize
        layoutParams.width = iconSize
        imageView.layoutParams = layoutParams

        if (flag) {
            contrainer.setBackgroundResourceId(R.drawable.chatscene_emotion_bg_sel)
        } else {
            contrainer.setBackgroundColor(Color.TRANSPARENT)
        }

        contrainer.gravity = Gravity.CENTER
        contrainer.addView(imageView)
        return contrainer
    }
}

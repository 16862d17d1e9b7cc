/*
 * Item view model for a MyCommentReply that opens a four-entry menu dialog and maps the chosen
 * entry to a route. showMenu shows the dialog with this object as its listener, and onItemSelected
 * reads the clicked position back into the same menuItems list, so the order of that list decides
 * what each row does.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.other.OptionItem as MenuItem
import com.braviro.mobile.score.model.qiuba.toAlternateViewMode
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReply
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog

class ReplyMenuViewModel(
    val m: MyCommentReply,
    val route: Navigator
) : CommentReplyViewModel, SimpleDialogBuilder.ItemClickListener {

    companion object {
        /**
         * showMenu sets this tag on the dialog and onItemSelected checks it, so clicks from other
         * dialogs using this listener are ignored.
         */
        const val MENU_DIALOG_TAG = "menuDialog"
    }

    /**
     * Built on first use, so the labels are read from resources at that moment; positions 0 to 3
     * are reply, user page, topic and group.
     */
    private val menuItems: ArrayList<MenuItem> by lazy {
        arrayListOf<MenuItem>().apply {
            add(MenuItem(4, "tagBtnReply", ResUtils.getString(R.string.menu_reply)))
            add(MenuItem(4, "tagBtnGotoPersonalhome", ResUtils.getString(R.string.menu_viewuser)))
            add(MenuItem(4, "tagBtnDetail", ResUtils.getString(R.string.menu_view_topic)))
            add(MenuItem(4, "tagBtnGroup", ResUtils.getString(R.string.menu_to_pub)))
        }
    }

    override fun getData(): LiveData<MyCommentReply> {
        val live = MutableLiveData<MyCommentReply>()
        live.value = m
        return live
    }

    override fun showMenu(context: Context) {
        CommonUtils.showSingleChoice(this, context, "", menuItems, -1, MENU_DIALOG_TAG, "")
    }

    override fun onItemSelected(dialog: TaggedDialog?, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (dialog != null && dialog.tag == MENU_DIALOG_TAG) {
            // The dialog is dismissed even when the position matches no entry.
            dialog.dismiss()
            // A position outside the list gives null and no navigation, for example position 4;
            // position 1 opens the profile of m.replyer.userId.
            when (menuItems.getOrNull(position)?.value) {
                "tagBtnReply" -> {
                    // replyType is passed through toAlternateViewMode before its value goes into the
                    // route.
                    route.navigate(Route.ThemeReply(
                        m.themeId,
                        m.replyType.toAlternateViewMode().value,
                        m.replyId,
                        false
                    ))
                }
                "tagBtnDetail" -> {
                    route.navigate(Route.ThemeDetail(themeId = m.themeId))
                }
                "tagBtnGroup" -> {
                    route.navigate(Route.BaGroup(baId = m.baId))
                }
                "tagBtnGotoPersonalhome" -> {
                    route.navigate(Route.UserProfileParams(userId = m.replyer.userId))
                }
            }
        }
    }


}

/*
 * Submits a user-written report about a message, article or wq item identified by an id. The id
 * and report type come from the arguments in onCreate, or from saved state after recreation, and
 * onSaveInstanceState writes them back under the same keys. A click on the submit button validates
 * the reason, picks the report URL by type and posts it through NetRequest under a
 * fragment-specific tag. The share callback accepts only responses carrying that tag, shows the
 * server message and closes the activity on success.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.AppConstants
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.RequestCallback as ResultListener
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes as ResponseCodes

class QyReportFragment : BaseFragment(), View.OnClickListener,ResultListener {

    /**
     * Holds the id of the item being reported; the article endpoint receives it narrowed to Int.
     */
    private var msgId: Long = 0
    private var reportType:Int = 0

    private var reportEditText:EditText? = null
    private var submitButton:Button? = null

    private val reportTag = javaClass.simpleName
    /**
     * Tags this fragment's request, for example "QyReportFragment_reportUserMsg", so share can
     * pick out its own response.
     */
    private val reportUserMsgKey = reportTag + "_reportUserMsg"
    companion object {
        fun newInstance(msgId:Long,reportType:Int): Fragment {
            return QyReportFragment().apply {
                arguments = Bundle().apply {
                    putLong("id",msgId)
                    putInt("KEY_PAGE_TYPE",reportType)
                }
            }
        }
    }

    private fun bindSubmitListener(){
        submitButton?.setOnClickListener(this)
    }

    private fun bindViews(view: View){
        reportEditText = view.findViewById(R.id.edit_text)
        submitButton = view.findViewById(com.deesport.R.id.gp)
    }

    private fun submitReport(){
        val content = reportEditText?.text.toString()
        // Rejects an empty reason, then anything longer than 60 characters: 60 passes, 61 shows
        // the too-long toast.
        if(TextUtils.isEmpty(content)){
            showToastRes(R.string.reportReasonCanNotNull)
            return
        }

        if(content.length > 60){
            showToastRes(R.string.reportReasonTooLength)
            return
        }

        // The report type selects the endpoint. Any other type returns without a toast or a
        // request.
        val reportUrl = when(reportType) {
            AppConstants.REPORT_MSG ->{
                ApiUrls.getMsgReportUrl(msgId, content)
            }

            AppConstants.REPORT_BALL ->{
                ApiUrls.getArticleReportUrl(msgId.toInt(),content)
            }

            AppConstants.REPORT_WQ->{
                ApiUrls.getWqInfoReportUrl(msgId,content)
            }
            else ->{
                return
            }
        }

        // The loading dialog appears only after validation has passed and a URL was chosen.
        showCircleLoading(ResUtils.getString(R.string.dealing))
        NetRequest(Roles.ContentType.guess,this,0,reportUserMsgKey,"",reportUrl).post()
    }

    override fun share(
        statusCode: String?,
        alertMsg: String?,
        resultData: String?,
        requestType: Int,
        requestTag: String?,
        extendData: String?
    ) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // Ignores the response if isAndResetHandled() returns true, if the page is no longer
        // alive, or if the tag belongs to another request.
        if(isAndResetHandled() || !isPageAlive() || reportUserMsgKey != requestTag) return
        // The server's alert message is shown for both success and failure; only a success code
        // finishes the activity.
        showToast(alertMsg)
        if (ResponseCodes.isSuccessCode(statusCode)) {
            activity?.finish()
        }
    }

    override fun onClick(v: View?) {
        if(v?.id == com.deesport.R.id.gp){
            submitReport()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.qy_report_fragment,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            msgId = it.getLong("id")
            reportType = it.getInt("KEY_PAGE_TYPE")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys as newInstance, so onCreate can read either bundle.
        outState.putLong("id",msgId)
        outState.putInt("KEY_PAGE_TYPE",reportType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        bindSubmitListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

/*
 * Runs Google sign-in for one activity and then logs the user into the app server. create stores
 * the activity and a configured sign-in client in companion state and always returns the same
 * instance; it must run first because both fields are lateinit. startSignIn opens the Google
 * screen, and the host activity must forward onActivityResult so handleSignInResult can read the
 * account. Once Firebase accepts the ID token, the server login reports to dialogListener. A
 * status of 112 opens a user name dialog, and networkListener then chains the name check and the
 * registration by request tag.
 */
package com.braviro.mobile.score.rrorg

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.RequestCallback as ShareCallback
import com.braviro.mobile.score.network.ApiUrls as ApiRequests
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.rrod.checkUserName
import com.braviro.mobile.score.rrod.checkUserNameLength
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import gggd.rpd.topped.stdgge.util.LogUtil as AppLogger
import gggd.rpd.topped.stdgge.util.RsaUtils
import gggd.rpd.topped.stdgge.util.ToastUtil as ToastUtils

/**
 * Google账号登录
 * 服务器要求设置用户名时，弹窗输入后先验证用户名再注册
 */
class GoogleLogin private constructor() {

    private val clientType = "google_client"
    /**
     * handleSignInResult fills these, and both listeners read them later, so they always reflect
     * the latest sign-in on the shared instance.
     */
    private var displayName = ""
    private var userName = ""
    private var idToken = ""

    /**
     * 转发登录结果，需要时弹窗设置用户名
     */
    private val dialogListener = object : ShareCallback {
        override fun share(statusCode: String, alertMsg: String,
                            resultData : String, requestType: Int,
                            requestTag: String, extendData: String) {

            // Every server result goes to LoginManager.loginCallback first, before any dialog,
            // toast or finish, including the 112 case.
            LoginManager.loginCallback.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)

            if(statusCode == "112"){
                val inflaterView = LayoutInflater.from(activity).inflate(R.layout.popwin_regist_input, null)
                val userNameView  = inflaterView.findViewById<EditText>(R.id.et_userName)
                // The field is prefilled with the Google display name, and the cursor is placed
                // after its last character.
                userNameView.setText(displayName)
                userNameView.setSelection(displayName.length)
                //ID昵称输入弹窗
                val inputDialog = SimpleDialogBuilder(activity)
                        .setContentView(inflaterView)
                        .setTitle("设置一个可以吸引关注你的")
                        .setTitleGravity(Gravity.START)
                        .setDismissByBackOrOut(true)
                        .addButton("确认", true, DialogInterface.OnClickListener { dialogInterface, which ->
                            displayName = userNameView.text.toString()
                            // The length is checked before the format, and each failure returns
                            // before any request is sent.
                            if(!displayName.checkUserNameLength()){
                                ToastUtils.showShortText(activity, "用户名由2-10个字符组成")
                                return@OnClickListener
                            }
                            if(!displayName.checkUserName()){
                                ToastUtils.showShortText(activity, "用户名格式不正确")
                                return@OnClickListener
                            }
                            // displayName now holds the encrypted name, and networkListener later
                            // passes this value into the register parameters.
                            displayName = RsaUtils.encryptWithAppKey(displayName)
                            val params = ApiRequests.buildUserMap(displayName)//第一步向服务器验证用户名
                            val url = ApiRequests.getRegisterStep1Url()
                            // The "CheckName" tag is how networkListener recognises this reply and
                            // starts the registration step.
                            NetRequest(Roles.ContentType.guess, networkListener, 0, "CheckName", "", url, params).post()
                        })
                        .create()
                inputDialog.show()
            } else {
                if(ErrorCodes.isSuccessCode(statusCode)){
                    activity.finish()
                } else {
                    ToastUtils.showShortText(activity, alertMsg)
                }
            }
        }
    }

    /**
     * 验证用户名和注册结果通知
     */
    private val networkListener = object : ShareCallback {
        override fun share(statusCode: String, alertMsg: String,
                            resultData : String, requestType: Int,
                            requestTag: String, extendData: String) {
            // A failure in either step only shows the server message, and the flow stops there.
            if(ErrorCodes.isSuccessCode(statusCode)) {
                if(requestTag == "CheckName"){//用户名验证成功后向服务器发起注册请求
                    val items = ApiRequests.buildThirdPartyBindParams(clientType, userName, ScoreApplication.deviceId, displayName, "")
                    val url = ApiRequests.getRegisterStep3V1Url()
                    // Passing this routes the "Register" reply back into this same listener.
                    NetRequest(Roles.ContentType.guess, this, 0, "Register", "", url, NetRequest.toMap(items)).post()
                } else if(requestTag == "Register") {
                    // Only after registration succeeds are the SDK credentials saved and the login
                    // result parsed, and then the activity closes.
                    LoginManager.saveSdkLoginInfo(clientType, userName, idToken)
                    LoginManager.parseLoginResult(resultData)
                    ToastUtils.showShortText(activity, alertMsg)
                    activity.finish()
                }
            } else{
                ToastUtils.showShortText(activity, alertMsg)
            }
        }
    }

    /**
     * 处理Google登录结果，经Firebase验证后登录自己的服务器
     * 结果在 dialogListener 中处理
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, so the fields below are set only
            // for a returned account.
            val account = completedTask.getResult(ApiException::class.java)
            displayName = account?.displayName?:""
            userName = RsaUtils.encryptWithAppKey(account?.id)
            idToken = account?.idToken?:""
            // Only the ID token is given and the access token is null, so Firebase verifies the
            // Google identity through that token.
            val credential = GoogleAuthProvider.getCredential(idToken, null)//firebase的登录验证
            FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnCompleteListener {
                        // The server login runs only if Firebase accepts the credential; if it
                        // does not, nothing else happens.
                        if(it.isSuccessful){
                            LoginManager.loginBySdk(dialogListener, clientType, userName, idToken)//登录自己的服务器
                        }
                    }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            AppLogger.log("error:"+(e.cause?.message ?: e.message))
            // Only a network error is shown to the user, and every other failure code is just
            // logged.
            if(e.statusCode == GoogleSignInStatusCodes.NETWORK_ERROR) {
                ToastUtils.showShortText(activity, "确保网络能正常访问谷歌")
            }
        }
    }

    fun signOut(){
        // The sign-out result is only logged by SignOutListener.
        signInClient.signOut().addOnCompleteListener(SignOutListener)
    }

    fun startSignIn(){
        val signInIntent = signInClient.signInIntent
        // RC_SIGN_IN lets onActivityResult pick out this reply from the activity's other results.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * 在activity.onActivityResult()中中转事件
     */
    fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?){
        AppLogger.log("google login back to onActivityResult")
        // Results with other request codes are ignored, so the activity can forward every result
        // here.
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    companion object FACTORY {
        const val RC_SIGN_IN = 1234
        private lateinit var signInClient: GoogleSignInClient
        private lateinit var activity: Activity
        private val INSTANCE = GoogleLogin()
        /**
         * Each call replaces the stored activity and client, and earlier holders of the instance
         * then use the new activity too.
         */
        fun create(activity: Activity): GoogleLogin{
            this.activity = activity
            // The builder asks for email, an ID token and a server auth code, and both the token
            // and the code use the server_client_id string resource.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(ResUtils.getString(R.string.server_client_id))
                    .requestServerAuthCode(ResUtils.getString(R.string.server_client_id))
                    .build()
            signInClient = GoogleSignIn.getClient(activity, gso)
            return INSTANCE
        }
    }

    private object SignOutListener: OnCompleteListener<Void?> {
        override fun onComplete(task: Task<Void?>) {
            AppLogger.log("sign out successfully")
        }
    }
}

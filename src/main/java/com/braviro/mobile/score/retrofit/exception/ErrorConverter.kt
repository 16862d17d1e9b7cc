/*
 * Maps a throwable from the network stack to an ErrorException that holds a user-facing message
 * and an integer code. The branches are tried in order, so noMessage overrides every type check
 * and yields an empty message with CODE_999. HTTP errors are split by status: a 400 body is parsed
 * as HttpErrorMsg JSON, and every other status gets the localized service message with
 * CODE_1022503. Both RxJava error handlers call this to replace the upstream error.
 */
package com.braviro.mobile.score.retrofit.exception

import app.net.api.exception.AppException
import app.net.api.exception.MessageException
import com.google.gson.Gson
import com.google.protobuf.InvalidProtocolBufferException
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import retrofit2.HttpException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

fun handleException(e: Throwable, noMessage: Boolean = false): ErrorException = when {
    noMessage -> {
        ErrorException(e, "", ErrorCodes.CODE_999)
    }
    // MessageException keeps its own message but always gets CODE_999, whatever it carries.
    e is MessageException -> {
        ErrorException(e, e.message, ErrorCodes.CODE_999)
    }
    e is AppException -> {
        ErrorException(e, e.message, e.statusCode)
    }
    // Only this branch forwards a payload, which is the raw payload string of the ApiException2.
    e is ApiException2 -> {
        ErrorException(e, e.message, e.statusCode, e.payload)
    }
    e is ConnectException || e is SocketTimeoutException -> {
        ErrorException(e, LanguageHelper.instance.getString(R.string.tipNetOverTime), ErrorCodes.CODE_1022502, null)
    }
    e is InvalidProtocolBufferException -> {
        ErrorException(e, LanguageHelper.instance.getString(R.string.tipParseResponseError), ErrorCodes.CODE_999, null)
    }
    e is HttpException -> {   //http状态错误
        when (e.code()) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                ErrorException(e, LanguageHelper.instance.getString(R.string.tipNetService), ErrorCodes.CODE_1022503, null)
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                try {
                    val gson = Gson()

                    // A missing response or error body becomes an empty string. Gson returns null
                    // for empty input, so reading geterrormsg.message then throws, and the catch
                    // below handles it.
                    val bodyString = e.response()?.errorBody()?.string() ?: ""
                    val geterrormsg = gson.fromJson(bodyString, HttpErrorMsg::class.java)

                    // Both the code and the message come from the JSON body, so
                    // {"code":123,"message":"x"} yields code 123 with message "x".
                    ErrorException(e, geterrormsg.message, geterrormsg.code)

                } catch (et: Exception) {
                    // Any parse failure falls back to e.message() and the raw HTTP status as the code.
                    ErrorException(e, e.message(), e.code())
                }
            }
            // These statuses and the else branch give the same result as 401, so only 400 is
            // handled in a different way.
            HttpURLConnection.HTTP_FORBIDDEN,
            HttpURLConnection.HTTP_NOT_FOUND,
            HttpURLConnection.HTTP_CLIENT_TIMEOUT,
            HttpURLConnection.HTTP_INTERNAL_ERROR,
            HttpURLConnection.HTTP_BAD_GATEWAY,
            HttpURLConnection.HTTP_UNAVAILABLE,
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                ErrorException(e, LanguageHelper.instance.getString(R.string.tipNetService), ErrorCodes.CODE_1022503, null)
            }
            else -> {
                ErrorException(e, LanguageHelper.instance.getString(R.string.tipNetService), ErrorCodes.CODE_1022503, null)
            }
        }
    }
    else -> {
        ErrorException(e, e.message, ErrorCodes.CODE_999)

    }
}

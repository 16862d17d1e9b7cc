/*
 * Sends guess requests by building a parameter list, converting it to a map and posting it as a
 * NetRequest, with the result handed to the caller's RequestCallback. The methods fall into three
 * groups. Default methods use buildUserActionParams with defaultUrl, basket methods use
 * buildGuessParams with basketUrl, and going methods use buildGuessSubmitParams with goingUrl;
 * each group has its own done tag. Every method passes its integer code twice, once into the
 * builder and once into NetRequest, along with a value such as a user id, guid, buy kind or
 * '^'-joined tag. The instance holds only URLs and tags, so its methods can be called in any
 * order.
 */
package com.braviro.mobile.score.rrorg.detail;

import com.braviro.mobile.score.common2.Roles.ContentType;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Sends the guess requests to the default, going and basket endpoints.
 */
public class GuessRequester extends TimedCache
{
    /**
     * Each URL is read from ApiUrls once in the constructor and reused by every later request from
     * this instance.
     */
    private String defaultUrl;

    private String defaultDoneTag;

    private String goingUrl;

    private String goingDoneTag;

    private String basketUrl;

    private String basketDoneTag;

    public GuessRequester()
    {
        // Each group gets a distinct done tag string, so requests to different endpoints carry
        // different tags.
        this.defaultDoneTag = "UserDone_Default";
        this.defaultUrl = ApiUrls.getUserDoneUrl();

        this.goingDoneTag = "UserDone_Going";
        this.goingUrl = ApiUrls.getRunningUserDoneUrl();

        this.basketDoneTag = "UserDone_Basket";
        this.basketUrl = ApiUrls.getBasketUserDoneUrl();
    }

    public void requestDefaultByBuyKind(RequestCallback callback, String buykind)
    {
        // buildUserActionParams takes the code, 23 string slots and a trailing int, and only
        // position identifies a value. Here buykind must stay the 18th argument, while guid goes
        // 4th and userid 5th in the other default calls. NetRequest receives buykind again as its
        // value.
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(17, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", buykind, "", "", "", "", "", "", 0);
        new NetRequest(ContentType.guess, callback, 17, defaultDoneTag, buykind, defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestDefaultAll(RequestCallback callback)
    {
        // Every slot is empty and the NetRequest value is "", so this request differs from
        // requestDefaultDone only by its code.
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(21, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
        new NetRequest(ContentType.guess, callback, 21, defaultDoneTag, "", defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestBasketUser19(RequestCallback callback, String userid)
    {
        // buildGuessParams takes the code and nine string slots; userid sits in the 8th argument
        // here, as in requestBasketUser16 and requestBasketByUser.
        final List<NameValuePair> params = ApiUrls.buildGuessParams(19, "", "", "", "", "", "", userid, "", "");
        new NetRequest(ContentType.guess, callback, 19, basketDoneTag, userid, basketUrl, NetRequest.toMap(params)).post();
    }

    public void requestDefaultByGuid(RequestCallback callback, String guid)
    {
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(2, "", "", guid, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
        new NetRequest(ContentType.guess, callback, 2, defaultDoneTag, guid, defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestDefaultFree(RequestCallback callback, boolean isfree)
    {
        // The boolean is sent as "1" or "0" in the 20th argument; the NetRequest value stays
        // empty, so the flag is not repeated there.
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(22, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", isfree ? "1" : "0", "", "", "", "", 0);
        new NetRequest(ContentType.guess, callback, 22, defaultDoneTag, "", defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestDefaultUser(RequestCallback callback, String userid)
    {
        // Same layout as requestDefaultUser16 and requestDefaultByUser; only the code sent
        // differs.
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(28, "", "", "", userid, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
        new NetRequest(ContentType.guess, callback, 28, defaultDoneTag, userid, defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestDefaultUser16(RequestCallback callback, String userid)
    {
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(16, "", "", "", userid, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
        new NetRequest(ContentType.guess, callback, 16, defaultDoneTag, userid, defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestBasketByBuyKind(RequestCallback callback, String buykind)
    {
        final List<NameValuePair> params = ApiUrls.buildGuessParams(17, "", "", "", "", "", "", "", "", buykind);
        new NetRequest(ContentType.guess, callback, 17, basketDoneTag, buykind, basketUrl, NetRequest.toMap(params)).post();
    }

    public void requestBasketByGuid(RequestCallback callback, String guid)
    {
        final List<NameValuePair> params = ApiUrls.buildGuessParams(2, "", "", "", "", "", guid, "", "", "");
        // Code 2 is also used by requestDefaultByGuid and requestGoingByGuid, and 15, 16 and 17
        // appear in both the default and basket groups. The URL and done tag are what separate
        // these requests, not the code alone.
        new NetRequest(ContentType.guess, callback, 2, basketDoneTag, guid, basketUrl, NetRequest.toMap(params)).post();
    }

    public void requestBasketUser16(RequestCallback callback, String userid)
    {
        final List<NameValuePair> params = ApiUrls.buildGuessParams(16, "", "", "", "", "", "", userid, "", "");
        new NetRequest(ContentType.guess, callback, 16, basketDoneTag, userid, basketUrl, NetRequest.toMap(params)).post();
    }

    public void requestDefaultVerify(RequestCallback callback, String yanzheng, String userid, String step)
    {
        // userid goes in the 5th argument, step in the 15th and yanzheng in the 17th. The
        // NetRequest value joins userid and step with '^', so user "u7" at step "2" gives "u7^2".
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(15, "", "", "", userid, "", "", "", "", "", "", "", "", "", step, "", yanzheng, "", "", "", "", "", "", "", 0);
        new NetRequest(ContentType.guess, callback, 15, defaultDoneTag, userid + "^" + step, defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestBasketVerify(RequestCallback callback, String yanzheng, String userid, String step)
    {
        // The basket builder moves step to the 2nd argument and puts userid and yanzheng 8th and
        // 9th.
        final List<NameValuePair> params = ApiUrls.buildGuessParams(15, step, "", "", "", "", "", userid, yanzheng, "");
        new NetRequest(ContentType.guess, callback, 15, basketDoneTag, userid + "^" + step, basketUrl, NetRequest.toMap(params)).post();
    }

    public void requestDefaultDone(RequestCallback callback)
    {
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(6, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
        // All slots are empty; code 6 here is unrelated to the going group's code 6 in
        // requestGoingUserInfo, which goes to a different URL.
        new NetRequest(ContentType.guess, callback, 6, defaultDoneTag, "", defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestCheckLogin(RequestCallback callback, String id)
    {
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(20, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", id, "", "", "", "", "", 0);
        // The NetRequest value is the fixed string "CheckLogin" instead of the id, while the id
        // itself is sent in the 19th builder argument.
        new NetRequest(ContentType.guess, callback, 20, defaultDoneTag, "CheckLogin", defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestDefaultByUser(RequestCallback callback, String userid)
    {
        final List<NameValuePair> params = ApiUrls.buildUserActionParams(29, "", "", "", userid, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
        new NetRequest(ContentType.guess, callback, 29, defaultDoneTag, userid, defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestGoingByBuyKind(RequestCallback callback, String buykind)
    {
        // buildGuessSubmitParams takes the code and 13 string slots; buykind is the last one,
        // while guid sits 11th and userid 12th in the other going calls.
        final List<NameValuePair> params = ApiUrls.buildGuessSubmitParams(7, "", "", "", "", "", "", "", "", "", "", "", "", buykind);
        new NetRequest(ContentType.guess, callback, 7, goingDoneTag, buykind, goingUrl, NetRequest.toMap(params)).post();
    }

    public void requestGoingByUser(RequestCallback callback, String userid)
    {
        final List<NameValuePair> params = ApiUrls.buildGuessSubmitParams(8, "", "", "", "", "", "", "", "", "", "", userid, "", "");
        new NetRequest(ContentType.guess, callback, 8, goingDoneTag, userid, goingUrl, NetRequest.toMap(params)).post();
    }

    public void requestGoingByGuid(RequestCallback callback, String guid)
    {
        final List<NameValuePair> params = ApiUrls.buildGuessSubmitParams(2, "", "", "", "", "", "", "", "", "", guid, "", "", "");
        new NetRequest(ContentType.guess, callback, 2, goingDoneTag, guid, goingUrl, NetRequest.toMap(params)).post();
    }

    public void requestGoingUser9(RequestCallback callback, String userid)
    {
        // Same layout as requestGoingByUser and requestGoingUserInfo; only the code differs.
        final List<NameValuePair> params = ApiUrls.buildGuessSubmitParams(9, "", "", "", "", "", "", "", "", "", "", userid, "", "");
        new NetRequest(ContentType.guess, callback, 9, goingDoneTag, userid, goingUrl, NetRequest.toMap(params)).post();
    }

    public void requestGoingUserInfo(RequestCallback callback, String userid)
    {
        final List<NameValuePair> params = ApiUrls.buildGuessSubmitParams(6, "", "", "", "", "", "", "", "", "", "", userid, "", "");
        new NetRequest(ContentType.guess, callback, 6, goingDoneTag, userid, goingUrl, NetRequest.toMap(params)).post();
    }

    public void requestBasketByUser(RequestCallback callback, String userid)
    {
        final List<NameValuePair> params = ApiUrls.buildGuessParams(18, "", "", "", "", "", "", userid, "", "");
        new NetRequest(ContentType.guess, callback, 18, basketDoneTag, userid, basketUrl, NetRequest.toMap(params)).post();
    }

    public void requestGoingVerify(RequestCallback callback, String yanzheng, String userid, String step)
    {
        // step goes in the 2nd argument, userid 12th and yanzheng 13th; the value is "userid^step"
        // as in the other verify calls.
        final List<NameValuePair> params = ApiUrls.buildGuessSubmitParams(5, step, "", "", "", "", "", "", "", "", "", userid, yanzheng, "");
        new NetRequest(ContentType.guess, callback, 5, goingDoneTag, userid + "^" + step, goingUrl, NetRequest.toMap(params)).post();
    }

    public void requestSingleGuess(RequestCallback callback, String guessid, String goal, String buy, int itemType, String jc_detail)
    {
        // The tag starts with "1" for a single guess, then itemType, guessid, buy, goal and
        // jc_detail joined by '^'. itemType 3, guessid "g1", buy "b", goal "2" and jc_detail "d"
        // give "1^3^g1^b^2^d". Each part stays at its position only while no value itself contains
        // '^'.
        String tag = "1^" + String.valueOf(itemType) + "^" + guessid + "^" + buy + "^" + goal + "^" + jc_detail;
        // The "1" marker is also sent in the 15th argument, the same slot that carries step in
        // requestDefaultVerify; goal goes in the 11th.
        List<NameValuePair> params = ApiUrls.buildUserActionParams(13, guessid, buy, "", "", "", "", "", "", "", goal, "", "", "", "1", "", "", "", "", "", "", "", "", "", 0);
        new NetRequest(ContentType.guess, callback, 13, defaultDoneTag, tag, defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestDoubleGuess(RequestCallback callback, String guessid, String goal, String buy, String focus, int itemType, int isDouble)
    {
        // The double tag starts with "2" and has no jc_detail, so it holds five parts instead of
        // six.
        String tag = "2^" + String.valueOf(itemType) + "^" + guessid + "^" + buy + "^" + goal;
        // This is the only request that passes a non-zero trailing int (isDouble); focus takes the
        // 16th argument, right after the "2" marker.
        List<NameValuePair> params = ApiUrls.buildUserActionParams(13, guessid, buy, "", "", "", "", "", "", "", goal, "", "", "", "2", focus, "", "", "", "", "", "", "", "", isDouble);
        new NetRequest(ContentType.guess, callback, 13, defaultDoneTag, tag, defaultUrl, NetRequest.toMap(params)).post();
    }

    public void requestBasketSingle(RequestCallback callback, String guessid, String goal, String buy, int itemType, String jc_detail)
    {
        String tag = "1^" + String.valueOf(itemType) + "^" + guessid + "^" + buy + "^" + goal + "^" + jc_detail;
        // The basket builder puts the marker in the 2nd slot, the same one step uses in
        // requestBasketVerify, followed by guessid, buy and goal.
        List<NameValuePair> params = ApiUrls.buildGuessParams(13, "1", guessid, buy, goal, "", "", "", "", "");
        new NetRequest(ContentType.guess, callback, 13, basketDoneTag, tag, basketUrl, NetRequest.toMap(params)).post();
    }

    public void requestBasketDouble(RequestCallback callback, String guessid, String goal, String buy, String focus, int itemType)
    {
        String tag = "2^" + String.valueOf(itemType) + "^" + guessid + "^" + buy + "^" + goal;
        // focus goes in the 6th argument; unlike requestDoubleGuess, no isDouble value is sent.
        List<NameValuePair> params = ApiUrls.buildGuessParams(13, "2", guessid, buy, goal, focus, "", "", "", "");
        new NetRequest(ContentType.guess, callback, 13, basketDoneTag, tag, basketUrl, NetRequest.toMap(params)).post();
    }

    public void requestGoingSingle(RequestCallback callback, String guessid, String buy, String up, String goal, String down, int itemType, String jc_detail)
    {
        // The tag order (buy, goal, up, down) differs from the builder order (buy, up, goal,
        // down), so anything reading the tag must follow the tag order.
        String tag = "1^" + String.valueOf(itemType) + "^" + guessid + "^" + buy + "^" + goal + "^" + up + "^" + down + "^" + jc_detail;
        List<NameValuePair> params = ApiUrls.buildGuessSubmitParams(1, "1", guessid, "", buy, up, goal, down, "", "", "", "", "", "");
        new NetRequest(ContentType.guess, callback, 1, goingDoneTag, tag, goingUrl, NetRequest.toMap(params)).post();
    }

    public void requestGoingSubmit(RequestCallback callback, String guessid, String buy, String up, String goal, String down, String time, String score, String focus, int itemType)
    {
        String tag = "2^" + String.valueOf(itemType) + "^" + guessid + "^" + buy + "^" + goal + "^" + up + "^" + down;
        // The submit adds time in the 4th slot, score in the 9th and focus in the 10th; the tag
        // leaves these and jc_detail out.
        List<NameValuePair> params = ApiUrls.buildGuessSubmitParams(1, "2", guessid, time, buy, up, goal, down, score, focus, "", "", "", "");
        new NetRequest(ContentType.guess, callback, 1, goingDoneTag, tag, goingUrl, NetRequest.toMap(params)).post();
    }
}

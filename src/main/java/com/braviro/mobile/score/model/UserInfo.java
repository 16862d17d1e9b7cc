/*
 * Holds a signed-in user's profile, balances, counters and settings as plain fields, filled
 * through setters and read through getters. Most String fields start as "" and ints at 0, while
 * qrCodeUrl, regTime, signStr and imgUrl start as null. qiubi is the one field with arithmetic:
 * addQiubi and reduceQiubi change it in place, and formatQiubi renders it. Some fields, such as
 * verifyFlag, status, remark and sessionKey, are public and can be written directly. pointCount
 * has a setter but no getter.
 */
package com.braviro.mobile.score.model;

public class UserInfo{
	String username = "";
	String question = "";
	private String qrCodeUrl;
	String regTime;
	String signStr;

	public boolean realNameVerified ;
	String mobile = "";
	
	String email = "";
	String realName = "";	
	public int rssCount;
    int rssSpan;
    int rssConfigStart;
    int oddsLeftTime;
    String idNumber = "";
    String mobileAll = "";
    String realNameAll = "";
    String bankNumber = "";
    String idNumberAll = "";
    int adLeftTime;
    int userId;
    String bankName = "";
    
    public String verifyFlag = "";
    public int status = 0;
    public int tabCount = 0;
    public int pointCount = 0;
    public String remark = "";
    /**
     * Balance shared by setQiubi, addQiubi, reduceQiubi and formatQiubi; getQiubi returns it
     * unrounded.
     */
    double qiubi;
    /**
     * Kept apart from qiubi; nothing here updates either field from the other.
     */
    double qiubiCanGet;
    private int rechargeSum = 0;
    private int publishTopicSum = 0;
    private int commentSum = 0; 

    int guessFeng;
    int guessFengGoing;
    int guessFengLq;
    String imgUrl;
    private int qyNormalMsgTips = 0;
    private int qyCheckArticlePush = 0;
	/**
	 * Written by setIsLoginDif and read by isLoginDif().
	 */
	boolean isLoginDif;
	boolean hasPhoto;
	
	/**
	 * idNumberAll and idNumber are separate fields; setting one leaves the other unchanged, and
	 * the same holds for mobile and mobileAll and for realName and realNameAll.
	 */
	public void setIdNumberAll(String idnumber_all) {
		this.idNumberAll = idnumber_all;
	}

	public void setUserId(int userid) {
		this.userId = userid;
	}

	public void setPublishTopicSum(int publishTopicSum) {
		this.publishTopicSum = publishTopicSum;
	}

	public void setGuessFengGoing(int guessfeng_going) {
		this.guessFengGoing = guessfeng_going;
	}

	public String getEmail() {
		return email;
	}

	public String getRegTime() {
		return regTime;
	}

	public int getOddsLeftTime()
	{
	  return this.rssConfigStart;
	}
	
	public String getSignStr() {
		return signStr;
	}

	public void setHasPhoto(boolean hasPhoto) {
		this.hasPhoto = hasPhoto;
	}

	public double getQiubi() {
		return qiubi;
	}

	public void setIdNumber(String idnumber) {
		this.idNumber = idnumber;
	}

	public String getMobileAll() {
		return mobileAll;
	}

	public int getRechargeSum() {
		return rechargeSum;
	}

	public void setRealName(String realname) {
		this.realName = realname;
	}

	/**
	 * Rounds to one decimal with String.format in the default locale, e.g. 12.34 gives "12.3" and
	 * 3 gives "3.0"; some locales print a comma as the decimal separator.
	 */
	public String formatQiubi()
	{
		return String.format("%.1f", qiubi);		
	}
	
	public double getQiubiCanGet(){
		return qiubiCanGet;
	}

	public boolean isHasPhoto() {
		return hasPhoto;
	}

	public String getQrCodeUrl() {
		return qrCodeUrl;
	}

	public int getGuessFengLq() {
		return guessFengLq;
	}

	public void setRssConfigStart(int rssConfig_Start) {
		this.rssConfigStart = rssConfig_Start;
	}

	public void setIsLoginDif(boolean isLoginDif)
	{
		this.isLoginDif=isLoginDif;
	}
	public int getQyNormalMsgTips() {
		return qyNormalMsgTips;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setAdLeftTime(int ADLeftTime) {
		this.adLeftTime = ADLeftTime;
	}

	public String getRealNameAll() {
		return realNameAll;
	}

	public int getAdLeftTime() {
		return adLeftTime;
	}

	public void setGuessFeng(int guessfeng) {
		this.guessFeng = guessfeng;
	}

	public void setCommentSum(int commentSum) {
		this.commentSum = commentSum;
	}

	public void setBankNumber(String bank_number) {
		this.bankNumber = bank_number;
	}

	public int getQyCheckArticlePush() {
		return qyCheckArticlePush;
	}

	public void setGuessFengLq(int guessfeng_lq) {
		this.guessFengLq = guessfeng_lq;
	}

	/**
	 * Calling equals on the literal means a null verifyFlag gives false instead of throwing; any
	 * value other than exactly "1", such as " 1" or "", is also false.
	 */
	public boolean isVerifyFlag() {
		return "1".equals(verifyFlag);
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bank_name) {
		this.bankName = bank_name;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setRechargeSum(int rechargeSum) {
		this.rechargeSum = rechargeSum;
	}

	public int getPublishTopicSum() {
		return publishTopicSum;
	}

	public int getRssSpan() {
		return rssSpan;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setQrCodeUrl(String QRCodeUrl) {
		this.qrCodeUrl = QRCodeUrl;
	}
	public void setQiubiCanGet(double qiubi_canget){
		this.qiubiCanGet = qiubi_canget;
	}

	public void setRealNameAll(String realname_all) {
		this.realNameAll = realname_all;
	}

	public void setQiubi(double qiubi) {
		this.qiubi = qiubi;
	}
	public void setOddsLeftTime(int oddsLeftTime)
	{
		this.oddsLeftTime=oddsLeftTime;
	}

	public String getRealName() {
		return realName;
	}

	public String getQuestion() {
		return question;
	}

	public void setRssSpan(int rssConfig_Span){
		this.rssSpan = rssConfig_Span;
	}

	public String getUsername() {
		return username;
	}
	public void setQyNormalMsgTips(int qyNormalMsgTips) {
		this.qyNormalMsgTips = qyNormalMsgTips;
	}

	public void setQyCheckArticlePush(int qyCheckArticlePush) {
		this.qyCheckArticlePush = qyCheckArticlePush;
	}

	public void setMobileAll(String mobile_all) {
		this.mobileAll = mobile_all;
	}

	public int getCommentSum() {
		return commentSum;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getIdNumberAll() {
		return idNumberAll;
	}

	/**
	 * Returns the value last stored by setOddsLeftTime, which is 0 until that setter runs.
	 */
	public int getOddsLeftTimeValue()
	{
		return this.oddsLeftTime;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setImgUrl(String imgurl) {
		this.imgUrl = imgurl;
	}

	public void setSignStr(String signStr) {
		this.signStr = signStr;
	}

	public int getGuessFeng() {
		return guessFeng;
	}

	/**
	 * Adds in double arithmetic, so decimal steps can leave binary remainders: 0.1 plus 0.2 stores
	 * 0.30000000000000004, which formatQiubi still shows as "0.3".
	 */
	public void addQiubi(double increase) {
		this.qiubi += increase;
	}

	public int getUserId() {
		return userId;
	}

	public String getMobile() {
		return mobile;
	}

	public boolean isLoginDif() {
		return isLoginDif;
	}

	/**
	 * Subtracts with no lower bound, so reducing by more than the balance leaves a negative qiubi.
	 */
	public void reduceQiubi(double reduce) {
		this.qiubi -= reduce;
	}

	public int getGuessFengGoing() {
		return guessFengGoing;
	}

	public void setRegTime(String regtime) {
		this.regTime = regtime;
	}

    String nickname = "";
    String signature = "";
    int rssConfigEnd;
    /**
     * Public and starts as ""; it has no accessors, so callers read and write the field directly.
     */
    public String sessionKey = "";
    int vipLevel;
    int friendCount;
    int fansCount;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getRssConfigEnd() {
        return rssConfigEnd;
    }

    public void setRssConfigEnd(int rssConfigEnd) {
        this.rssConfigEnd = rssConfigEnd;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Writes the public pointCount field; there is no matching getter, so readers use the field
     * itself.
     */
    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }
}

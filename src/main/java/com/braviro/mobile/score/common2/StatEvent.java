/*
 * Event name strings for usage statistics, grouped as top-level constants plus three nested
 * holders. Only the string values reach whatever records the events, so changing one splits an
 * event's counts between the old and new names.
 */
package com.braviro.mobile.score.common2;

public class StatEvent {

    // 指数首页
    public static final String ODDS_INDEX = "OddsIndex";

    // 指数详情 默认页
    public static final String USER_DONE_DEFAULT = "UserDone_Default";
    //竞足指数详情页
    public static final String USER_DONE_JC = "UserDone_Jc";
    // 指数详情 进行中页
    public static final String USER_DONE_GOING = "UserDone_Going";
    // 篮球指数详情
    public static final String USER_DONE_BASKET = "UserDone_Basket";

    // 用户竞猜 默认页
    public static final String USER_GUESS_DEFAULT = "UserGuess_Default";
    //用户竞足竞猜 默认页
    public static final String USER_GUESS_JC = "UserGuess_Jc";
    // 用户竞猜 进行中页
    public static final String USER_GUESS_GOING = "UserGuess_Going";
    // 篮球用户竞猜
    public static final String USER_GUESS_BASKET = "UserGuess_Basket";

    // 公司 入口
    public static final String COMPANY = "Company";
    //指数＋/编辑
    public static final String ODDS_INDEX_CHANGE = "OddsIndexChange";
    //关注事件
    public class FollowEvent {
        //关注列表-联赛
        public static final String LEAGUE = "League";
        //关注列表-关注
        public static final String FOLLOW = "Follow";
        //关注列表-初始页面
        public static final String FOLLOW_INIT = "Follow_Init";
        //关注列表-比分
        public static final String SCORE = "Score";
    }

    /**
     * These nested classes are inner rather than static, but their fields are compile-time
     * constants, so StatEvent.RtpEvent.RTP_INDEX can be read without any instance of StatEvent.
     */
    public class RtpEvent{
        //预测入口
        public static final String RTP_INDEX = "RTP_Index";
        //预测-周榜
        public static final String RTP_WEEKLY = "RTP_Weekly";

    }

    /**
     * The RTD_ values share one prefix with different suffixes, so each action is reported under
     * its own name.
     */
    public class RtdEvent{
        //竞彩入口
        public static final String RTD_INDEX = "RTD_Index";
        //竞彩编辑
        public static final String RTD_EDIT = "RTD_Edit";
        //竞彩奖金
        public static final String RTD_PRIZE = "RTD_Prize";
    }
}

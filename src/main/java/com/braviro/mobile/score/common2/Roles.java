/*
 * Groups the app's small enums and converts int role codes into MemberProto.Member.Role through
 * the nested Role constants. Most enums carry an int code read through a getter, while several are
 * plain name lists.
 */
package com.braviro.mobile.score.common2;

import quavivan.MemberProto;

public class Roles {

    /**
     * Runs the int through toRole, so an unknown code comes back as the proto MEMBER role's number
     * rather than the input.
     */
    public static int getNumber2(int role) {
        return toRole(role).getNumber();
    }

    public static MemberProto.Member.Role toRole(int role) {
        MemberProto.Member.Role guestRole;
        // Case labels must be compile-time constants, which is why the *_VALUE ints exist. Codes
        // outside 1 to 4 fall to default and become MEMBER.
        switch (role) {
            case Role.OWNER_VALUE:
                guestRole = MemberProto.Member.Role.OWNER;
                break;
            case Role.VICE_MASTER_VALUE:
                guestRole = MemberProto.Member.Role.VICE_MASTER;
                break;
            case Role.ANALYSTS_VALUE:
                guestRole = MemberProto.Member.Role.ANALYSTS;
                break;
            case Role.MEMBER_VALUE:
            default:
                guestRole = MemberProto.Member.Role.MEMBER;
        }
        return guestRole;
    }

    public enum Role {
        OWNER(1),
        MEMBER(2),
        VICE_MASTER(3),
        ANALYSTS(4);

        /**
         * Must stay equal to the constructor arguments above, since toRole matches on these ints,
         * not on the enum's value field.
         */
        public static final int OWNER_VALUE = 1;
        public static final int MEMBER_VALUE = 2;
        public static final int VICE_MASTER_VALUE = 3;
        public static final int ANALYSTS_VALUE = 4;
        final int value;

        Role(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }
    }

    /**
     * The codes skip 2: they are 0, 1 and 3.
     */
    public enum LoginState {
        未登录(0),
        无权限(1),
        已过期(3);
        final int value;

        LoginState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum PageType {
        首页比分, 即时指数, 资料库, 赛果, 赛程, 滚球, 关注回查, 有奖比赛, 模拟计分, 模拟战绩, 竞足, 竞篮, 赛程赛果
    }

    public enum ScoreTab {
        即时比分, 发现
    }

    public enum SharePlatform {
        QQ(1),
        朋友圈(2),
        微信(3);

        final int value;

        SharePlatform(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each flag is a distinct power of two from 1 to 128, so flags can be OR-ed into one int. For
     * example, rf_win | dx_da is 1 + 8 = 9, and value & 8 recovers dx_da.
     */
    public enum BetResultFlag {
        rf_win(1), rf_pk(2), rf_lose(1 << 2),
        dx_da(1 << 3), dx_pk(1 << 4), dx_xiao(1 << 5),
        op_home(1 << 6), op_guest(1 << 7);

        final int value;

        BetResultFlag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ContentType {
        txt, guess, bytes
    }

    public enum OddsType {
        isOdds, isPanKou, isPanKouToXY
    }

    public enum LoginEvent {
        noChange, isLogin, isLogout
    }

    /**
     * Codes run 0 to 6 in declaration order, with 未知 as 0.
     */
    public enum PostType {
        未知(0),
        球吧发贴(1),
        球吧回复(2),
        分享(3),
        V推荐发贴(4),
        彩吧发贴(5),
        彩吧回复(6);


        final int value;

        PostType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FeedTab {
        首页_关注, 球吧_详细, 个人_话题
    }
}

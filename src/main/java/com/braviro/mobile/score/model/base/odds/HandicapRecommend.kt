package com.braviro.mobile.score.model.base.odds

/**
 * The outcome a published viewpoint recommends: home / guest win on a handicap or over/under line
 * (over and under are the home and guest buttons), home / draw / guest on the plain lottery row and
 * HomeWin2 / Draw2 / GuestWin2 on the handicapped lottery row (VCaiPublishHolder's buttons).
 */
sealed class HandicapRecommend(val value: Int) {
    object HomeWin : HandicapRecommend(1)

    object Draw : HandicapRecommend(2)

    object GuestWin : HandicapRecommend(3)

    object HomeWin2 : HandicapRecommend(4)

    object Draw2 : HandicapRecommend(5)

    object GuestWin2 : HandicapRecommend(6)
}

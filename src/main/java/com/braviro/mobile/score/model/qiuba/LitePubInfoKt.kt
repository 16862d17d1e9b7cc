package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.protobuf.qiuba.LitePubInfo

/**
 * Copies only id and name; other PubItem fields keep their defaults.
 */
fun toPubItem(litePubInfo: LitePubInfo): PubItem {
    return PubItem(pubId = litePubInfo.pubId, name = litePubInfo.pubName)
}

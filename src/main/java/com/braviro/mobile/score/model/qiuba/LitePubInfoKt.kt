package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.protobuf.qiuba.LitePubInfo

/**
 * Copies only id and name.
 */
fun toPubItem(litePubInfo: LitePubInfo): QiubaNamed {
    return QiubaNamed(id = litePubInfo.pubId, name = litePubInfo.pubName)
}

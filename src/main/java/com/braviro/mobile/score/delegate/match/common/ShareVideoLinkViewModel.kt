package com.braviro.mobile.score.delegate.match.common

import com.braviro.mobile.score.feature.match.share.ShareVideoActions

/**
 * The video-link form's view model contract: the share actions under the name the form's view
 * models use.
 */
typealias ShareVideoLinkViewModel = ShareVideoActions

/*
 * Pairs the exception, whose code picks the feedback, with the extra value that branch needs.
 */
package com.braviro.mobile.score.viewmodelsource.common.tips

import com.braviro.mobile.score.retrofit.exception.ErrorException as ApiException

class PromptResult(val exception: ApiException, val payload: Any?)

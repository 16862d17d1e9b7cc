package com.braviro.mobile.score.model.dpotepro.rrorg

/**
 * 包装用户预测
 */
 data class WrapUserGuessModel (
         var baseUserGuess : BaseUserGuessModel = BaseUserGuessModel(), //预测
         var lastTen : String = "",
         var isFocus : Boolean = false, //关注状态
         var isProfessor : Boolean = false, //教授
         var isDouble : Boolean = false, //双体
         var viewCount : String = "0"
 )

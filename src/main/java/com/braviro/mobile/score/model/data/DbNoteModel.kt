package com.braviro.mobile.score.model.data

/**
 * 说明model
 */
data class DbNoteModel(var colorValue: String = "", //颜色
                       var leagueName: String = ""  //赛事名称
                      )

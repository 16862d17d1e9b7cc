package com.braviro.mobile.score.epro.converter

import app.net.et.status.StatusCategory2

/**
 * 网络状态码定义--json业务类
 */
object JsonStatusCategory: StatusCategoryBase(StatusCategory2(name = "Json接口定义", base = 0))

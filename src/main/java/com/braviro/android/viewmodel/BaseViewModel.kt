package com.braviro.android.viewmodel

/**
 * 基础 ViewModel
 */
interface BaseViewModel

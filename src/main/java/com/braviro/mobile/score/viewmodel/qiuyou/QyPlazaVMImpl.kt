/*
 * Joins QyPlazaVM to a TagListView, forwarding every TagListView call to the supplied delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application

import com.braviro.mobile.score.RunMode.viewmodel.TagListView

class QyPlazaVMImpl(
        application: Application,
        private val delegate: TagListView
) : QyPlazaVM(application), TagListView by delegate

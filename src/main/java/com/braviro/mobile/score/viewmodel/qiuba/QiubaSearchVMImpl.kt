/*
 * Concrete search view model whose ThemeListViewModel members, dispose among them, all forward to
 * the given delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.ThemeListViewModel

class QiubaSearchVMImpl(
  application: Application,
  delegate: ThemeListViewModel
) : QiubaSearchVM(application), ThemeListViewModel by delegate

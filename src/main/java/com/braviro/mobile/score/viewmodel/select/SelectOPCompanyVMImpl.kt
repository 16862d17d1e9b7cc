/*
 * Joins the SelectOPCompanyVM base class to an injected CompanySelection, and Kotlin delegation
 * forwards that interface's members to the supplied instance.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import com.braviro.mobile.score.vm.league.CompanySelection as SelectOPCompanyDelegate

class SelectOPCompanyVMImpl(application: Application, private val delegate: SelectOPCompanyDelegate) : SelectOPCompanyVM(application), SelectOPCompanyDelegate by delegate

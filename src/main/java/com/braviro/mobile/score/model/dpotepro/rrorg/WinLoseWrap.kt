/*
 * Groups one WinLoseRecord per period, each defaulting to a fresh WinLoseRecord, for
 * formatRanksWithRecord to read.
 */
package com.braviro.mobile.score.model.dpotepro.rrorg

class WinLoseWrap(var weekWinLose: WinLoseRecord = WinLoseRecord(),
                  var monthWinLose: WinLoseRecord = WinLoseRecord(),
                  var quarterWinLose: WinLoseRecord = WinLoseRecord())

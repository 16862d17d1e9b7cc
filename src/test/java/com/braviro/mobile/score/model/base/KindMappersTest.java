/*
 * Checks the top-level functions that turn integer codes into singleton kinds, and handicapResult,
 * which picks a GuessResult from an outcome, a handicap kind and a boolean. assertSame is used
 * because every kind checked is an object INSTANCE, so a correct mapping returns that very
 * reference.
 */
package com.braviro.mobile.score.model.base;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.braviro.mobile.score.model.base.odds.HandicapKind;
import com.braviro.mobile.score.model.base.odds.HandicapResultKt;
import com.braviro.mobile.score.model.base.odds.Outcome;

/**
 * The code-to-kind mappers of the odds/guess models and the handicap result a guess outcome gives.
 */
public class KindMappersTest {

    @Test
    public void codesMapToTheirKindsAndUnknownCodesToTheDefault() {
        assertSame(Region.RegionHk.INSTANCE, ScoreKindMapperKt.toRegion(1));
        assertSame(Region.RegionCn.INSTANCE, ScoreKindMapperKt.toRegion(7));
        assertSame(Sport.TennisSport.INSTANCE, TimeKindMapperKt.toSport(3));
        // 9 is outside the sport codes here, so the mapper falls back to AllSport; -1 below
        // likewise maps to OddsD.
        assertSame(Sport.AllSport.INSTANCE, TimeKindMapperKt.toSport(9));
        assertSame(OddsKind2.OddsB.INSTANCE, ResultKtKt.toOddsKind(1));
        assertSame(OddsKind2.OddsD.INSTANCE, ResultKtKt.toOddsKind(-1));
    }

    @Test
    public void handicapResultReadsTheOutcomeForEachKind() {
        assertSame(GuessResult.WinResult.INSTANCE,
                HandicapResultKt.handicapResult(Outcome.Win.INSTANCE, HandicapKind.Home.INSTANCE, true));
        // The same Win outcome gives Lose for the Guest kind, so the result depends on which side
        // the handicap is read for.
        assertSame(GuessResult.LoseResult.INSTANCE,
                HandicapResultKt.handicapResult(Outcome.Win.INSTANCE, HandicapKind.Guest.INSTANCE, true));
        assertSame(GuessResult.SmallResult.INSTANCE,
                HandicapResultKt.handicapResult(Outcome.Lose.INSTANCE, HandicapKind.Total.INSTANCE, true));
        // With the flag false, a half loss on the total still reads as Small while a full loss
        // reads as Void.
        assertSame(GuessResult.SmallResult.INSTANCE,
                HandicapResultKt.handicapResult(Outcome.LoseHalf.INSTANCE, HandicapKind.Total.INSTANCE, false));
        assertSame(GuessResult.VoidResult.INSTANCE,
                HandicapResultKt.handicapResult(Outcome.Lose.INSTANCE, HandicapKind.Total.INSTANCE, false));
        // A null outcome gives Void rather than throwing.
        assertSame(GuessResult.VoidResult.INSTANCE,
                HandicapResultKt.handicapResult(null, HandicapKind.Home.INSTANCE, true));
    }
}

package com.braviro.mobile.score.model.dpotepro

import com.braviro.mobile.score.protobuf.qiuba.Expert

/**
 * An expert guess linked to a match (MatchLinkInfo's expertList, MatchLinkModel) as the match
 * topics list shows it: one row of item type 104 (GuessExpertGuessItemVH) of the given guess kind.
 * The Expert message of this build carries no fields (the left-out genGuessExpertGuessModel reads
 * ones it lacks), so the row holds the kind alone.
 */
object GuessExpertConverter {
    fun convert(expert: Expert, guessKind: Int): GuessUserItem = GuessUserItem(104, guessKind = guessKind)
}

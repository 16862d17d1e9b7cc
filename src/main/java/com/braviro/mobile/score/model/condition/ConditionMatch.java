/*
 * Holds one match id in a serializable object whose text form prints that id under the key id, as
 * in ConditionMatch{id=42}.
 */
package com.braviro.mobile.score.model.condition;

import java.io.Serializable;

public class ConditionMatch implements Serializable {
    public int matchId;

    @Override
    public String toString() {
        return "ConditionMatch{" +
                "id=" + matchId +
                '}';
    }
}

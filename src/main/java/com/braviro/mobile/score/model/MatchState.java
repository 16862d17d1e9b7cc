/*
 * Declares public int constants whose names spell out their values: 0 through 9, 50, and -1
 * through -5. As compile-time constants, they are inlined into callers, so a changed value here
 * only reaches callers when those are recompiled. The class has no other members or behaviour.
 */
package com.braviro.mobile.score.model;

public class MatchState
{
    
    public final static int STATE_ZERO      = 0;
    public final static int STATE_ONE       = 1;
    public final static int STATE_TWO       = 2;
    public final static int STATE_THREE     = 3;
    public final static int STATE_FOUR      = 4;
    public final static int STATE_FIVE      = 5;
    public final static int STATE_SIX       = 6;
    public final static int STATE_SEVEN     = 7;
    public final static int STATE_EIGHT     = 8;
    public final static int STATE_NINE      = 9;
    public final static int STATE_FIFTY     = 50; 
    public static final int STATE_NEG_THREE = -3;
    public static final int STATE_NEG_FOUR  = -4;
    public static final int STATE_NEG_ONE   = -1;
    public static final int STATE_NEG_FIVE  = -5;
    public static final int STATE_NEG_TWO   = -2;
	
	

}

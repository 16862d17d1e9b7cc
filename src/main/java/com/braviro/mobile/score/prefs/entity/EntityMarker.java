/*
 * An empty class with no fields or methods.
 */
package com.braviro.mobile.score.prefs.entity;

public class EntityMarker {
}

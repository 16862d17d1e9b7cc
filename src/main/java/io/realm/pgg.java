package io.realm;

/**
 * Marker interface for model objects handled by Realm.
 */
public interface pgg {
}

// Stand-in for Realm Java's io.realm.FieldAttribute: attributes given to RealmObjectSchema.addField.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}

// Stand-in for Realm Java's @RealmModule (it names the model classes of a schema). The in-memory
// store makes a model's table when the model is first used, so it reads nothing from it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
}

// Working replacement for xUtils' @Id (com.lidroid.xutils), written from the app's calls: the primary
// key field and its column (an int/long key is filled in by SQLite on save).
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
    String column();
}

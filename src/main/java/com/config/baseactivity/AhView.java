/*
 * Class-level runtime annotation carrying the layout id that InjectHelper reads for the base
 * activities' setContentView.
 */
package com.config.baseactivity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)  
@Target(ElementType.TYPE)  
public @interface AhView {

	int value();
}

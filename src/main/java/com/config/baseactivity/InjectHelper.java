/*
 * Reads the @AhView layout id from the handler's runtime class, throwing a checked Exception when
 * it is absent.
 */
package com.config.baseactivity;

public class InjectHelper {

    public static int injectObject(Object handler) throws Exception {
        // getClass() gives the concrete subclass, so the annotation must be placed there.
        Class<?> handlerType = handler.getClass();
        // inject layout by annotation  
        AhView ahView = handlerType.getAnnotation(AhView.class);
        if (ahView == null) {
            throw new Exception("No injection layout");
        }

        try {
            return ahView.value();
        } catch (Throwable e) {
            throw new Exception("No injection layout");
        }
    }
}

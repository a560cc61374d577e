// Working replacement for xUtils' DbException (com.lidroid.xutils), written from the app's calls.
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}

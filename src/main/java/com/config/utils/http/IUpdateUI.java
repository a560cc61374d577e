/*
 * Callback that receives either the parsed response or a failure type.
 */
package com.config.utils.http;

public interface IUpdateUI<T> {
	public void updata(T t);
	public void sendFail(ExceptionType ex);
}

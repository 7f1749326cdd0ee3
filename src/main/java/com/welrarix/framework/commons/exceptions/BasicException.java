package com.welrarix.framework.commons.exceptions;

/**
 * <p>Title: 异常基类</p>
 * <p>Description: 框架的非检查异常</p>
 */
public class BasicException extends RuntimeException {

	public BasicException(String s) {
		super(s);
	}

	/**
	 * The message is the code followed by the detail object.
	 */
	public BasicException(int i, Object obj) {
		super(i + ": " + obj);
	}

	public BasicException(Throwable exception) {
		super(exception);
	}

	public BasicException(String s, Throwable exception) {
		super(s, exception);
	}
}

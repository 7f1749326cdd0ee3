package com.welrarix.framework.commons.exceptions;

/**
 * <p>Title: 异常基类</p>
 * <p>Description: 框架的非检查异常</p>
 */
public class BasicException extends RuntimeException {

	public BasicException(String message) {
		super(message);
	}

	/**
	 * The message is the code followed by the detail object.
	 */
	public BasicException(int code, Object detail) {
		// For example, code 404 with detail "x" gives "404: x", and a null detail gives "404:
		// null".
		super(code + ": " + detail);
	}

	public BasicException(Throwable exception) {
		super(exception);
	}

	public BasicException(String message, Throwable exception) {
		super(message, exception);
	}
}

/*
 * Framework exception whose constructors pass an error code with detail, a cause, or a message
 * with a cause straight to BasicException. The registry parser throws it to wrap XML read
 * failures.
 */
package com.welrarix.framework.servlet.impl.exception;

import com.welrarix.framework.commons.exceptions.BasicException;

/**
 * <p>Title: 异常基类</p>
 * <p>Description: 提供构造方法方便构造异常</p>
 */
public class FrameworkException extends BasicException {
  public FrameworkException(int code, Object detail) {
    super(code, detail);
  }

  public FrameworkException(Throwable exception) {
    super(exception);
  }

  public FrameworkException(String message, Throwable exception) {
    super(message, exception);
  }
}

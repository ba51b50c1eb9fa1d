package com.daltedor.painting.appdomain.exception;

/**
 * Wrapper interface around an exception and its error message.
 */
public interface ErrorBundle {
  /**
   * May be null when only a message is carried.
   */
  Exception getException();

  String getErrorMessage();
}

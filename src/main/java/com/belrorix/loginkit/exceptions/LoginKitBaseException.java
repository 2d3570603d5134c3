package com.belrorix.loginkit.exceptions;

/**
 * Base of the login kit's errors; the message is the status's detailed description.
 */
public class LoginKitBaseException extends Exception {
  public LoginKitBaseException(String message) {
    super(message);
  }
}

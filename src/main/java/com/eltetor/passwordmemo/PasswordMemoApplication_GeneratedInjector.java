/*
 * Lets SingletonC, which implements it, inject a PasswordMemoApplication instance.
 */
package com.eltetor.passwordmemo;

public interface PasswordMemoApplication_GeneratedInjector {
  void injectPasswordMemoApplication(PasswordMemoApplication application);
}

/*
 * ActivityC implements this, so the drawer activity is injected from activity-level bindings.
 */
package com.eltetor.passwordmemo;

public interface PasswordMemoDrawerActivity_GeneratedInjector {
  void injectPasswordMemoDrawerActivity(PasswordMemoDrawerActivity passwordMemoDrawerActivity);
}

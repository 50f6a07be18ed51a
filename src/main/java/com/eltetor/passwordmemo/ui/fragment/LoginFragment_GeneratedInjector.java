/*
 * Declares a single callback for injecting dependencies into a LoginFragment.
 */
package com.eltetor.passwordmemo.ui.fragment;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}

/*
 * Declares a single callback for injecting dependencies into an InputPasswordFragment.
 */
package com.eltetor.passwordmemo.ui.fragment;

public interface InputPasswordFragment_GeneratedInjector {
  void injectInputPasswordFragment(InputPasswordFragment inputPasswordFragment);
}

/*
 * Declares a single callback for injecting dependencies into a PasswordListFragment.
 */
package com.eltetor.passwordmemo.ui.fragment;

public interface PasswordListFragment_GeneratedInjector {
  void injectPasswordListFragment(PasswordListFragment passwordListFragment);
}

/*
 * Declares a single callback for injecting dependencies into a GroupListFragment.
 */
package com.eltetor.passwordmemo.ui.fragment;

public interface GroupListFragment_GeneratedInjector {
  void injectGroupListFragment(GroupListFragment groupListFragment);
}

/*
 * Declares a single callback for injecting dependencies into a SettingFragment.
 */
package com.eltetor.passwordmemo.ui.fragment;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}

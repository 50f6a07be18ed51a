/*
 * Declares a single callback for injecting dependencies into a LicenseFragment.
 */
package com.eltetor.passwordmemo.ui.fragment;

public interface LicenseFragment_GeneratedInjector {
  void injectLicenseFragment(LicenseFragment licenseFragment);
}

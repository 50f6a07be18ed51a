/*
 * Declares a single callback for injecting dependencies into a ReferencePasswordFragment.
 */
package com.eltetor.passwordmemo.ui.fragment;

public interface ReferencePasswordFragment_GeneratedInjector {
  void injectReferencePasswordFragment(ReferencePasswordFragment referencePasswordFragment);
}

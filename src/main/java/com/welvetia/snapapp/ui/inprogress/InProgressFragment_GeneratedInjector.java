/*
 * Interface that a dependency component implements to fill in the injected fields of an
 * InProgressFragment.
 */
package com.welvetia.snapapp.ui.inprogress;

public interface InProgressFragment_GeneratedInjector {
  void injectInProgressFragment(InProgressFragment inProgressFragment);
}

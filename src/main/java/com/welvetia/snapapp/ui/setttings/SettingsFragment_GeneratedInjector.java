/*
 * Interface that a dependency component implements to fill in the injected fields of a
 * SettingsFragment.
 */
package com.welvetia.snapapp.ui.setttings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

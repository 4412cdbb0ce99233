/*
 * Declares one method that takes a HistoryFragment to be injected.
 */
package com.welvetia.snapapp.ui.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}

/*
 * Supplies the history view model's key string through a factory. get() and provide() both return
 * KeyModule's fixed class-name string after a null check. create() hands out one shared factory.
 */
package com.welvetia.snapapp.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HistoryViewModel_HiltModules.KeyModule.provide();
    // Throws if the module returns null; with the current string literal the check always passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM initialises this holder class on first access, so create() never
     * allocates.
     */
    private static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

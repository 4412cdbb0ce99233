package com.welvetia.snapapp.ui.history;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link HistoryViewModel}: how it is bound as a view model
 * ({@link BindsModule}) and the key that identifies it ({@link KeyModule}).
 */
public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  /**
   * Binds {@link HistoryViewModel} as a {@link ViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is a literal copy of HistoryViewModel's fully qualified name. It does not follow a
      // rename or move of the class.
      return "com.welvetia.snapapp.ui.history.HistoryViewModel";
    }
  }
}

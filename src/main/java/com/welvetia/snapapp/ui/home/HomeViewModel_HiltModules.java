package com.welvetia.snapapp.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link HomeViewModel}: how it is bound as a view model
 * ({@link BindsModule}) and the key that identifies it ({@link KeyModule}).
 */
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  /**
   * Binds {@link HomeViewModel} as a {@link ViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is a literal copy of HomeViewModel's fully qualified name. It does not follow a
      // rename or move of the class.
      return "com.welvetia.snapapp.ui.home.HomeViewModel";
    }
  }
}

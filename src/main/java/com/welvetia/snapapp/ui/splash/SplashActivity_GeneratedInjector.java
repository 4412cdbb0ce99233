/*
 * Interface that a dependency component implements to fill in the injected fields of a
 * SplashActivity.
 */
package com.welvetia.snapapp.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

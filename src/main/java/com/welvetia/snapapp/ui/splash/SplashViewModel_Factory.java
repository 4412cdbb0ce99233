/*
 * Builds SplashViewModel objects for Dagger from a monetization-data use case and a user-plan
 * setter use case. get() asks the two providers for values in that order and hands them to
 * newInstance, which calls the constructor. create() only wraps the two providers in a new
 * factory.
 */
package com.welvetia.snapapp.ui.splash;

import dagger.internal.Factory;

import com.welvetia.snapapp.domain.usecase.GetMonetizationDataUseCase;
import com.welvetia.snapapp.domain.usecase.SetUserPlanUseCase;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetMonetizationDataUseCase> getMonetizationDataUseCaseProvider;

  private final Provider<SetUserPlanUseCase> setUserPlanUseCaseProvider;

  public SplashViewModel_Factory(
      Provider<GetMonetizationDataUseCase> getMonetizationDataUseCaseProvider,
      Provider<SetUserPlanUseCase> setUserPlanUseCaseProvider) {
    this.getMonetizationDataUseCaseProvider = getMonetizationDataUseCaseProvider;
    this.setUserPlanUseCaseProvider = setUserPlanUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(getMonetizationDataUseCaseProvider.get(), setUserPlanUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GetMonetizationDataUseCase> getMonetizationDataUseCaseProvider,
      Provider<SetUserPlanUseCase> setUserPlanUseCaseProvider) {
    return new SplashViewModel_Factory(getMonetizationDataUseCaseProvider, setUserPlanUseCaseProvider);
  }

  public static SplashViewModel newInstance(GetMonetizationDataUseCase getMonetizationDataUseCase,
      SetUserPlanUseCase setUserPlanUseCase) {
    // Can be called directly when both use cases are already resolved; the arguments pass through
    // unchanged.
    return new SplashViewModel(getMonetizationDataUseCase, setUserPlanUseCase);
  }
}

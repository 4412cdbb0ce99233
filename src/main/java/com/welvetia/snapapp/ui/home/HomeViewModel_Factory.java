/*
 * Builds HomeViewModel instances from five use cases. They get the app ads, get the family apps,
 * get and set the user plan, and get the should-show-family-apps value. The constructor or
 * create() stores one provider for each use case. get() reads every provider and passes the values
 * to newInstance(), which calls the view model constructor. Because of new, each get() call yields
 * a separate view model.
 */
package com.welvetia.snapapp.ui.home;

import com.welvetia.snapapp.domain.usecase.GetAllAppsAdsUseCase;
import com.welvetia.snapapp.domain.usecase.GetAllFamilyAppsUseCase;
import com.welvetia.snapapp.domain.usecase.GetShouldShowFamilyAppsUseCase;
import com.welvetia.snapapp.domain.usecase.GetUserPlanUseCase;
import com.welvetia.snapapp.domain.usecase.SetUserPlanUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetAllAppsAdsUseCase> getAllAppsAdsUseCaseProvider;

  private final Provider<GetAllFamilyAppsUseCase> getAllFamilyAppsUseCaseProvider;

  private final Provider<GetUserPlanUseCase> getUserPlanUseCaseProvider;

  private final Provider<SetUserPlanUseCase> setUserPlanUseCaseProvider;

  private final Provider<GetShouldShowFamilyAppsUseCase> getShouldShowFamilyAppsProvider;

  /**
   * The parameter order matches create() and the HomeViewModel constructor. All five providers are
   * stored unchanged until get() is called.
   */
  public HomeViewModel_Factory(Provider<GetAllAppsAdsUseCase> getAllAppsAdsUseCaseProvider,
      Provider<GetAllFamilyAppsUseCase> getAllFamilyAppsUseCaseProvider,
      Provider<GetUserPlanUseCase> getUserPlanUseCaseProvider,
      Provider<SetUserPlanUseCase> setUserPlanUseCaseProvider,
      Provider<GetShouldShowFamilyAppsUseCase> getShouldShowFamilyAppsProvider) {
    this.getAllAppsAdsUseCaseProvider = getAllAppsAdsUseCaseProvider;
    this.getAllFamilyAppsUseCaseProvider = getAllFamilyAppsUseCaseProvider;
    this.getUserPlanUseCaseProvider = getUserPlanUseCaseProvider;
    this.setUserPlanUseCaseProvider = setUserPlanUseCaseProvider;
    this.getShouldShowFamilyAppsProvider = getShouldShowFamilyAppsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read left to right, ending with getShouldShowFamilyAppsProvider. A provider
    // that returns a new object each time gives every view model its own copy of that use case.
    return newInstance(getAllAppsAdsUseCaseProvider.get(), getAllFamilyAppsUseCaseProvider.get(), getUserPlanUseCaseProvider.get(), setUserPlanUseCaseProvider.get(), getShouldShowFamilyAppsProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetAllAppsAdsUseCase> getAllAppsAdsUseCaseProvider,
      Provider<GetAllFamilyAppsUseCase> getAllFamilyAppsUseCaseProvider,
      Provider<GetUserPlanUseCase> getUserPlanUseCaseProvider,
      Provider<SetUserPlanUseCase> setUserPlanUseCaseProvider,
      Provider<GetShouldShowFamilyAppsUseCase> getShouldShowFamilyAppsProvider) {
    return new HomeViewModel_Factory(getAllAppsAdsUseCaseProvider, getAllFamilyAppsUseCaseProvider, getUserPlanUseCaseProvider, setUserPlanUseCaseProvider, getShouldShowFamilyAppsProvider);
  }

  /**
   * Static, so a caller that already holds the five use case objects can build a view model
   * without providers. It adds no checks before calling the constructor.
   */
  public static HomeViewModel newInstance(GetAllAppsAdsUseCase getAllAppsAdsUseCase,
      GetAllFamilyAppsUseCase getAllFamilyAppsUseCase, GetUserPlanUseCase getUserPlanUseCase,
      SetUserPlanUseCase setUserPlanUseCase,
      GetShouldShowFamilyAppsUseCase getShouldShowFamilyAppsUseCase) {
    return new HomeViewModel(getAllAppsAdsUseCase, getAllFamilyAppsUseCase, getUserPlanUseCase, setUserPlanUseCase, getShouldShowFamilyAppsUseCase);
  }
}

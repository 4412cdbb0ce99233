package com.welvetia.snapapp.ui.home;

import com.welvetia.snapapp.domain.usecase.GetAllAppsAdsUseCase;
import com.welvetia.snapapp.domain.usecase.GetAllFamilyAppsUseCase;
import com.welvetia.snapapp.domain.usecase.GetShouldShowFamilyAppsUseCase;
import com.welvetia.snapapp.domain.usecase.GetUserPlanUseCase;
import com.welvetia.snapapp.domain.usecase.SetUserPlanUseCase;

/**
 * Each get() call resolves all five use cases and returns a new HomeViewModel. Nothing is cached
 * here.
 */
public final class HomeViewModel_Factory implements cb.a_2<HomeViewModel> {
  private final cb.a_2<GetAllAppsAdsUseCase> getAllAppsAdsUseCaseProvider;

  private final cb.a_2<GetAllFamilyAppsUseCase> getAllFamilyAppsUseCaseProvider;

  private final cb.a_2<GetUserPlanUseCase> getUserPlanUseCaseProvider;

  private final cb.a_2<SetUserPlanUseCase> setUserPlanUseCaseProvider;

  private final cb.a_2<GetShouldShowFamilyAppsUseCase> getShouldShowFamilyAppsProvider;

  public HomeViewModel_Factory(cb.a_2<GetAllAppsAdsUseCase> getAllAppsAdsUseCaseProvider,
      cb.a_2<GetAllFamilyAppsUseCase> getAllFamilyAppsUseCaseProvider,
      cb.a_2<GetUserPlanUseCase> getUserPlanUseCaseProvider,
      cb.a_2<SetUserPlanUseCase> setUserPlanUseCaseProvider,
      cb.a_2<GetShouldShowFamilyAppsUseCase> getShouldShowFamilyAppsProvider) {
    this.getAllAppsAdsUseCaseProvider = getAllAppsAdsUseCaseProvider;
    this.getAllFamilyAppsUseCaseProvider = getAllFamilyAppsUseCaseProvider;
    this.getUserPlanUseCaseProvider = getUserPlanUseCaseProvider;
    this.setUserPlanUseCaseProvider = setUserPlanUseCaseProvider;
    this.getShouldShowFamilyAppsProvider = getShouldShowFamilyAppsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments follow the HomeViewModel constructor order. All five types differ, so swapping two
    // fails to compile instead of misbinding at runtime.
    return newInstance(getAllAppsAdsUseCaseProvider.get(), getAllFamilyAppsUseCaseProvider.get(), getUserPlanUseCaseProvider.get(), setUserPlanUseCaseProvider.get(), getShouldShowFamilyAppsProvider.get());
  }

  public static HomeViewModel_Factory create(
      cb.a_2<GetAllAppsAdsUseCase> getAllAppsAdsUseCaseProvider,
      cb.a_2<GetAllFamilyAppsUseCase> getAllFamilyAppsUseCaseProvider,
      cb.a_2<GetUserPlanUseCase> getUserPlanUseCaseProvider,
      cb.a_2<SetUserPlanUseCase> setUserPlanUseCaseProvider,
      cb.a_2<GetShouldShowFamilyAppsUseCase> getShouldShowFamilyAppsProvider) {
    return new HomeViewModel_Factory(getAllAppsAdsUseCaseProvider, getAllFamilyAppsUseCaseProvider, getUserPlanUseCaseProvider, setUserPlanUseCaseProvider, getShouldShowFamilyAppsProvider);
  }

  /**
   * Static, so callers that already hold the use cases can build the view model without a factory
   * instance.
   */
  public static HomeViewModel newInstance(GetAllAppsAdsUseCase getAllAppsAdsUseCase,
      GetAllFamilyAppsUseCase getAllFamilyAppsUseCase, GetUserPlanUseCase getUserPlanUseCase,
      SetUserPlanUseCase setUserPlanUseCase,
      GetShouldShowFamilyAppsUseCase getShouldShowFamilyAppsUseCase) {
    return new HomeViewModel(getAllAppsAdsUseCase, getAllFamilyAppsUseCase, getUserPlanUseCase, setUserPlanUseCase, getShouldShowFamilyAppsUseCase);
  }
}

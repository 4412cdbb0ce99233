package com.welvetia.snapapp.ui.browser;

import provider.DependencyProvider;

import com.welvetia.snapapp.domain.usecase.GetAdsBlockUseCase;
import com.welvetia.snapapp.domain.usecase.SaveNewVisitedPageUseCase;

/**
 * Each get() builds a new BrowserViewModel, pulling both use cases from their providers at that
 * moment.
 */
public final class BrowserViewModel_Factory implements DependencyProvider<BrowserViewModel> {
    private final DependencyProvider<GetAdsBlockUseCase> getAdsBlockUseCaseProvider;
    private final DependencyProvider<SaveNewVisitedPageUseCase> saveNewVisitedPageUseCaseProvider;

    /**
     * The visited-page provider comes first and the ad-block provider second. create(),
     * newInstance() and get() all keep that order.
     */
    public BrowserViewModel_Factory(DependencyProvider<SaveNewVisitedPageUseCase> dependencyProvider, DependencyProvider<GetAdsBlockUseCase> dependencyProvider2) {
        this.saveNewVisitedPageUseCaseProvider = dependencyProvider;
        this.getAdsBlockUseCaseProvider = dependencyProvider2;
    }

    public static BrowserViewModel_Factory create(DependencyProvider<SaveNewVisitedPageUseCase> dependencyProvider, DependencyProvider<GetAdsBlockUseCase> dependencyProvider2) {
        return new BrowserViewModel_Factory(dependencyProvider, dependencyProvider2);
    }

    public static BrowserViewModel newInstance(SaveNewVisitedPageUseCase saveNewVisitedPageUseCase, GetAdsBlockUseCase getAdsBlockUseCase) {
        return new BrowserViewModel(saveNewVisitedPageUseCase, getAdsBlockUseCase);
    }

    public BrowserViewModel get() {
        return newInstance(this.saveNewVisitedPageUseCaseProvider.get(), this.getAdsBlockUseCaseProvider.get());
    }
}

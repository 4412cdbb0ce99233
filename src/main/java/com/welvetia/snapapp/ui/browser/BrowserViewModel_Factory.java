/*
 * Builds BrowserViewModel instances from two use-case providers. get() takes one value from each
 * provider on every call and passes them to newInstance, so every call returns a new view model.
 * newInstance takes the page-saving use case first and the ad-block use case second.
 */
package com.welvetia.snapapp.ui.browser;

import dagger.internal.Factory;

import com.welvetia.snapapp.domain.usecase.GetAdsBlockUseCase;
import com.welvetia.snapapp.domain.usecase.SaveNewVisitedPageUseCase;

import javax.inject.Provider;

public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
    private final Provider<GetAdsBlockUseCase> getAdsBlockUseCaseProvider;
    private final Provider<SaveNewVisitedPageUseCase> saveNewVisitedPageUseCaseProvider;

    /**
     * Constructor and create both take the page-saving provider first; swapping the arguments
     * fails to compile, because the provider types differ.
     */
    public BrowserViewModel_Factory(Provider<SaveNewVisitedPageUseCase> saveNewVisitedPageUseCaseProvider, Provider<GetAdsBlockUseCase> getAdsBlockUseCaseProvider) {
        this.saveNewVisitedPageUseCaseProvider = saveNewVisitedPageUseCaseProvider;
        this.getAdsBlockUseCaseProvider = getAdsBlockUseCaseProvider;
    }

    public static BrowserViewModel_Factory create(Provider<SaveNewVisitedPageUseCase> saveNewVisitedPageUseCaseProvider, Provider<GetAdsBlockUseCase> getAdsBlockUseCaseProvider) {
        return new BrowserViewModel_Factory(saveNewVisitedPageUseCaseProvider, getAdsBlockUseCaseProvider);
    }

    public static BrowserViewModel newInstance(SaveNewVisitedPageUseCase saveNewVisitedPageUseCase, GetAdsBlockUseCase getAdsBlockUseCase) {
        return new BrowserViewModel(saveNewVisitedPageUseCase, getAdsBlockUseCase);
    }

    public BrowserViewModel get() {
        return newInstance(this.saveNewVisitedPageUseCaseProvider.get(), this.getAdsBlockUseCaseProvider.get());
    }
}

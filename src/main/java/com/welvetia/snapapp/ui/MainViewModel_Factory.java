/*
 * Builds MainViewModel instances. get() asks the provider for a use case and passes it to
 * newInstance, so every call yields a new view model and nothing is cached. newInstance lets
 * callers supply the use case directly.
 */
package com.welvetia.snapapp.ui;

import dagger.internal.Factory;

import com.welvetia.snapapp.domain.usecase.GetUnReadMediaDownloadsNumberUseCase;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private final Provider<GetUnReadMediaDownloadsNumberUseCase> getUnReadMediaDownloadsNumberUseCaseProvider;

    public MainViewModel_Factory(Provider<GetUnReadMediaDownloadsNumberUseCase> getUnReadMediaDownloadsNumberUseCaseProvider) {
        this.getUnReadMediaDownloadsNumberUseCaseProvider = getUnReadMediaDownloadsNumberUseCaseProvider;
    }

    public static MainViewModel_Factory create(Provider<GetUnReadMediaDownloadsNumberUseCase> getUnReadMediaDownloadsNumberUseCaseProvider) {
        return new MainViewModel_Factory(getUnReadMediaDownloadsNumberUseCaseProvider);
    }

    public static MainViewModel newInstance(GetUnReadMediaDownloadsNumberUseCase getUnReadMediaDownloadsNumberUseCase) {
        return new MainViewModel(getUnReadMediaDownloadsNumberUseCase);
    }

    public MainViewModel get() {
        return newInstance(this.getUnReadMediaDownloadsNumberUseCaseProvider.get());
    }
}

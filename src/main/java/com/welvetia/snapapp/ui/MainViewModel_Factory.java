package com.welvetia.snapapp.ui;

import provider.DependencyProvider;

import com.welvetia.snapapp.domain.usecase.GetUnReadMediaDownloadsNumberUseCase;

/**
 * Each get() builds a new MainViewModel, fetching the use case from its provider at that moment.
 */
public final class MainViewModel_Factory implements DependencyProvider<MainViewModel> {
    private final DependencyProvider<GetUnReadMediaDownloadsNumberUseCase> getUnReadMediaDownloadsNumberUseCaseProvider;

    public MainViewModel_Factory(DependencyProvider<GetUnReadMediaDownloadsNumberUseCase> dependencyProvider) {
        this.getUnReadMediaDownloadsNumberUseCaseProvider = dependencyProvider;
    }

    public static MainViewModel_Factory create(DependencyProvider<GetUnReadMediaDownloadsNumberUseCase> dependencyProvider) {
        return new MainViewModel_Factory(dependencyProvider);
    }

    /**
     * Static, so a caller that already holds the use case can build the view model without a
     * provider.
     */
    public static MainViewModel newInstance(GetUnReadMediaDownloadsNumberUseCase getUnReadMediaDownloadsNumberUseCase) {
        return new MainViewModel(getUnReadMediaDownloadsNumberUseCase);
    }

    public MainViewModel get() {
        return newInstance(this.getUnReadMediaDownloadsNumberUseCaseProvider.get());
    }
}

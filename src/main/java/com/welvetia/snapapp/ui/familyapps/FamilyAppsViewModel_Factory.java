package com.welvetia.snapapp.ui.familyapps;

import com.welvetia.snapapp.domain.usecase.GetAllFamilyAppsUseCase;

public final class FamilyAppsViewModel_Factory implements cb.a_2 {
    private final cb.a_2 getAllFamilyAppsUseCaseProvider;

    public FamilyAppsViewModel_Factory(
            cb.a_2 getAllFamilyAppsUseCaseProvider) {
        this.getAllFamilyAppsUseCaseProvider = getAllFamilyAppsUseCaseProvider;
    }

    @Override
    public FamilyAppsViewModel get() {
        // A new view model on each call; the provider decides whether the use case is shared.
        return newInstance((GetAllFamilyAppsUseCase) getAllFamilyAppsUseCaseProvider.get());
    }

    public static FamilyAppsViewModel_Factory create(
            cb.a_2 getAllFamilyAppsUseCaseProvider) {
        return new FamilyAppsViewModel_Factory(getAllFamilyAppsUseCaseProvider);
    }

    /**
     * Builds the view model without going through a provider.
     */
    public static FamilyAppsViewModel newInstance(GetAllFamilyAppsUseCase getAllFamilyAppsUseCase) {
        return new FamilyAppsViewModel(getAllFamilyAppsUseCase);
    }
}

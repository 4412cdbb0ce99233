/*
 * Builds FamilyAppsViewModel instances for Dagger from one use-case Provider. Each get call pulls
 * a value from that Provider and passes it to newInstance, which calls the constructor.
 */
package com.welvetia.snapapp.ui.familyapps;

import com.welvetia.snapapp.domain.usecase.GetAllFamilyAppsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyAppsViewModel_Factory implements Factory {
    private final Provider getAllFamilyAppsUseCaseProvider;

    public FamilyAppsViewModel_Factory(
            Provider getAllFamilyAppsUseCaseProvider) {
        this.getAllFamilyAppsUseCaseProvider = getAllFamilyAppsUseCaseProvider;
    }

    @Override
    public FamilyAppsViewModel get() {
        // The Provider is raw, so the cast fails with ClassCastException if it yields another
        // type.
        return newInstance((GetAllFamilyAppsUseCase) getAllFamilyAppsUseCaseProvider.get());
    }

    public static FamilyAppsViewModel_Factory create(
            Provider getAllFamilyAppsUseCaseProvider) {
        return new FamilyAppsViewModel_Factory(getAllFamilyAppsUseCaseProvider);
    }

    public static FamilyAppsViewModel newInstance(GetAllFamilyAppsUseCase getAllFamilyAppsUseCase) {
        return new FamilyAppsViewModel(getAllFamilyAppsUseCase);
    }
}

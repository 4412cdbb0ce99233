/*
 * Builds DownloadsViewModel instances for Dagger from three use-case Providers. The constructor,
 * or create, stores the Providers. Each get call pulls one value from every Provider and passes
 * them in a fixed order to newInstance, which calls the view model's constructor. newInstance can
 * also be called directly with ready use cases, and that path skips the Providers.
 */
package com.welvetia.snapapp.ui.downloads;

import com.welvetia.snapapp.domain.usecase.DeleteSavedVideoUseCase;
import com.welvetia.snapapp.domain.usecase.GetAllSavedVideosUseCase;
import com.welvetia.snapapp.domain.usecase.SetUnReadMediaDownloadsNumberUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadsViewModel_Factory implements Factory {
    private final Provider getAllSavedVideosUseCaseProvider;
    private final Provider deleteSavedVideoUseCaseProvider;
    private final Provider setUnReadMediaDownloadsNumberUseCaseProvider;

    public DownloadsViewModel_Factory(Provider getAllSavedVideosUseCaseProvider,
            Provider deleteSavedVideoUseCaseProvider,
            Provider setUnReadMediaDownloadsNumberUseCaseProvider) {
        this.getAllSavedVideosUseCaseProvider = getAllSavedVideosUseCaseProvider;
        this.deleteSavedVideoUseCaseProvider = deleteSavedVideoUseCaseProvider;
        this.setUnReadMediaDownloadsNumberUseCaseProvider = setUnReadMediaDownloadsNumberUseCaseProvider;
    }

    @Override
    public DownloadsViewModel get() {
        // The casts are needed because the Providers are raw. If one yields the wrong type, a
        // ClassCastException is thrown before any view model is built.
        return newInstance((GetAllSavedVideosUseCase) getAllSavedVideosUseCaseProvider.get(), (DeleteSavedVideoUseCase) deleteSavedVideoUseCaseProvider.get(), (SetUnReadMediaDownloadsNumberUseCase) setUnReadMediaDownloadsNumberUseCaseProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor; it creates a new factory on every
     * call.
     */
    public static DownloadsViewModel_Factory create(
            Provider getAllSavedVideosUseCaseProvider,
            Provider deleteSavedVideoUseCaseProvider,
            Provider setUnReadMediaDownloadsNumberUseCaseProvider) {
        return new DownloadsViewModel_Factory(getAllSavedVideosUseCaseProvider, deleteSavedVideoUseCaseProvider, setUnReadMediaDownloadsNumberUseCaseProvider);
    }

    /**
     * Argument order must match the DownloadsViewModel constructor: the list-all use case, then
     * the delete use case, then the unread-count use case.
     */
    public static DownloadsViewModel newInstance(GetAllSavedVideosUseCase getAllSavedVideosUseCase, DeleteSavedVideoUseCase deleteSavedVideoUseCase, SetUnReadMediaDownloadsNumberUseCase setUnReadMediaDownloadsNumberUseCase) {
        return new DownloadsViewModel(getAllSavedVideosUseCase, deleteSavedVideoUseCase, setUnReadMediaDownloadsNumberUseCase);
    }
}

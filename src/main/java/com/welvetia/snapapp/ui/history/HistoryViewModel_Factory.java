/*
 * Builds HistoryViewModel instances from three use cases. The constructor or create() stores one
 * provider for each use case. get() asks each provider for a value and hands the three values to
 * newInstance(), which calls the view model's constructor. Because newInstance() uses new, every
 * get() returns a distinct view model. Whether the use cases are shared between view models
 * depends only on what the providers return.
 */
package com.welvetia.snapapp.ui.history;

import com.welvetia.snapapp.domain.usecase.DeleteAllVisitedPagesUseCase;
import com.welvetia.snapapp.domain.usecase.DeleteVisitedPageUseCase;
import com.welvetia.snapapp.domain.usecase.GetAllVisitedPagesUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GetAllVisitedPagesUseCase> getAllVisitedPageUseCaseProvider;

  private final Provider<DeleteVisitedPageUseCase> deleteVisitedPageUseCaseProvider;

  private final Provider<DeleteAllVisitedPagesUseCase> deleteAllVisitedPagesUseCaseProvider;

  public HistoryViewModel_Factory(
      Provider<GetAllVisitedPagesUseCase> getAllVisitedPageUseCaseProvider,
      Provider<DeleteVisitedPageUseCase> deleteVisitedPageUseCaseProvider,
      Provider<DeleteAllVisitedPagesUseCase> deleteAllVisitedPagesUseCaseProvider) {
    this.getAllVisitedPageUseCaseProvider = getAllVisitedPageUseCaseProvider;
    this.deleteVisitedPageUseCaseProvider = deleteVisitedPageUseCaseProvider;
    this.deleteAllVisitedPagesUseCaseProvider = deleteAllVisitedPagesUseCaseProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Providers are read left to right: listing all pages, then deleting one, then deleting all.
    // The argument order must match the HistoryViewModel constructor's parameter order.
    return newInstance(getAllVisitedPageUseCaseProvider.get(), deleteVisitedPageUseCaseProvider.get(), deleteAllVisitedPagesUseCaseProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<GetAllVisitedPagesUseCase> getAllVisitedPageUseCaseProvider,
      Provider<DeleteVisitedPageUseCase> deleteVisitedPageUseCaseProvider,
      Provider<DeleteAllVisitedPagesUseCase> deleteAllVisitedPagesUseCaseProvider) {
    return new HistoryViewModel_Factory(getAllVisitedPageUseCaseProvider, deleteVisitedPageUseCaseProvider, deleteAllVisitedPagesUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the three use case objects can build a view model
   * without any providers.
   */
  public static HistoryViewModel newInstance(
      GetAllVisitedPagesUseCase getAllVisitedPageUseCase,
      DeleteVisitedPageUseCase deleteVisitedPageUseCase,
      DeleteAllVisitedPagesUseCase deleteAllVisitedPagesUseCase) {
    return new HistoryViewModel(getAllVisitedPageUseCase, deleteVisitedPageUseCase, deleteAllVisitedPagesUseCase);
  }
}

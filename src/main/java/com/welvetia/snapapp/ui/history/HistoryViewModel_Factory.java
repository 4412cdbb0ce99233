package com.welvetia.snapapp.ui.history;

import com.welvetia.snapapp.domain.usecase.DeleteAllVisitedPagesUseCase;
import com.welvetia.snapapp.domain.usecase.DeleteVisitedPageUseCase;
import com.welvetia.snapapp.domain.usecase.GetAllVisitedPagesUseCase;

/**
 * Holds providers rather than use cases, so no use case is resolved until get() runs.
 */
public final class HistoryViewModel_Factory implements cb.a_2<HistoryViewModel> {
  private final cb.a_2<GetAllVisitedPagesUseCase> getAllVisitedPageUseCaseProvider;

  private final cb.a_2<DeleteVisitedPageUseCase> deleteVisitedPageUseCaseProvider;

  private final cb.a_2<DeleteAllVisitedPagesUseCase> deleteAllVisitedPagesUseCaseProvider;

  public HistoryViewModel_Factory(
      cb.a_2<GetAllVisitedPagesUseCase> getAllVisitedPageUseCaseProvider,
      cb.a_2<DeleteVisitedPageUseCase> deleteVisitedPageUseCaseProvider,
      cb.a_2<DeleteAllVisitedPagesUseCase> deleteAllVisitedPagesUseCaseProvider) {
    this.getAllVisitedPageUseCaseProvider = getAllVisitedPageUseCaseProvider;
    this.deleteVisitedPageUseCaseProvider = deleteVisitedPageUseCaseProvider;
    this.deleteAllVisitedPagesUseCaseProvider = deleteAllVisitedPagesUseCaseProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Each call resolves all three use cases and builds a new HistoryViewModel. Nothing is cached
    // here.
    return newInstance(getAllVisitedPageUseCaseProvider.get(), deleteVisitedPageUseCaseProvider.get(), deleteAllVisitedPagesUseCaseProvider.get());
  }

  public static HistoryViewModel_Factory create(
      cb.a_2<GetAllVisitedPagesUseCase> getAllVisitedPageUseCaseProvider,
      cb.a_2<DeleteVisitedPageUseCase> deleteVisitedPageUseCaseProvider,
      cb.a_2<DeleteAllVisitedPagesUseCase> deleteAllVisitedPagesUseCaseProvider) {
    return new HistoryViewModel_Factory(getAllVisitedPageUseCaseProvider, deleteVisitedPageUseCaseProvider, deleteAllVisitedPagesUseCaseProvider);
  }

  public static HistoryViewModel newInstance(
      GetAllVisitedPagesUseCase getAllVisitedPageUseCase,
      DeleteVisitedPageUseCase deleteVisitedPageUseCase,
      DeleteAllVisitedPagesUseCase deleteAllVisitedPagesUseCase) {
    // Static, so callers that already hold the use cases can build the view model without a
    // factory instance.
    return new HistoryViewModel(getAllVisitedPageUseCase, deleteVisitedPageUseCase, deleteAllVisitedPagesUseCase);
  }
}

/*
 * Builds SettingsViewModel objects for Dagger from six use cases, a getter and a setter for each
 * of three settings: sound on download complete, vibrate on download complete, and ads block. The
 * factory stores one provider per use case. get() asks every provider for a value and passes the
 * six values to newInstance, which calls the view model's constructor. create() does the same work
 * as the public constructor. newInstance can be called directly when the use cases are already at
 * hand.
 */
package com.welvetia.snapapp.ui.setttings;

import dagger.internal.Factory;

import com.welvetia.snapapp.domain.usecase.GetAdsBlockUseCase;
import com.welvetia.snapapp.domain.usecase.GetSoundOnDownloadCompleteUseCase;
import com.welvetia.snapapp.domain.usecase.GetVibrateOnDownloadCompleteUseCase;
import com.welvetia.snapapp.domain.usecase.SetAdsBlockUseCase;
import com.welvetia.snapapp.domain.usecase.SetSoundOnDownloadCompleteUseCase;
import com.welvetia.snapapp.domain.usecase.SetVibrateOnDownloadCompleteUseCase;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The factory keeps providers rather than resolved values, so each get() call resolves the use
   * cases again at that moment.
   */
  private final Provider<GetSoundOnDownloadCompleteUseCase> getSoundOnDownloadCompleteUseCaseProvider;

  private final Provider<SetSoundOnDownloadCompleteUseCase> setSoundOnDownloadCompleteUseCaseProvider;

  private final Provider<GetVibrateOnDownloadCompleteUseCase> getVibrateOnDownloadCompleteUseCaseProvider;

  private final Provider<SetVibrateOnDownloadCompleteUseCase> setVibrateOnDownloadCompleteUseCaseProvider;

  private final Provider<GetAdsBlockUseCase> getAdsBlockUseCaseProvider;

  private final Provider<SetAdsBlockUseCase> setAdsBlockUseCaseProvider;

  public SettingsViewModel_Factory(
      Provider<GetSoundOnDownloadCompleteUseCase> getSoundOnDownloadCompleteUseCaseProvider,
      Provider<SetSoundOnDownloadCompleteUseCase> setSoundOnDownloadCompleteUseCaseProvider,
      Provider<GetVibrateOnDownloadCompleteUseCase> getVibrateOnDownloadCompleteUseCaseProvider,
      Provider<SetVibrateOnDownloadCompleteUseCase> setVibrateOnDownloadCompleteUseCaseProvider,
      Provider<GetAdsBlockUseCase> getAdsBlockUseCaseProvider,
      Provider<SetAdsBlockUseCase> setAdsBlockUseCaseProvider) {
    this.getSoundOnDownloadCompleteUseCaseProvider = getSoundOnDownloadCompleteUseCaseProvider;
    this.setSoundOnDownloadCompleteUseCaseProvider = setSoundOnDownloadCompleteUseCaseProvider;
    this.getVibrateOnDownloadCompleteUseCaseProvider = getVibrateOnDownloadCompleteUseCaseProvider;
    this.setVibrateOnDownloadCompleteUseCaseProvider = setVibrateOnDownloadCompleteUseCaseProvider;
    this.getAdsBlockUseCaseProvider = getAdsBlockUseCaseProvider;
    this.setAdsBlockUseCaseProvider = setAdsBlockUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call builds a new SettingsViewModel. The providers are asked in argument order: sound
    // first, then vibrate, then ads block, with the getter before the setter each time.
    return newInstance(getSoundOnDownloadCompleteUseCaseProvider.get(), setSoundOnDownloadCompleteUseCaseProvider.get(), getVibrateOnDownloadCompleteUseCaseProvider.get(), setVibrateOnDownloadCompleteUseCaseProvider.get(), getAdsBlockUseCaseProvider.get(), setAdsBlockUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetSoundOnDownloadCompleteUseCase> getSoundOnDownloadCompleteUseCaseProvider,
      Provider<SetSoundOnDownloadCompleteUseCase> setSoundOnDownloadCompleteUseCaseProvider,
      Provider<GetVibrateOnDownloadCompleteUseCase> getVibrateOnDownloadCompleteUseCaseProvider,
      Provider<SetVibrateOnDownloadCompleteUseCase> setVibrateOnDownloadCompleteUseCaseProvider,
      Provider<GetAdsBlockUseCase> getAdsBlockUseCaseProvider,
      Provider<SetAdsBlockUseCase> setAdsBlockUseCaseProvider) {
    // There is no caching here: each call returns a separate factory that holds the given
    // providers.
    return new SettingsViewModel_Factory(getSoundOnDownloadCompleteUseCaseProvider, setSoundOnDownloadCompleteUseCaseProvider, getVibrateOnDownloadCompleteUseCaseProvider, setVibrateOnDownloadCompleteUseCaseProvider, getAdsBlockUseCaseProvider, setAdsBlockUseCaseProvider);
  }

  public static SettingsViewModel newInstance(
      GetSoundOnDownloadCompleteUseCase getSoundOnDownloadCompleteUseCase,
      SetSoundOnDownloadCompleteUseCase setSoundOnDownloadCompleteUseCase,
      GetVibrateOnDownloadCompleteUseCase getVibrateOnDownloadCompleteUseCase,
      SetVibrateOnDownloadCompleteUseCase setVibrateOnDownloadCompleteUseCase,
      GetAdsBlockUseCase getAdsBlockUseCase, SetAdsBlockUseCase setAdsBlockUseCase) {
    // Static, so callers that already hold resolved use cases can skip the providers. All six
    // arguments reach the constructor unchanged and in the same order.
    return new SettingsViewModel(getSoundOnDownloadCompleteUseCase, setSoundOnDownloadCompleteUseCase, getVibrateOnDownloadCompleteUseCase, setVibrateOnDownloadCompleteUseCase, getAdsBlockUseCase, setAdsBlockUseCase);
  }
}

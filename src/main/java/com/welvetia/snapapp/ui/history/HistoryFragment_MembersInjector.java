/*
 * Fills the layout manager field of a HistoryFragment after the fragment is built. create() only
 * wraps the provider. injectMembers() takes one WrapContentLinearLayoutManager from that provider
 * on each call and passes it to the static setter, which writes the field.
 */
package com.welvetia.snapapp.ui.history;

import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<WrapContentLinearLayoutManager> linearLayoutManagerProvider;

  public HistoryFragment_MembersInjector(
      Provider<WrapContentLinearLayoutManager> linearLayoutManagerProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<WrapContentLinearLayoutManager> linearLayoutManagerProvider) {
    return new HistoryFragment_MembersInjector(linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Assigns straight to the field, so HistoryFragment must keep linearLayoutManager visible from
   * this package. The setter can also be called alone with an instance the caller already has.
   */
  public static void injectLinearLayoutManager(HistoryFragment instance,
      WrapContentLinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}

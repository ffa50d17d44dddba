/*
 * Supplies RecentChat_ViewModel objects, each built around a repository taken from the stored
 * provider at the moment get() runs.
 */
package com.belvilor.core.chat.recent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentChat_ViewModel_Factory implements Factory<RecentChat_ViewModel> {
  private final Provider<RecentChat_Repository> roomChatRepositoryProvider;

  public RecentChat_ViewModel_Factory(Provider<RecentChat_Repository> roomChatRepositoryProvider) {
    this.roomChatRepositoryProvider = roomChatRepositoryProvider;
  }

  @Override
  public RecentChat_ViewModel get() {
    return newInstance(roomChatRepositoryProvider.get());
  }

  public static RecentChat_ViewModel_Factory create(
      Provider<RecentChat_Repository> roomChatRepositoryProvider) {
    return new RecentChat_ViewModel_Factory(roomChatRepositoryProvider);
  }

  /**
   * The direct construction path used by get(); a caller that holds a repository can use it
   * without a provider.
   */
  public static RecentChat_ViewModel newInstance(RecentChat_Repository roomChatRepository) {
    return new RecentChat_ViewModel(roomChatRepository);
  }
}

/*
 * Produces ChatActivity_ViewModel objects: get() fetches a ChatActivity_Repository from the stored
 * provider on each call and passes it to newInstance, which runs the constructor.
 */
package com.belvilor.core.chat.roomchat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatActivity_ViewModel_Factory implements Factory<ChatActivity_ViewModel> {
  private final Provider<ChatActivity_Repository> roomChatRepositoryProvider;

  public ChatActivity_ViewModel_Factory(
      Provider<ChatActivity_Repository> roomChatRepositoryProvider) {
    this.roomChatRepositoryProvider = roomChatRepositoryProvider;
  }

  @Override
  public ChatActivity_ViewModel get() {
    return newInstance(roomChatRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get() runs.
   */
  public static ChatActivity_ViewModel_Factory create(
      Provider<ChatActivity_Repository> roomChatRepositoryProvider) {
    return new ChatActivity_ViewModel_Factory(roomChatRepositoryProvider);
  }

  public static ChatActivity_ViewModel newInstance(ChatActivity_Repository roomChatRepository) {
    return new ChatActivity_ViewModel(roomChatRepository);
  }
}

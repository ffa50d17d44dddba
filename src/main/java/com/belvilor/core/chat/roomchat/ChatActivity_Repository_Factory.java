/*
 * Builds ChatActivity_Repository instances from three dependencies: a
 * ChatActivity_RemoteDataSource, a RoomLogDao and a RoomChatDao. Each get() call asks all three
 * providers for a value in that order and passes them to newInstance, which calls the constructor.
 * create() only stores the providers.
 */
package com.belvilor.core.chat.roomchat;

import com.belvilor.core.models.room.data_local.RoomChatDao;
import com.belvilor.core.models.room.data_local.RoomLogDao;
import com.belvilor.core.models.room.data_remote.ChatActivity_RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatActivity_Repository_Factory implements Factory<ChatActivity_Repository> {
  private final Provider<ChatActivity_RemoteDataSource> roomChatRemoteDataSourceProvider;

  private final Provider<RoomLogDao> roomLogDaoProvider;

  private final Provider<RoomChatDao> roomChatDaoProvider;

  public ChatActivity_Repository_Factory(
      Provider<ChatActivity_RemoteDataSource> roomChatRemoteDataSourceProvider,
      Provider<RoomLogDao> roomLogDaoProvider, Provider<RoomChatDao> roomChatDaoProvider) {
    this.roomChatRemoteDataSourceProvider = roomChatRemoteDataSourceProvider;
    this.roomLogDaoProvider = roomLogDaoProvider;
    this.roomChatDaoProvider = roomChatDaoProvider;
  }

  @Override
  public ChatActivity_Repository get() {
    // The providers are read on every call, so this factory caches nothing itself; the argument
    // order must stay remote source, log DAO, chat DAO.
    return newInstance(roomChatRemoteDataSourceProvider.get(), roomLogDaoProvider.get(), roomChatDaoProvider.get());
  }

  public static ChatActivity_Repository_Factory create(
      Provider<ChatActivity_RemoteDataSource> roomChatRemoteDataSourceProvider,
      Provider<RoomLogDao> roomLogDaoProvider, Provider<RoomChatDao> roomChatDaoProvider) {
    return new ChatActivity_Repository_Factory(roomChatRemoteDataSourceProvider, roomLogDaoProvider, roomChatDaoProvider);
  }

  /**
   * Constructs the repository straight from ready dependencies, taken in remote source, log DAO,
   * chat DAO order.
   */
  public static ChatActivity_Repository newInstance(ChatActivity_RemoteDataSource roomChatRemoteDataSource,
      RoomLogDao roomLogDao, RoomChatDao roomChatDao) {
    return new ChatActivity_Repository(roomChatRemoteDataSource, roomLogDao, roomChatDao);
  }
}

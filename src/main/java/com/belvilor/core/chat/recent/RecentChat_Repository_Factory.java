/*
 * Builds RecentChat_Repository instances from a remote data source and a RoomChatDao. get() takes
 * a value from each provider on every call and hands both to newInstance, which calls the
 * constructor; create() only wraps the two providers.
 */
package com.belvilor.core.chat.recent;

import com.belvilor.core.models.room.data_local.RoomChatDao;
import com.belvilor.core.models.room.data_remote.RecentChat_RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentChat_Repository_Factory implements Factory<RecentChat_Repository> {
  private final Provider<RecentChat_RemoteDataSource> roomChatRemoteDataSourceProvider;

  private final Provider<RoomChatDao> chatroomDaoProvider;

  public RecentChat_Repository_Factory(
      Provider<RecentChat_RemoteDataSource> roomChatRemoteDataSourceProvider,
      Provider<RoomChatDao> chatroomDaoProvider) {
    this.roomChatRemoteDataSourceProvider = roomChatRemoteDataSourceProvider;
    this.chatroomDaoProvider = chatroomDaoProvider;
  }

  @Override
  public RecentChat_Repository get() {
    // Both providers are asked on each call, so this factory caches nothing itself.
    return newInstance(roomChatRemoteDataSourceProvider.get(), chatroomDaoProvider.get());
  }

  public static RecentChat_Repository_Factory create(
      Provider<RecentChat_RemoteDataSource> roomChatRemoteDataSourceProvider,
      Provider<RoomChatDao> chatroomDaoProvider) {
    return new RecentChat_Repository_Factory(roomChatRemoteDataSourceProvider, chatroomDaoProvider);
  }

  /**
   * Lets a caller that already holds both dependencies skip the providers; the argument order
   * matches the repository constructor.
   */
  public static RecentChat_Repository newInstance(RecentChat_RemoteDataSource roomChatRemoteDataSource,
      RoomChatDao chatroomDao) {
    return new RecentChat_Repository(roomChatRemoteDataSource, chatroomDao);
  }
}

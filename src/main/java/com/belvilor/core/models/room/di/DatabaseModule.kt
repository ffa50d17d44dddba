/*
 * Hilt module that builds one shared AppDatabase through DbUtils.initDatabase with the application
 * context. It hands out the chat and log DAOs from that same instance. Only the database is scoped
 * as a singleton, so each DAO injection calls its accessor again on that one database.
 */
package com.belvilor.core.models.room.di

import android.content.Context

import com.belvilor.core.models.room.data_local.AppDatabase
import com.belvilor.core.models.room.data_local.RoomChatDao
import com.belvilor.core.models.room.data_local.RoomLogDao
import com.belvilor.core.onesignal.db.DbUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
        return DbUtils.initDatabase(appContext)
    }

    @Provides
    fun provideRoomChatDao(appDatabase: AppDatabase): RoomChatDao {
        return appDatabase.roomChatDao()
    }

    @Provides
    fun provideRoomLogDao(appDatabase: AppDatabase): RoomLogDao {
        return appDatabase.roomLogDao()
    }

}

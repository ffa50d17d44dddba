/*
 * Stores chat-room records in the SQLite table RoomChat and reads them back as RoomChat objects,
 * each of which may carry a UserChat author and a LastLog. Writes go through three entity adapters
 * and five shared statements built once in the constructor. The adapters flatten the nested
 * UserChat and LastLog into columns prefixed user_chat_ and room_last_log_, and every reader that
 * builds RoomChat objects rebuilds them from those columns, creating a nested object only when at
 * least one of its columns is non-NULL. Suspending methods pass their work to
 * CoroutinesRoom.execute: writes run inside an explicit begin, mark-successful, end transaction,
 * and reads run with a cancellation signal. Shared statements and pooled queries are acquired per
 * call and released in finally blocks. getItemFromJava is the only method that queries on the
 * calling thread.
 */
package com.belvilor.core.models.room.data_local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvilor.core.models.room.LastLog;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.UserChat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements RoomChatDao against a single RoomDatabase. All instance fields are final and set in
 * the constructor, so one set of adapters, shared statements and converter serves every call made
 * on this instance, including concurrent coroutine calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomChatDao_Impl implements RoomChatDao {
  // The database handed to every adapter and shared statement, and used to open transactions and
  // run queries in every method below.
  private final RoomDatabase __db;

  // Writes a whole RoomChat as one row through the 40-parameter INSERT OR REPLACE statement.
  // insertAll and insert both use it.
  private final EntityInsertionAdapter<RoomChat> __insertionAdapterOfRoomChat;

  // Deletes by _id alone. Only the key of the passed RoomChat is bound, so its other field values
  // have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<RoomChat> __deletionAdapterOfRoomChat;

  // Rewrites all 40 columns of the row whose _id matches the entity's own _id. update uses it for
  // arrays of rooms.
  private final EntityDeletionOrUpdateAdapter<RoomChat> __updateAdapterOfRoomChat;

  // Compiled statement reused across calls that sets isViewed for one _id. Each call must pair
  // acquire with release, or later calls cannot reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateView;

  // Reused statement that sets isPin for one _id. Its parameters are bound the same way as the
  // isViewed update.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePin;

  // Reused statement that deletes one row by a plain String id rather than by an entity.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused statement with no parameters that empties the whole RoomChat table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused statement that deletes every row whose isPin column equals the bound 0 or 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomPin;

  // One converter instance shared by the insert and update binders and by every row mapper. It
  // turns LastLog content into the text stored in room_last_log_content and turns that text back
  // into content.
  private final JsonTypeConverter __jsonTypeConverter = new JsonTypeConverter();

  // Builds every adapter and shared statement up front against the given database. Each one only
  // supplies SQL and binding code, and its SQL is compiled when the statement is first acquired,
  // not here.
  public RoomChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the 40 parameters in exactly the order of the column list in createQuery. Positions 1
    // to 26 are the room's own columns, 27 to 34 hold the UserChat author and 35 to 40 hold the
    // LastLog. Reordering either side without the other writes values into the wrong columns.
    this.__insertionAdapterOfRoomChat = new EntityInsertionAdapter<RoomChat>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a room whose key already exists deletes the old row and
        // writes the new one instead of failing, so the insert methods act as upserts. The column
        // order here fixes the parameter numbers used in bind.
        return "INSERT OR REPLACE INTO `RoomChat` (`_id`,`type`,`roomName`,`roomAvatar`,`userId1`,`userId2`,`userIdGuest`,`userIdOwner`,`isPrivate`,`isViewed`,`createDate`,`lastLogDate`,`lastLogDateLong`,`messageDeleteMinutes`,`description`,`joinLink`,`onlyAdminAddUser`,`signMessage`,`enableChatWithAdmin`,`channelId`,`channelName`,`channelAvatar`,`projectLink`,`isPin`,`isMember`,`memberCount`,`user_chat__id`,`user_chat_name`,`user_chat_nameLocal`,`user_chat_phone`,`user_chat_email`,`user_chat_avatar`,`user_chat_nickName`,`user_chat_isMuted`,`room_last_log_type_log`,`room_last_log_content`,`room_last_log_contentString`,`room_last_log_userIdAuthor`,`room_last_log_last_log_id`,`room_last_log_createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each String property becomes NULL or text, each boolean becomes 0 or 1, and numeric
      // properties go through bindLong. The update adapter mirrors this mapping, and every row
      // mapper reverses it.
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomChat value) {
        // A null _id binds NULL as the key value. Each nullable getter is checked before its
        // bindString call because the binder takes a null to mean an explicit NULL.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomName());
        }
        if (value.getRoomAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoomAvatar());
        }
        if (value.getUserId1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId1());
        }
        if (value.getUserId2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId2());
        }
        if (value.getUserIdGuest() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserIdGuest());
        }
        if (value.getUserIdOwner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserIdOwner());
        }
        final int _tmp;
        // Booleans are stored as integers, with true bound as 1 and false as 0. The readers treat
        // any non-zero value as true.
        _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isViewed() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // Date-like values are bound as raw longs with no conversion, so getLong in the readers
        // returns them unchanged.
        stmt.bindLong(11, value.getCreateDate());
        stmt.bindLong(12, value.getLastLogDate());
        stmt.bindLong(13, value.getLastLogDateLong());
        // messageDeleteMinutes is written with bindLong and read back in the mappers through
        // getInt.
        stmt.bindLong(14, value.getMessageDeleteMinutes());
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getJoinLink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getJoinLink());
        }
        final int _tmp_2;
        _tmp_2 = value.isOnlyAdminAddUser() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSignMessage() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEnableChatWithAdmin() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        if (value.getChannelId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChannelId());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChannelName());
        }
        if (value.getChannelAvatar() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChannelAvatar());
        }
        if (value.getProjectLink() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProjectLink());
        }
        final int _tmp_5;
        _tmp_5 = value.isPin() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isMember() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        // memberCount follows the same numeric path: bindLong when written, getInt when read.
        stmt.bindLong(26, value.getMemberCount());
        // The author object is flattened into the user_chat_ columns. When it exists,
        // user_chat__id and user_chat_isMuted are bound as numbers, which lets the readers tell a
        // stored author from a missing one.
        final UserChat _tmpLastLogAuthor = value.getLastLogAuthor();
        if (_tmpLastLogAuthor != null) {
          // The author's id is numeric, unlike the room's String _id, so it goes through bindLong
          // with no null check.
          stmt.bindLong(27, _tmpLastLogAuthor.get_id());
          if (_tmpLastLogAuthor.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpLastLogAuthor.getName());
          }
          if (_tmpLastLogAuthor.getNameLocal() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpLastLogAuthor.getNameLocal());
          }
          if (_tmpLastLogAuthor.getPhone() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpLastLogAuthor.getPhone());
          }
          if (_tmpLastLogAuthor.getEmail() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpLastLogAuthor.getEmail());
          }
          if (_tmpLastLogAuthor.getAvatar() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpLastLogAuthor.getAvatar());
          }
          if (_tmpLastLogAuthor.getNickName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpLastLogAuthor.getNickName());
          }
          final int _tmp_7;
          _tmp_7 = _tmpLastLogAuthor.isMuted() ? 1 : 0;
          stmt.bindLong(34, _tmp_7);
        } else {
          // A missing author sets all eight user_chat_ columns to NULL. When read, that all-NULL
          // pattern maps back to a null author.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // LastLog is flattened into the six room_last_log_ columns, using the same
        // present-or-absent pattern as the author.
        final LastLog _tmpLastLog = value.getLastLog();
        if (_tmpLastLog != null) {
          if (_tmpLastLog.getType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpLastLog.getType());
          }
          // Content goes through the shared converter first. The string the converter returns is
          // stored, and a null result is stored as NULL.
          final String _tmp_8 = __jsonTypeConverter.jsonToString(_tmpLastLog.getContent());
          if (_tmp_8 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_8);
          }
          if (_tmpLastLog.getContentString() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpLastLog.getContentString());
          }
          // userIdAuthor and createDate are bound as numbers, so a present LastLog never produces
          // six NULL columns. For example, a LastLog whose String fields are all null still writes
          // its two longs and reads back as a non-null LastLog.
          stmt.bindLong(38, _tmpLastLog.getUserIdAuthor());
          if (_tmpLastLog.getChatLogId() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpLastLog.getChatLogId());
          }
          stmt.bindLong(40, _tmpLastLog.getCreateDate());
        } else {
          // A null LastLog writes NULL into all six columns, and the readers turn that back into a
          // null LastLog.
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
      }
    };
    // Entity delete that needs only the key: bind reads nothing but get_id, and handle returns how
    // many rows the DELETE matched.
    this.__deletionAdapterOfRoomChat = new EntityDeletionOrUpdateAdapter<RoomChat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RoomChat` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomChat value) {
        // A null _id binds NULL. In SQL, `_id = NULL` is never true, so such an entity deletes
        // nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    // Entity update whose statement has 41 parameters: the 40 new column values, then the key used
    // in the WHERE clause.
    this.__updateAdapterOfRoomChat = new EntityDeletionOrUpdateAdapter<RoomChat>(__db) {
      @Override
      public String createQuery() {
        // _id is set to the entity's own _id again, so this statement never changes a key. OR
        // REPLACE resolves a unique-constraint conflict by removing the conflicting row instead of
        // aborting. Rows whose _id is absent are left alone, because UPDATE never inserts.
        return "UPDATE OR REPLACE `RoomChat` SET `_id` = ?,`type` = ?,`roomName` = ?,`roomAvatar` = ?,`userId1` = ?,`userId2` = ?,`userIdGuest` = ?,`userIdOwner` = ?,`isPrivate` = ?,`isViewed` = ?,`createDate` = ?,`lastLogDate` = ?,`lastLogDateLong` = ?,`messageDeleteMinutes` = ?,`description` = ?,`joinLink` = ?,`onlyAdminAddUser` = ?,`signMessage` = ?,`enableChatWithAdmin` = ?,`channelId` = ?,`channelName` = ?,`channelAvatar` = ?,`projectLink` = ?,`isPin` = ?,`isMember` = ?,`memberCount` = ?,`user_chat__id` = ?,`user_chat_name` = ?,`user_chat_nameLocal` = ?,`user_chat_phone` = ?,`user_chat_email` = ?,`user_chat_avatar` = ?,`user_chat_nickName` = ?,`user_chat_isMuted` = ?,`room_last_log_type_log` = ?,`room_last_log_content` = ?,`room_last_log_contentString` = ?,`room_last_log_userIdAuthor` = ?,`room_last_log_last_log_id` = ?,`room_last_log_createDate` = ? WHERE `_id` = ?";
      }

      // Parameters 1 to 40 mirror the insertion binder one for one. A column added to one binder
      // has to be added to the other, to both SQL strings and to every reader.
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomChat value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomName());
        }
        if (value.getRoomAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoomAvatar());
        }
        if (value.getUserId1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId1());
        }
        if (value.getUserId2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId2());
        }
        if (value.getUserIdGuest() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserIdGuest());
        }
        if (value.getUserIdOwner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserIdOwner());
        }
        final int _tmp;
        _tmp = value.isPrivate() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isViewed() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getCreateDate());
        stmt.bindLong(12, value.getLastLogDate());
        stmt.bindLong(13, value.getLastLogDateLong());
        stmt.bindLong(14, value.getMessageDeleteMinutes());
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getJoinLink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getJoinLink());
        }
        final int _tmp_2;
        _tmp_2 = value.isOnlyAdminAddUser() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSignMessage() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEnableChatWithAdmin() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        if (value.getChannelId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChannelId());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChannelName());
        }
        if (value.getChannelAvatar() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChannelAvatar());
        }
        if (value.getProjectLink() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProjectLink());
        }
        final int _tmp_5;
        _tmp_5 = value.isPin() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isMember() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        stmt.bindLong(26, value.getMemberCount());
        // Same author flattening as the insert path, using parameters 27 to 34.
        final UserChat _tmpLastLogAuthor = value.getLastLogAuthor();
        if (_tmpLastLogAuthor != null) {
          stmt.bindLong(27, _tmpLastLogAuthor.get_id());
          if (_tmpLastLogAuthor.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpLastLogAuthor.getName());
          }
          if (_tmpLastLogAuthor.getNameLocal() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpLastLogAuthor.getNameLocal());
          }
          if (_tmpLastLogAuthor.getPhone() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpLastLogAuthor.getPhone());
          }
          if (_tmpLastLogAuthor.getEmail() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpLastLogAuthor.getEmail());
          }
          if (_tmpLastLogAuthor.getAvatar() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpLastLogAuthor.getAvatar());
          }
          if (_tmpLastLogAuthor.getNickName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpLastLogAuthor.getNickName());
          }
          final int _tmp_7;
          _tmp_7 = _tmpLastLogAuthor.isMuted() ? 1 : 0;
          stmt.bindLong(34, _tmp_7);
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Same LastLog flattening as the insert path, using parameters 35 to 40, with content
        // again routed through the shared converter.
        final LastLog _tmpLastLog = value.getLastLog();
        if (_tmpLastLog != null) {
          if (_tmpLastLog.getType() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpLastLog.getType());
          }
          final String _tmp_8 = __jsonTypeConverter.jsonToString(_tmpLastLog.getContent());
          if (_tmp_8 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_8);
          }
          if (_tmpLastLog.getContentString() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpLastLog.getContentString());
          }
          stmt.bindLong(38, _tmpLastLog.getUserIdAuthor());
          if (_tmpLastLog.getChatLogId() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpLastLog.getChatLogId());
          }
          stmt.bindLong(40, _tmpLastLog.getCreateDate());
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // Parameter 41 is the WHERE key and repeats parameter 1. An entity with a null _id
        // therefore matches no row and updates nothing.
        if (value.get_id() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.get_id());
        }
      }
    };
    // Two parameters: the first is isViewed as 0 or 1, the second is the room id.
    this.__preparedStmtOfUpdateView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomChat SET isViewed = ? WHERE _id = ?";
        return _query;
      }
    };
    // Same shape as the isViewed statement: the first parameter is isPin as 0 or 1, the second is
    // the room id.
    this.__preparedStmtOfUpdatePin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomChat SET isPin = ? WHERE _id = ?";
        return _query;
      }
    };
    // One parameter, the room id. It takes a plain String, so callers don't need a RoomChat to
    // delete a row.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomChat where _id = ?";
        return _query;
      }
    };
    // No parameters, so each acquire returns a statement that can run without any binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomChat";
        return _query;
      }
    };
    // One parameter, the isPin value as 0 or 1, compared against the stored integer.
    this.__preparedStmtOfDeleteRoomPin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomChat where isPin = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces each room in the list inside one transaction. If any insert throws,
  // endTransaction runs without the success mark, so none of that list's writes are kept. An empty
  // list opens and commits a transaction that writes nothing.
  @Override
  public Object insertAll(final List<? extends RoomChat> list,
      final Continuation<? super Unit> continuation) {
    // The true flag selects CoroutinesRoom.execute's transaction path. The caller suspends until
    // the callable returns Unit or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, mark-successful, end sequence commits only when the insert returns normally.
        // endTransaction sits in finally so the transaction is closed on both the success path and
        // the exception path.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its one compiled statement once per element, in list
          // order. A later element with the same _id as an earlier one replaces it.
          __insertionAdapterOfRoomChat.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Array form of insertAll: the same upsert for each element and the same all-or-nothing
  // transaction around the whole array.
  @Override
  public Object insert(final RoomChat[] room, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // For example, an array of three rooms where two share an _id leaves two rows, and the
          // shared id's row holds the later element's values.
          __insertionAdapterOfRoomChat.insert(room);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose _id equals room.get_id(). A room that is not in the table is a no-op,
  // not an error.
  @Override
  public Object delete(final RoomChat room, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the deleted-row count, which this method discards, so callers cannot
          // tell whether anything was removed.
          __deletionAdapterOfRoomChat.handle(room);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites each room in the array by its _id within one transaction. Rooms absent from the table
  // are skipped by the UPDATE without error.
  @Override
  public Object update(final RoomChat[] items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the update statement once per element, so updates
          // happen in array order. If two elements share an _id, the later one's values remain.
          __updateAdapterOfRoomChat.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets isViewed on one room and returns the number of rows changed: 1 when the id exists, 0 when
  // it does not.
  @Override
  public Object updateView(final String roomId, final boolean isViewed,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Takes the shared compiled statement. The finally block releases it even if execution
        // throws, and without that release the statement could not be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateView.acquire();
        int _argIndex = 1;
        final int _tmp;
        // isViewed becomes 1 or 0, matching how the entity adapters write the same column.
        _tmp = isViewed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null roomId binds NULL and therefore matches no row, so the method returns 0.
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        // Parameters are bound before the transaction starts; only the execution runs inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected-row count, which is boxed into the Integer
          // that the suspended caller receives.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction ends before the statement is released, so the statement is returned
          // for reuse only after this call has finished with it.
          __db.endTransaction();
          __preparedStmtOfUpdateView.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets isPin on one room and drops the affected-row count. For example, updatePin(id, true)
  // stores 1, which puts that room ahead of unpinned rooms in the isPin DESC orderings below.
  @Override
  public Object updatePin(final String roomId, final boolean isPin,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, execute, release pattern as updateView, with the release in the
        // finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePin.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isPin ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null roomId binds NULL and pins or unpins nothing.
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePin.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes by a bare id string through the shared statement instead of the entity adapter. A
  // missing or null id removes nothing.
  @Override
  public Object delete(final String roomId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single parameter is the room id, bound before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the table with one statement in one transaction, with no parameters to bind.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is still acquired and released so the compiled DELETE is reused on
        // later calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes rooms by pin state: true removes rows storing 1 in isPin, and false removes rows
  // storing 0. This class only ever writes 0 or 1 into isPin, so calling it once with each value
  // clears every row this class wrote.
  @Override
  public Object deleteRoomPin(final boolean isPin, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomPin.acquire();
        int _argIndex = 1;
        final int _tmp;
        // For example, isPin true binds 1, so the statement deletes where isPin = 1.
        _tmp = isPin ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRoomPin.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads at most ten rooms, pinned first and then newest lastLogDate first. The false flag runs
  // it as a plain read rather than a transaction.
  @Override
  public Object getAllLimit(final Continuation<? super List<? extends RoomChat>> continuation) {
    // For example, rows with (isPin, lastLogDate) of X(0, 900), Y(1, 100) and Z(1, 400) come back
    // as Z, Y, X, because isPin DESC outranks the date. With twelve rows, only the first ten after
    // sorting are returned.
    final String _sql = "SELECT * FROM RoomChat order by isPin DESC, lastLogDate DESC LIMIT 10";
    // Pooled query object with zero bind arguments. The finally block returns it to the pool, and
    // it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends RoomChat>>() {
      @Override
      public List<? extends RoomChat> call() throws Exception {
        // Runs the query; the false argument means the cursor is used as returned rather than
        // copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before the row loop.
          // getColumnIndexOrThrow fails the whole call if the result lacks any listed column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "roomAvatar");
          final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId1");
          final int _cursorIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId2");
          final int _cursorIndexOfUserIdGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdGuest");
          final int _cursorIndexOfUserIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdOwner");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDate");
          final int _cursorIndexOfLastLogDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDateLong");
          final int _cursorIndexOfMessageDeleteMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeleteMinutes");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJoinLink = CursorUtil.getColumnIndexOrThrow(_cursor, "joinLink");
          final int _cursorIndexOfOnlyAdminAddUser = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminAddUser");
          final int _cursorIndexOfSignMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "signMessage");
          final int _cursorIndexOfEnableChatWithAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableChatWithAdmin");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLink");
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          // The author's id column is user_chat__id, the prefix followed by the field name _id.
          // The _1 suffix keeps its index apart from the room's own _id index.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat__id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_name");
          final int _cursorIndexOfNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nameLocal");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_avatar");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nickName");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_isMuted");
          // Two LastLog columns use stored names that differ from the property names: type_log
          // holds type and last_log_id holds chatLogId.
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_type_log");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_content");
          final int _cursorIndexOfContentString = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_contentString");
          final int _cursorIndexOfUserIdAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_userIdAuthor");
          final int _cursorIndexOfChatLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_last_log_id");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_createDate");
          // The list is presized to the row count so it does not grow while it is filled.
          final List<RoomChat> _result = new ArrayList<RoomChat>(_cursor.getCount());
          // Builds one RoomChat per row, in the order the ORDER BY produced.
          while(_cursor.moveToNext()) {
            final UserChat _tmpLastLogAuthor;
            // An author is built only if at least one of its eight columns is non-NULL. A row
            // whose user_chat_ columns are all NULL gets a null author, which mirrors how the
            // adapters store a missing one.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameLocal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfMuted))) {
              _tmpLastLogAuthor = new UserChat();
              // The author id is read with getLong and no NULL check, unlike the String fields
              // that follow.
              _tmpLastLogAuthor.set_id(_cursor.getLong(_cursorIndexOfId_1));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpLastLogAuthor.setName(null);
              } else {
                _tmpLastLogAuthor.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfNameLocal)) {
                _tmpLastLogAuthor.setNameLocal(null);
              } else {
                _tmpLastLogAuthor.setNameLocal(_cursor.getString(_cursorIndexOfNameLocal));
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpLastLogAuthor.setPhone(null);
              } else {
                _tmpLastLogAuthor.setPhone(_cursor.getString(_cursorIndexOfPhone));
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpLastLogAuthor.setEmail(null);
              } else {
                _tmpLastLogAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              }
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpLastLogAuthor.setAvatar(null);
              } else {
                _tmpLastLogAuthor.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpLastLogAuthor.setNickName(null);
              } else {
                _tmpLastLogAuthor.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              final int _tmp;
              // isMuted is read as an int, and any non-zero value, not only 1, marks the author as
              // muted.
              _tmp = _cursor.getInt(_cursorIndexOfMuted);
              _tmpLastLogAuthor.setMuted(_tmp != 0);
            } else {
              _tmpLastLogAuthor = null;
            }
            final LastLog _tmpLastLog;
            // LastLog follows the same rule across its six columns: all NULL gives null, and
            // anything else builds an object.
            if (! (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfContentString) && _cursor.isNull(_cursorIndexOfUserIdAuthor) && _cursor.isNull(_cursorIndexOfChatLogId) && _cursor.isNull(_cursorIndexOfCreateDate_1))) {
              _tmpLastLog = new LastLog();
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpLastLog.setType(null);
              } else {
                _tmpLastLog.setType(_cursor.getString(_cursorIndexOfType_1));
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContent);
              }
              // The raw text, or null when the column is NULL, goes to stringToJson, and the
              // converter's result becomes the LastLog content.
              _tmpLastLog.setContent(__jsonTypeConverter.stringToJson(_tmp_1));
              if (_cursor.isNull(_cursorIndexOfContentString)) {
                _tmpLastLog.setContentString(null);
              } else {
                _tmpLastLog.setContentString(_cursor.getString(_cursorIndexOfContentString));
              }
              // userIdAuthor and the LastLog createDate are read with getLong and no NULL check,
              // matching how they are always bound as numbers.
              _tmpLastLog.setUserIdAuthor(_cursor.getLong(_cursorIndexOfUserIdAuthor));
              if (_cursor.isNull(_cursorIndexOfChatLogId)) {
                _tmpLastLog.setChatLogId(null);
              } else {
                _tmpLastLog.setChatLogId(_cursor.getString(_cursorIndexOfChatLogId));
              }
              _tmpLastLog.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate_1));
            } else {
              _tmpLastLog = null;
            }
            final RoomChat _item;
            // The room is filled only after its nested objects are built, so both are ready to
            // attach at the end.
            _item = new RoomChat();
            // Each nullable text column maps NULL to a null property and any other value to its
            // string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.set_id(null);
            } else {
              _item.set_id(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _item.setRoomName(null);
            } else {
              _item.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
            }
            if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
              _item.setRoomAvatar(null);
            } else {
              _item.setRoomAvatar(_cursor.getString(_cursorIndexOfRoomAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfUserId1)) {
              _item.setUserId1(null);
            } else {
              _item.setUserId1(_cursor.getString(_cursorIndexOfUserId1));
            }
            if (_cursor.isNull(_cursorIndexOfUserId2)) {
              _item.setUserId2(null);
            } else {
              _item.setUserId2(_cursor.getString(_cursorIndexOfUserId2));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdGuest)) {
              _item.setUserIdGuest(null);
            } else {
              _item.setUserIdGuest(_cursor.getString(_cursorIndexOfUserIdGuest));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdOwner)) {
              _item.setUserIdOwner(null);
            } else {
              _item.setUserIdOwner(_cursor.getString(_cursorIndexOfUserIdOwner));
            }
            final boolean _tmp_2;
            final int _tmp_3;
            // Each boolean column is read as an int and compared with 0. For example, a stored 1
            // or 2 gives true and 0 gives false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmp_2 = _tmp_3 != 0;
            _item.setPrivate(_tmp_2);
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmp_4 = _tmp_5 != 0;
            _item.setViewed(_tmp_4);
            // Numeric columns are copied straight across: createDate, lastLogDate and
            // lastLogDateLong as longs, messageDeleteMinutes and memberCount as ints.
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setLastLogDate(_cursor.getLong(_cursorIndexOfLastLogDate));
            _item.setLastLogDateLong(_cursor.getLong(_cursorIndexOfLastLogDateLong));
            _item.setMessageDeleteMinutes(_cursor.getInt(_cursorIndexOfMessageDeleteMinutes));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfJoinLink)) {
              _item.setJoinLink(null);
            } else {
              _item.setJoinLink(_cursor.getString(_cursorIndexOfJoinLink));
            }
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAdminAddUser);
            _tmp_6 = _tmp_7 != 0;
            _item.setOnlyAdminAddUser(_tmp_6);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSignMessage);
            _tmp_8 = _tmp_9 != 0;
            _item.setSignMessage(_tmp_8);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEnableChatWithAdmin);
            _tmp_10 = _tmp_11 != 0;
            _item.setEnableChatWithAdmin(_tmp_10);
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _item.setChannelId(null);
            } else {
              _item.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
            }
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _item.setChannelName(null);
            } else {
              _item.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
            }
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _item.setChannelAvatar(null);
            } else {
              _item.setChannelAvatar(_cursor.getString(_cursorIndexOfChannelAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfProjectLink)) {
              _item.setProjectLink(null);
            } else {
              _item.setProjectLink(_cursor.getString(_cursorIndexOfProjectLink));
            }
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmp_12 = _tmp_13 != 0;
            _item.setPin(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsMember);
            _tmp_14 = _tmp_15 != 0;
            _item.setMember(_tmp_14);
            _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            // The nested author and LastLog are attached last and may be null.
            _item.setLastLogAuthor(_tmpLastLogAuthor);
            _item.setLastLog(_tmpLastLog);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeded or threw,
          // so a failed read leaves neither open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads every room in the same order as getAllLimit but without the cap, so twenty-five stored
  // rooms give twenty-five items.
  @Override
  public Object getAll(final Continuation<? super List<? extends RoomChat>> continuation) {
    // Two rooms that tie on both isPin and lastLogDate have no order fixed by this query.
    final String _sql = "SELECT * FROM RoomChat order by isPin DESC, lastLogDate DESC";
    // No placeholders, so the pooled query is taken with an argument count of zero and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read path with cancellation: the false flag means no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends RoomChat>>() {
      @Override
      public List<? extends RoomChat> call() throws Exception {
        // Each call gets its own cursor; only the pooled query object is shared with other calls.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "roomAvatar");
          final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId1");
          final int _cursorIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId2");
          final int _cursorIndexOfUserIdGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdGuest");
          final int _cursorIndexOfUserIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdOwner");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDate");
          final int _cursorIndexOfLastLogDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDateLong");
          final int _cursorIndexOfMessageDeleteMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeleteMinutes");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJoinLink = CursorUtil.getColumnIndexOrThrow(_cursor, "joinLink");
          final int _cursorIndexOfOnlyAdminAddUser = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminAddUser");
          final int _cursorIndexOfSignMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "signMessage");
          final int _cursorIndexOfEnableChatWithAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableChatWithAdmin");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLink");
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          // The eight user_chat_ indexes are resolved here even when no row will turn out to have
          // an author.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat__id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_name");
          final int _cursorIndexOfNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nameLocal");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_avatar");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nickName");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_isMuted");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_type_log");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_content");
          final int _cursorIndexOfContentString = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_contentString");
          final int _cursorIndexOfUserIdAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_userIdAuthor");
          final int _cursorIndexOfChatLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_last_log_id");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_createDate");
          // An empty table gives an empty list, not null, because the list exists before the loop
          // runs.
          final List<RoomChat> _result = new ArrayList<RoomChat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserChat _tmpLastLogAuthor;
            // For example, a row with user_chat_isMuted = 0 and every other author column NULL
            // still gets an author, with muted false and null text fields, because 0 is a value
            // and not NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameLocal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfMuted))) {
              _tmpLastLogAuthor = new UserChat();
              _tmpLastLogAuthor.set_id(_cursor.getLong(_cursorIndexOfId_1));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpLastLogAuthor.setName(null);
              } else {
                _tmpLastLogAuthor.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfNameLocal)) {
                _tmpLastLogAuthor.setNameLocal(null);
              } else {
                _tmpLastLogAuthor.setNameLocal(_cursor.getString(_cursorIndexOfNameLocal));
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpLastLogAuthor.setPhone(null);
              } else {
                _tmpLastLogAuthor.setPhone(_cursor.getString(_cursorIndexOfPhone));
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpLastLogAuthor.setEmail(null);
              } else {
                _tmpLastLogAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              }
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpLastLogAuthor.setAvatar(null);
              } else {
                _tmpLastLogAuthor.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpLastLogAuthor.setNickName(null);
              } else {
                _tmpLastLogAuthor.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMuted);
              _tmpLastLogAuthor.setMuted(_tmp != 0);
            } else {
              _tmpLastLogAuthor = null;
            }
            final LastLog _tmpLastLog;
            // A LastLog whose only non-NULL column is room_last_log_createDate, even when that
            // value is 0, is still built.
            if (! (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfContentString) && _cursor.isNull(_cursorIndexOfUserIdAuthor) && _cursor.isNull(_cursorIndexOfChatLogId) && _cursor.isNull(_cursorIndexOfCreateDate_1))) {
              _tmpLastLog = new LastLog();
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpLastLog.setType(null);
              } else {
                _tmpLastLog.setType(_cursor.getString(_cursorIndexOfType_1));
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContent);
              }
              // The converter runs once for each row that has a LastLog; rows without one never
              // call it.
              _tmpLastLog.setContent(__jsonTypeConverter.stringToJson(_tmp_1));
              if (_cursor.isNull(_cursorIndexOfContentString)) {
                _tmpLastLog.setContentString(null);
              } else {
                _tmpLastLog.setContentString(_cursor.getString(_cursorIndexOfContentString));
              }
              _tmpLastLog.setUserIdAuthor(_cursor.getLong(_cursorIndexOfUserIdAuthor));
              if (_cursor.isNull(_cursorIndexOfChatLogId)) {
                _tmpLastLog.setChatLogId(null);
              } else {
                _tmpLastLog.setChatLogId(_cursor.getString(_cursorIndexOfChatLogId));
              }
              _tmpLastLog.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate_1));
            } else {
              _tmpLastLog = null;
            }
            final RoomChat _item;
            // Each row gets a new RoomChat, so the items in the returned list share no state.
            _item = new RoomChat();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.set_id(null);
            } else {
              _item.set_id(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _item.setRoomName(null);
            } else {
              _item.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
            }
            if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
              _item.setRoomAvatar(null);
            } else {
              _item.setRoomAvatar(_cursor.getString(_cursorIndexOfRoomAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfUserId1)) {
              _item.setUserId1(null);
            } else {
              _item.setUserId1(_cursor.getString(_cursorIndexOfUserId1));
            }
            if (_cursor.isNull(_cursorIndexOfUserId2)) {
              _item.setUserId2(null);
            } else {
              _item.setUserId2(_cursor.getString(_cursorIndexOfUserId2));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdGuest)) {
              _item.setUserIdGuest(null);
            } else {
              _item.setUserIdGuest(_cursor.getString(_cursorIndexOfUserIdGuest));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdOwner)) {
              _item.setUserIdOwner(null);
            } else {
              _item.setUserIdOwner(_cursor.getString(_cursorIndexOfUserIdOwner));
            }
            final boolean _tmp_2;
            final int _tmp_3;
            // isPrivate is read like every other flag: an int compared with 0.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmp_2 = _tmp_3 != 0;
            _item.setPrivate(_tmp_2);
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmp_4 = _tmp_5 != 0;
            _item.setViewed(_tmp_4);
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setLastLogDate(_cursor.getLong(_cursorIndexOfLastLogDate));
            _item.setLastLogDateLong(_cursor.getLong(_cursorIndexOfLastLogDateLong));
            _item.setMessageDeleteMinutes(_cursor.getInt(_cursorIndexOfMessageDeleteMinutes));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfJoinLink)) {
              _item.setJoinLink(null);
            } else {
              _item.setJoinLink(_cursor.getString(_cursorIndexOfJoinLink));
            }
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAdminAddUser);
            _tmp_6 = _tmp_7 != 0;
            _item.setOnlyAdminAddUser(_tmp_6);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSignMessage);
            _tmp_8 = _tmp_9 != 0;
            _item.setSignMessage(_tmp_8);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEnableChatWithAdmin);
            _tmp_10 = _tmp_11 != 0;
            _item.setEnableChatWithAdmin(_tmp_10);
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _item.setChannelId(null);
            } else {
              _item.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
            }
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _item.setChannelName(null);
            } else {
              _item.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
            }
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _item.setChannelAvatar(null);
            } else {
              _item.setChannelAvatar(_cursor.getString(_cursorIndexOfChannelAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfProjectLink)) {
              _item.setProjectLink(null);
            } else {
              _item.setProjectLink(_cursor.getString(_cursorIndexOfProjectLink));
            }
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmp_12 = _tmp_13 != 0;
            _item.setPin(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsMember);
            _tmp_14 = _tmp_15 != 0;
            _item.setMember(_tmp_14);
            _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            // Nested objects are attached after all flat fields, in the same order as getAllLimit.
            _item.setLastLogAuthor(_tmpLastLogAuthor);
            _item.setLastLog(_tmpLastLog);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup in finally mirrors getAllLimit: close the cursor, then return the query to its
          // pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads the rooms that are neither private nor channel types, pinned first and then newest
  // lastLogDate first.
  @Override
  public Object getAllGroup(final Continuation<? super List<? extends RoomChat>> continuation) {
    // The three listed types are excluded by != comparisons. A row whose type is NULL is excluded
    // too, because NULL != 'private' evaluates to NULL, not true. For example, rows typed 'group',
    // 'private', NULL and 'channelAdmin' return only the 'group' row.
    final String _sql = "SELECT * FROM RoomChat WHERE type != 'private' AND type != 'channel' AND type != 'channelAdmin' order by isPin DESC, lastLogDate DESC";
    // The type literals are part of the SQL text, so the query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same read path as getAll: no transaction, and the signal is cancelled if the caller's
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends RoomChat>>() {
      @Override
      public List<? extends RoomChat> call() throws Exception {
        // The cursor only contains rows that passed the type filter, so the mapper below needs no
        // type checks of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "roomAvatar");
          final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId1");
          final int _cursorIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId2");
          final int _cursorIndexOfUserIdGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdGuest");
          final int _cursorIndexOfUserIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdOwner");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDate");
          final int _cursorIndexOfLastLogDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDateLong");
          final int _cursorIndexOfMessageDeleteMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeleteMinutes");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJoinLink = CursorUtil.getColumnIndexOrThrow(_cursor, "joinLink");
          final int _cursorIndexOfOnlyAdminAddUser = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminAddUser");
          final int _cursorIndexOfSignMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "signMessage");
          final int _cursorIndexOfEnableChatWithAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableChatWithAdmin");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLink");
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          // The author columns are resolved whether or not any group row has an author.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat__id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_name");
          final int _cursorIndexOfNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nameLocal");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_avatar");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nickName");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_isMuted");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_type_log");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_content");
          final int _cursorIndexOfContentString = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_contentString");
          final int _cursorIndexOfUserIdAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_userIdAuthor");
          final int _cursorIndexOfChatLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_last_log_id");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_createDate");
          // If every stored room is private or a channel type, the result is an empty list.
          final List<RoomChat> _result = new ArrayList<RoomChat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserChat _tmpLastLogAuthor;
            // For example, a group row written with a null author has all eight user_chat_ columns
            // NULL and therefore maps to a null author.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameLocal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfMuted))) {
              _tmpLastLogAuthor = new UserChat();
              _tmpLastLogAuthor.set_id(_cursor.getLong(_cursorIndexOfId_1));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpLastLogAuthor.setName(null);
              } else {
                _tmpLastLogAuthor.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfNameLocal)) {
                _tmpLastLogAuthor.setNameLocal(null);
              } else {
                _tmpLastLogAuthor.setNameLocal(_cursor.getString(_cursorIndexOfNameLocal));
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpLastLogAuthor.setPhone(null);
              } else {
                _tmpLastLogAuthor.setPhone(_cursor.getString(_cursorIndexOfPhone));
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpLastLogAuthor.setEmail(null);
              } else {
                _tmpLastLogAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              }
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpLastLogAuthor.setAvatar(null);
              } else {
                _tmpLastLogAuthor.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpLastLogAuthor.setNickName(null);
              } else {
                _tmpLastLogAuthor.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMuted);
              _tmpLastLogAuthor.setMuted(_tmp != 0);
            } else {
              _tmpLastLogAuthor = null;
            }
            final LastLog _tmpLastLog;
            // A group row written with a null LastLog has all six room_last_log_ columns NULL and
            // maps to a null LastLog.
            if (! (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfContentString) && _cursor.isNull(_cursorIndexOfUserIdAuthor) && _cursor.isNull(_cursorIndexOfChatLogId) && _cursor.isNull(_cursorIndexOfCreateDate_1))) {
              _tmpLastLog = new LastLog();
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpLastLog.setType(null);
              } else {
                _tmpLastLog.setType(_cursor.getString(_cursorIndexOfType_1));
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContent);
              }
              // Content text from the cursor is passed through the shared converter, whose result
              // is stored on the LastLog.
              _tmpLastLog.setContent(__jsonTypeConverter.stringToJson(_tmp_1));
              if (_cursor.isNull(_cursorIndexOfContentString)) {
                _tmpLastLog.setContentString(null);
              } else {
                _tmpLastLog.setContentString(_cursor.getString(_cursorIndexOfContentString));
              }
              // The author's numeric id in LastLog comes straight from the cursor as a long.
              _tmpLastLog.setUserIdAuthor(_cursor.getLong(_cursorIndexOfUserIdAuthor));
              if (_cursor.isNull(_cursorIndexOfChatLogId)) {
                _tmpLastLog.setChatLogId(null);
              } else {
                _tmpLastLog.setChatLogId(_cursor.getString(_cursorIndexOfChatLogId));
              }
              _tmpLastLog.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate_1));
            } else {
              _tmpLastLog = null;
            }
            final RoomChat _item;
            // A new RoomChat is filled per group row; no field is carried over from the previous
            // row.
            _item = new RoomChat();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.set_id(null);
            } else {
              _item.set_id(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _item.setRoomName(null);
            } else {
              _item.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
            }
            if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
              _item.setRoomAvatar(null);
            } else {
              _item.setRoomAvatar(_cursor.getString(_cursorIndexOfRoomAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfUserId1)) {
              _item.setUserId1(null);
            } else {
              _item.setUserId1(_cursor.getString(_cursorIndexOfUserId1));
            }
            if (_cursor.isNull(_cursorIndexOfUserId2)) {
              _item.setUserId2(null);
            } else {
              _item.setUserId2(_cursor.getString(_cursorIndexOfUserId2));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdGuest)) {
              _item.setUserIdGuest(null);
            } else {
              _item.setUserIdGuest(_cursor.getString(_cursorIndexOfUserIdGuest));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdOwner)) {
              _item.setUserIdOwner(null);
            } else {
              _item.setUserIdOwner(_cursor.getString(_cursorIndexOfUserIdOwner));
            }
            final boolean _tmp_2;
            final int _tmp_3;
            // The flag columns convert the same way as in the other readers, so a stored 0 gives
            // false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmp_2 = _tmp_3 != 0;
            _item.setPrivate(_tmp_2);
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmp_4 = _tmp_5 != 0;
            _item.setViewed(_tmp_4);
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setLastLogDate(_cursor.getLong(_cursorIndexOfLastLogDate));
            _item.setLastLogDateLong(_cursor.getLong(_cursorIndexOfLastLogDateLong));
            _item.setMessageDeleteMinutes(_cursor.getInt(_cursorIndexOfMessageDeleteMinutes));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfJoinLink)) {
              _item.setJoinLink(null);
            } else {
              _item.setJoinLink(_cursor.getString(_cursorIndexOfJoinLink));
            }
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAdminAddUser);
            _tmp_6 = _tmp_7 != 0;
            _item.setOnlyAdminAddUser(_tmp_6);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSignMessage);
            _tmp_8 = _tmp_9 != 0;
            _item.setSignMessage(_tmp_8);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEnableChatWithAdmin);
            _tmp_10 = _tmp_11 != 0;
            _item.setEnableChatWithAdmin(_tmp_10);
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _item.setChannelId(null);
            } else {
              _item.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
            }
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _item.setChannelName(null);
            } else {
              _item.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
            }
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _item.setChannelAvatar(null);
            } else {
              _item.setChannelAvatar(_cursor.getString(_cursorIndexOfChannelAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfProjectLink)) {
              _item.setProjectLink(null);
            } else {
              _item.setProjectLink(_cursor.getString(_cursorIndexOfProjectLink));
            }
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmp_12 = _tmp_13 != 0;
            _item.setPin(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsMember);
            _tmp_14 = _tmp_15 != 0;
            _item.setMember(_tmp_14);
            // memberCount is read as an int, matching how the other readers map it.
            _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            _item.setLastLogAuthor(_tmpLastLogAuthor);
            _item.setLastLog(_tmpLastLog);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and pooled query are released here even if a column lookup above threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads only rooms typed channel or channelAdmin, pinned first and then newest lastLogDate
  // first. This is the complement of getAllGroup apart from private rooms and NULL types.
  @Override
  public Object getAllChannel(final Continuation<? super List<? extends RoomChat>> continuation) {
    // Matching uses plain =, which is case-sensitive under SQLite's default collation. For
    // example, types 'channel', 'channelAdmin', 'Channel' and 'group' return only the first two
    // rows.
    final String _sql = "SELECT * FROM RoomChat WHERE type = 'channel' OR type = 'channelAdmin' order by isPin DESC, lastLogDate DESC";
    // No bind arguments; both type literals are part of the SQL string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A new signal is created per call, so cancelling one caller does not affect another.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends RoomChat>>() {
      @Override
      public List<? extends RoomChat> call() throws Exception {
        // The cursor is owned by this callable and closed in its finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "roomAvatar");
          final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId1");
          final int _cursorIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId2");
          final int _cursorIndexOfUserIdGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdGuest");
          final int _cursorIndexOfUserIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdOwner");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDate");
          final int _cursorIndexOfLastLogDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDateLong");
          final int _cursorIndexOfMessageDeleteMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeleteMinutes");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJoinLink = CursorUtil.getColumnIndexOrThrow(_cursor, "joinLink");
          final int _cursorIndexOfOnlyAdminAddUser = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminAddUser");
          final int _cursorIndexOfSignMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "signMessage");
          final int _cursorIndexOfEnableChatWithAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableChatWithAdmin");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLink");
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          // The user_chat_ columns resolve the same way for channel rows as for any other type.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat__id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_name");
          final int _cursorIndexOfNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nameLocal");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_avatar");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nickName");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_isMuted");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_type_log");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_content");
          final int _cursorIndexOfContentString = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_contentString");
          final int _cursorIndexOfUserIdAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_userIdAuthor");
          final int _cursorIndexOfChatLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_last_log_id");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_createDate");
          // No stored channels gives an empty list.
          final List<RoomChat> _result = new ArrayList<RoomChat>(_cursor.getCount());
          // Rows arrive pinned first, then newest lastLogDate first, and are added in that order.
          while(_cursor.moveToNext()) {
            final UserChat _tmpLastLogAuthor;
            // A channel row without an author maps to a null author, as in the other readers.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameLocal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfMuted))) {
              _tmpLastLogAuthor = new UserChat();
              _tmpLastLogAuthor.set_id(_cursor.getLong(_cursorIndexOfId_1));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpLastLogAuthor.setName(null);
              } else {
                _tmpLastLogAuthor.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfNameLocal)) {
                _tmpLastLogAuthor.setNameLocal(null);
              } else {
                _tmpLastLogAuthor.setNameLocal(_cursor.getString(_cursorIndexOfNameLocal));
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpLastLogAuthor.setPhone(null);
              } else {
                _tmpLastLogAuthor.setPhone(_cursor.getString(_cursorIndexOfPhone));
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpLastLogAuthor.setEmail(null);
              } else {
                _tmpLastLogAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              }
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpLastLogAuthor.setAvatar(null);
              } else {
                _tmpLastLogAuthor.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpLastLogAuthor.setNickName(null);
              } else {
                _tmpLastLogAuthor.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMuted);
              _tmpLastLogAuthor.setMuted(_tmp != 0);
            } else {
              _tmpLastLogAuthor = null;
            }
            final LastLog _tmpLastLog;
            // A channel row without a LastLog maps to a null LastLog.
            if (! (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfContentString) && _cursor.isNull(_cursorIndexOfUserIdAuthor) && _cursor.isNull(_cursorIndexOfChatLogId) && _cursor.isNull(_cursorIndexOfCreateDate_1))) {
              _tmpLastLog = new LastLog();
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpLastLog.setType(null);
              } else {
                _tmpLastLog.setType(_cursor.getString(_cursorIndexOfType_1));
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContent);
              }
              // The stored content text is converted back by stringToJson before it is set on the
              // LastLog.
              _tmpLastLog.setContent(__jsonTypeConverter.stringToJson(_tmp_1));
              if (_cursor.isNull(_cursorIndexOfContentString)) {
                _tmpLastLog.setContentString(null);
              } else {
                _tmpLastLog.setContentString(_cursor.getString(_cursorIndexOfContentString));
              }
              _tmpLastLog.setUserIdAuthor(_cursor.getLong(_cursorIndexOfUserIdAuthor));
              if (_cursor.isNull(_cursorIndexOfChatLogId)) {
                _tmpLastLog.setChatLogId(null);
              } else {
                _tmpLastLog.setChatLogId(_cursor.getString(_cursorIndexOfChatLogId));
              }
              _tmpLastLog.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate_1));
            } else {
              _tmpLastLog = null;
            }
            final RoomChat _item;
            // Each channel row becomes its own RoomChat instance.
            _item = new RoomChat();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.set_id(null);
            } else {
              _item.set_id(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _item.setRoomName(null);
            } else {
              _item.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
            }
            if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
              _item.setRoomAvatar(null);
            } else {
              _item.setRoomAvatar(_cursor.getString(_cursorIndexOfRoomAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfUserId1)) {
              _item.setUserId1(null);
            } else {
              _item.setUserId1(_cursor.getString(_cursorIndexOfUserId1));
            }
            if (_cursor.isNull(_cursorIndexOfUserId2)) {
              _item.setUserId2(null);
            } else {
              _item.setUserId2(_cursor.getString(_cursorIndexOfUserId2));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdGuest)) {
              _item.setUserIdGuest(null);
            } else {
              _item.setUserIdGuest(_cursor.getString(_cursorIndexOfUserIdGuest));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdOwner)) {
              _item.setUserIdOwner(null);
            } else {
              _item.setUserIdOwner(_cursor.getString(_cursorIndexOfUserIdOwner));
            }
            final boolean _tmp_2;
            final int _tmp_3;
            // A stored isPrivate of 0 reads back as false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmp_2 = _tmp_3 != 0;
            _item.setPrivate(_tmp_2);
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmp_4 = _tmp_5 != 0;
            _item.setViewed(_tmp_4);
            // The three date columns are copied without conversion.
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setLastLogDate(_cursor.getLong(_cursorIndexOfLastLogDate));
            _item.setLastLogDateLong(_cursor.getLong(_cursorIndexOfLastLogDateLong));
            _item.setMessageDeleteMinutes(_cursor.getInt(_cursorIndexOfMessageDeleteMinutes));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfJoinLink)) {
              _item.setJoinLink(null);
            } else {
              _item.setJoinLink(_cursor.getString(_cursorIndexOfJoinLink));
            }
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAdminAddUser);
            _tmp_6 = _tmp_7 != 0;
            _item.setOnlyAdminAddUser(_tmp_6);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSignMessage);
            _tmp_8 = _tmp_9 != 0;
            _item.setSignMessage(_tmp_8);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEnableChatWithAdmin);
            _tmp_10 = _tmp_11 != 0;
            _item.setEnableChatWithAdmin(_tmp_10);
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _item.setChannelId(null);
            } else {
              _item.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
            }
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _item.setChannelName(null);
            } else {
              _item.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
            }
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _item.setChannelAvatar(null);
            } else {
              _item.setChannelAvatar(_cursor.getString(_cursorIndexOfChannelAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfProjectLink)) {
              _item.setProjectLink(null);
            } else {
              _item.setProjectLink(_cursor.getString(_cursorIndexOfProjectLink));
            }
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmp_12 = _tmp_13 != 0;
            _item.setPin(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsMember);
            _tmp_14 = _tmp_15 != 0;
            _item.setMember(_tmp_14);
            _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            // Nested objects are attached last.
            _item.setLastLogAuthor(_tmpLastLogAuthor);
            _item.setLastLog(_tmpLastLog);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs on both success and failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns rooms strictly older than the given lastLogDate, newest first, with no pin ordering
  // and no cap. Passing the smallest date already shown fetches the next older rooms.
  @Override
  public Object loadAllFromLastLogDate(final long lastLogDate,
      final Continuation<? super List<? extends RoomChat>> continuation) {
    // The comparison is strict. For example, passing 500 with stored dates 700, 500, 499 and 120
    // returns the 499 and 120 rows, so any room tied at exactly 500 is skipped.
    final String _sql = "SELECT * FROM RoomChat WHERE lastLogDate < ? order by lastLogDate DESC";
    // One placeholder, so the pooled query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound here on the caller's side, before the callable is dispatched, so the
    // callable sees a fully bound query.
    _statement.bindLong(_argIndex, lastLogDate);
    // Cancellation behaves as in the other reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read path, with no transaction opened around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends RoomChat>>() {
      @Override
      public List<? extends RoomChat> call() throws Exception {
        // The cursor returns only rows below the bound date.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "roomAvatar");
          final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId1");
          final int _cursorIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId2");
          final int _cursorIndexOfUserIdGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdGuest");
          final int _cursorIndexOfUserIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdOwner");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDate");
          final int _cursorIndexOfLastLogDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDateLong");
          final int _cursorIndexOfMessageDeleteMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeleteMinutes");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJoinLink = CursorUtil.getColumnIndexOrThrow(_cursor, "joinLink");
          final int _cursorIndexOfOnlyAdminAddUser = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminAddUser");
          final int _cursorIndexOfSignMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "signMessage");
          final int _cursorIndexOfEnableChatWithAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableChatWithAdmin");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLink");
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          // Author columns are resolved by name here too, so a schema rename surfaces as an
          // exception at this point.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat__id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_name");
          final int _cursorIndexOfNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nameLocal");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_avatar");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nickName");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_isMuted");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_type_log");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_content");
          final int _cursorIndexOfContentString = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_contentString");
          final int _cursorIndexOfUserIdAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_userIdAuthor");
          final int _cursorIndexOfChatLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_last_log_id");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_createDate");
          // A date at or below the oldest stored date returns an empty list.
          final List<RoomChat> _result = new ArrayList<RoomChat>(_cursor.getCount());
          // Rows come newest first, so the last item holds the smallest date, which is the value
          // to pass on the next call.
          while(_cursor.moveToNext()) {
            final UserChat _tmpLastLogAuthor;
            // Rooms without an author map to a null author.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameLocal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfMuted))) {
              _tmpLastLogAuthor = new UserChat();
              _tmpLastLogAuthor.set_id(_cursor.getLong(_cursorIndexOfId_1));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpLastLogAuthor.setName(null);
              } else {
                _tmpLastLogAuthor.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfNameLocal)) {
                _tmpLastLogAuthor.setNameLocal(null);
              } else {
                _tmpLastLogAuthor.setNameLocal(_cursor.getString(_cursorIndexOfNameLocal));
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpLastLogAuthor.setPhone(null);
              } else {
                _tmpLastLogAuthor.setPhone(_cursor.getString(_cursorIndexOfPhone));
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpLastLogAuthor.setEmail(null);
              } else {
                _tmpLastLogAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              }
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpLastLogAuthor.setAvatar(null);
              } else {
                _tmpLastLogAuthor.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpLastLogAuthor.setNickName(null);
              } else {
                _tmpLastLogAuthor.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMuted);
              _tmpLastLogAuthor.setMuted(_tmp != 0);
            } else {
              _tmpLastLogAuthor = null;
            }
            final LastLog _tmpLastLog;
            // Rooms without a LastLog map to a null LastLog.
            if (! (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfContentString) && _cursor.isNull(_cursorIndexOfUserIdAuthor) && _cursor.isNull(_cursorIndexOfChatLogId) && _cursor.isNull(_cursorIndexOfCreateDate_1))) {
              _tmpLastLog = new LastLog();
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpLastLog.setType(null);
              } else {
                _tmpLastLog.setType(_cursor.getString(_cursorIndexOfType_1));
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContent);
              }
              // Content text is converted by the shared converter, as in every reader.
              _tmpLastLog.setContent(__jsonTypeConverter.stringToJson(_tmp_1));
              if (_cursor.isNull(_cursorIndexOfContentString)) {
                _tmpLastLog.setContentString(null);
              } else {
                _tmpLastLog.setContentString(_cursor.getString(_cursorIndexOfContentString));
              }
              _tmpLastLog.setUserIdAuthor(_cursor.getLong(_cursorIndexOfUserIdAuthor));
              if (_cursor.isNull(_cursorIndexOfChatLogId)) {
                _tmpLastLog.setChatLogId(null);
              } else {
                _tmpLastLog.setChatLogId(_cursor.getString(_cursorIndexOfChatLogId));
              }
              _tmpLastLog.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate_1));
            } else {
              _tmpLastLog = null;
            }
            final RoomChat _item;
            // Each row becomes a separate RoomChat.
            _item = new RoomChat();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.set_id(null);
            } else {
              _item.set_id(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _item.setRoomName(null);
            } else {
              _item.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
            }
            if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
              _item.setRoomAvatar(null);
            } else {
              _item.setRoomAvatar(_cursor.getString(_cursorIndexOfRoomAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfUserId1)) {
              _item.setUserId1(null);
            } else {
              _item.setUserId1(_cursor.getString(_cursorIndexOfUserId1));
            }
            if (_cursor.isNull(_cursorIndexOfUserId2)) {
              _item.setUserId2(null);
            } else {
              _item.setUserId2(_cursor.getString(_cursorIndexOfUserId2));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdGuest)) {
              _item.setUserIdGuest(null);
            } else {
              _item.setUserIdGuest(_cursor.getString(_cursorIndexOfUserIdGuest));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdOwner)) {
              _item.setUserIdOwner(null);
            } else {
              _item.setUserIdOwner(_cursor.getString(_cursorIndexOfUserIdOwner));
            }
            final boolean _tmp_2;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmp_2 = _tmp_3 != 0;
            _item.setPrivate(_tmp_2);
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmp_4 = _tmp_5 != 0;
            _item.setViewed(_tmp_4);
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            // lastLogDate is copied unchanged, so the value read here can be passed straight back
            // into this method.
            _item.setLastLogDate(_cursor.getLong(_cursorIndexOfLastLogDate));
            _item.setLastLogDateLong(_cursor.getLong(_cursorIndexOfLastLogDateLong));
            _item.setMessageDeleteMinutes(_cursor.getInt(_cursorIndexOfMessageDeleteMinutes));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.setDescription(null);
            } else {
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfJoinLink)) {
              _item.setJoinLink(null);
            } else {
              _item.setJoinLink(_cursor.getString(_cursorIndexOfJoinLink));
            }
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAdminAddUser);
            _tmp_6 = _tmp_7 != 0;
            _item.setOnlyAdminAddUser(_tmp_6);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSignMessage);
            _tmp_8 = _tmp_9 != 0;
            _item.setSignMessage(_tmp_8);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEnableChatWithAdmin);
            _tmp_10 = _tmp_11 != 0;
            _item.setEnableChatWithAdmin(_tmp_10);
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _item.setChannelId(null);
            } else {
              _item.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
            }
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _item.setChannelName(null);
            } else {
              _item.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
            }
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _item.setChannelAvatar(null);
            } else {
              _item.setChannelAvatar(_cursor.getString(_cursorIndexOfChannelAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfProjectLink)) {
              _item.setProjectLink(null);
            } else {
              _item.setProjectLink(_cursor.getString(_cursorIndexOfProjectLink));
            }
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmp_12 = _tmp_13 != 0;
            _item.setPin(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsMember);
            _tmp_14 = _tmp_15 != 0;
            _item.setMember(_tmp_14);
            _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            // Nested objects are attached last.
            _item.setLastLogAuthor(_tmpLastLogAuthor);
            _item.setLastLog(_tmpLastLog);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the bound query are released in finally.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports whether a room with this id is stored, without loading its columns.
  @Override
  public Object isExist(final String roomId, final Continuation<? super Boolean> continuation) {
    // EXISTS yields 1 when some row has this _id and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT * FROM RoomChat WHERE _id = ?)";
    // One placeholder, for the room id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null roomId binds NULL, and `_id = NULL` matches no row, so the answer is false.
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // The signal is cancelled along with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read path; Boolean is boxed so the result can carry null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        // The cursor holds the single EXISTS value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The result is null rather than false when no row comes back.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the EXISTS value, read by position because it has no column name to look
            // up.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // For example, 1 becomes TRUE, 0 becomes FALSE, and a NULL column gives null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup in finally, so the pooled query returns even if reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads one room by id, with its author and LastLog rebuilt.
  @Override
  public Object getItem(final String roomId, final Continuation<? super RoomChat> continuation) {
    // Equality on _id, with no ORDER BY.
    final String _sql = "SELECT * FROM RoomChat WHERE _id = ?";
    // One placeholder, for the room id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null roomId binds NULL, so no row matches and the result is null.
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // The signal is cancelled with the caller's coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read path; the suspend result is a single RoomChat or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomChat>() {
      @Override
      public RoomChat call() throws Exception {
        // The cursor holds the rows matching the id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "roomAvatar");
          final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId1");
          final int _cursorIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId2");
          final int _cursorIndexOfUserIdGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdGuest");
          final int _cursorIndexOfUserIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdOwner");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDate");
          final int _cursorIndexOfLastLogDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDateLong");
          final int _cursorIndexOfMessageDeleteMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeleteMinutes");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJoinLink = CursorUtil.getColumnIndexOrThrow(_cursor, "joinLink");
          final int _cursorIndexOfOnlyAdminAddUser = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminAddUser");
          final int _cursorIndexOfSignMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "signMessage");
          final int _cursorIndexOfEnableChatWithAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableChatWithAdmin");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
          final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLink");
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat__id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_name");
          final int _cursorIndexOfNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nameLocal");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_email");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_avatar");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nickName");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_isMuted");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_type_log");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_content");
          final int _cursorIndexOfContentString = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_contentString");
          final int _cursorIndexOfUserIdAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_userIdAuthor");
          final int _cursorIndexOfChatLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_last_log_id");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_createDate");
          // Declared final and assigned on both branches below, so the method returns either a
          // fully built room or null.
          final RoomChat _result;
          // Only the first row is mapped; any further rows the query returns are ignored.
          if(_cursor.moveToFirst()) {
            final UserChat _tmpLastLogAuthor;
            // A room stored without an author comes back with a null author.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameLocal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfMuted))) {
              _tmpLastLogAuthor = new UserChat();
              _tmpLastLogAuthor.set_id(_cursor.getLong(_cursorIndexOfId_1));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpLastLogAuthor.setName(null);
              } else {
                _tmpLastLogAuthor.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfNameLocal)) {
                _tmpLastLogAuthor.setNameLocal(null);
              } else {
                _tmpLastLogAuthor.setNameLocal(_cursor.getString(_cursorIndexOfNameLocal));
              }
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpLastLogAuthor.setPhone(null);
              } else {
                _tmpLastLogAuthor.setPhone(_cursor.getString(_cursorIndexOfPhone));
              }
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpLastLogAuthor.setEmail(null);
              } else {
                _tmpLastLogAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
              }
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpLastLogAuthor.setAvatar(null);
              } else {
                _tmpLastLogAuthor.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpLastLogAuthor.setNickName(null);
              } else {
                _tmpLastLogAuthor.setNickName(_cursor.getString(_cursorIndexOfNickName));
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMuted);
              _tmpLastLogAuthor.setMuted(_tmp != 0);
            } else {
              _tmpLastLogAuthor = null;
            }
            final LastLog _tmpLastLog;
            // A room stored without a LastLog comes back with a null LastLog.
            if (! (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfContentString) && _cursor.isNull(_cursorIndexOfUserIdAuthor) && _cursor.isNull(_cursorIndexOfChatLogId) && _cursor.isNull(_cursorIndexOfCreateDate_1))) {
              _tmpLastLog = new LastLog();
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpLastLog.setType(null);
              } else {
                _tmpLastLog.setType(_cursor.getString(_cursorIndexOfType_1));
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfContent);
              }
              // Content passes through stringToJson, the reverse of the jsonToString call made
              // when the row was written.
              _tmpLastLog.setContent(__jsonTypeConverter.stringToJson(_tmp_1));
              if (_cursor.isNull(_cursorIndexOfContentString)) {
                _tmpLastLog.setContentString(null);
              } else {
                _tmpLastLog.setContentString(_cursor.getString(_cursorIndexOfContentString));
              }
              _tmpLastLog.setUserIdAuthor(_cursor.getLong(_cursorIndexOfUserIdAuthor));
              if (_cursor.isNull(_cursorIndexOfChatLogId)) {
                _tmpLastLog.setChatLogId(null);
              } else {
                _tmpLastLog.setChatLogId(_cursor.getString(_cursorIndexOfChatLogId));
              }
              _tmpLastLog.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate_1));
            } else {
              _tmpLastLog = null;
            }
            // The room is built directly into the result, as there is no list to add it to.
            _result = new RoomChat();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.set_id(null);
            } else {
              _result.set_id(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.setType(null);
            } else {
              _result.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _result.setRoomName(null);
            } else {
              _result.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
            }
            if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
              _result.setRoomAvatar(null);
            } else {
              _result.setRoomAvatar(_cursor.getString(_cursorIndexOfRoomAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfUserId1)) {
              _result.setUserId1(null);
            } else {
              _result.setUserId1(_cursor.getString(_cursorIndexOfUserId1));
            }
            if (_cursor.isNull(_cursorIndexOfUserId2)) {
              _result.setUserId2(null);
            } else {
              _result.setUserId2(_cursor.getString(_cursorIndexOfUserId2));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdGuest)) {
              _result.setUserIdGuest(null);
            } else {
              _result.setUserIdGuest(_cursor.getString(_cursorIndexOfUserIdGuest));
            }
            if (_cursor.isNull(_cursorIndexOfUserIdOwner)) {
              _result.setUserIdOwner(null);
            } else {
              _result.setUserIdOwner(_cursor.getString(_cursorIndexOfUserIdOwner));
            }
            final boolean _tmp_2;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmp_2 = _tmp_3 != 0;
            _result.setPrivate(_tmp_2);
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmp_4 = _tmp_5 != 0;
            _result.setViewed(_tmp_4);
            _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _result.setLastLogDate(_cursor.getLong(_cursorIndexOfLastLogDate));
            _result.setLastLogDateLong(_cursor.getLong(_cursorIndexOfLastLogDateLong));
            _result.setMessageDeleteMinutes(_cursor.getInt(_cursorIndexOfMessageDeleteMinutes));
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.setDescription(null);
            } else {
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursor.isNull(_cursorIndexOfJoinLink)) {
              _result.setJoinLink(null);
            } else {
              _result.setJoinLink(_cursor.getString(_cursorIndexOfJoinLink));
            }
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAdminAddUser);
            _tmp_6 = _tmp_7 != 0;
            _result.setOnlyAdminAddUser(_tmp_6);
            final boolean _tmp_8;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSignMessage);
            _tmp_8 = _tmp_9 != 0;
            _result.setSignMessage(_tmp_8);
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEnableChatWithAdmin);
            _tmp_10 = _tmp_11 != 0;
            _result.setEnableChatWithAdmin(_tmp_10);
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _result.setChannelId(null);
            } else {
              _result.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
            }
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _result.setChannelName(null);
            } else {
              _result.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
            }
            if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
              _result.setChannelAvatar(null);
            } else {
              _result.setChannelAvatar(_cursor.getString(_cursorIndexOfChannelAvatar));
            }
            if (_cursor.isNull(_cursorIndexOfProjectLink)) {
              _result.setProjectLink(null);
            } else {
              _result.setProjectLink(_cursor.getString(_cursorIndexOfProjectLink));
            }
            final boolean _tmp_12;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmp_12 = _tmp_13 != 0;
            _result.setPin(_tmp_12);
            final boolean _tmp_14;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsMember);
            _tmp_14 = _tmp_15 != 0;
            _result.setMember(_tmp_14);
            _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
            // Nested objects are attached last.
            _result.setLastLogAuthor(_tmpLastLogAuthor);
            _result.setLastLog(_tmpLastLog);
          } else {
            // No matching row gives null, so a missing id and a null roomId both return null
            // instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking counterpart of getItem, with the same SQL and the same mapping. It runs on the
  // caller's thread and returns the room or null directly.
  @Override
  public RoomChat getItemFromJava(final String roomId) {
    // Same query as getItem, so both methods return the same room for the same id.
    final String _sql = "SELECT * FROM RoomChat WHERE _id = ?";
    // One placeholder, for the room id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null roomId binds NULL and the method returns null.
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // Fails fast when called while a suspending transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal, and the caller blocks until mapping finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, as in the suspending readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "roomAvatar");
      final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId1");
      final int _cursorIndexOfUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId2");
      final int _cursorIndexOfUserIdGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdGuest");
      final int _cursorIndexOfUserIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdOwner");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfLastLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDate");
      final int _cursorIndexOfLastLogDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogDateLong");
      final int _cursorIndexOfMessageDeleteMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeleteMinutes");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfJoinLink = CursorUtil.getColumnIndexOrThrow(_cursor, "joinLink");
      final int _cursorIndexOfOnlyAdminAddUser = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminAddUser");
      final int _cursorIndexOfSignMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "signMessage");
      final int _cursorIndexOfEnableChatWithAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableChatWithAdmin");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "channelAvatar");
      final int _cursorIndexOfProjectLink = CursorUtil.getColumnIndexOrThrow(_cursor, "projectLink");
      final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
      final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat__id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_name");
      final int _cursorIndexOfNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nameLocal");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_email");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_avatar");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_nickName");
      final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_chat_isMuted");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_type_log");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_content");
      final int _cursorIndexOfContentString = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_contentString");
      final int _cursorIndexOfUserIdAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_userIdAuthor");
      final int _cursorIndexOfChatLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_last_log_id");
      final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "room_last_log_createDate");
      // Assigned on both branches below.
      final RoomChat _result;
      // Only the first row is mapped.
      if(_cursor.moveToFirst()) {
        final UserChat _tmpLastLogAuthor;
        // An all-NULL set of author columns maps to a null author.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNameLocal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfMuted))) {
          _tmpLastLogAuthor = new UserChat();
          _tmpLastLogAuthor.set_id(_cursor.getLong(_cursorIndexOfId_1));
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpLastLogAuthor.setName(null);
          } else {
            _tmpLastLogAuthor.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfNameLocal)) {
            _tmpLastLogAuthor.setNameLocal(null);
          } else {
            _tmpLastLogAuthor.setNameLocal(_cursor.getString(_cursorIndexOfNameLocal));
          }
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpLastLogAuthor.setPhone(null);
          } else {
            _tmpLastLogAuthor.setPhone(_cursor.getString(_cursorIndexOfPhone));
          }
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpLastLogAuthor.setEmail(null);
          } else {
            _tmpLastLogAuthor.setEmail(_cursor.getString(_cursorIndexOfEmail));
          }
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpLastLogAuthor.setAvatar(null);
          } else {
            _tmpLastLogAuthor.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
          }
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpLastLogAuthor.setNickName(null);
          } else {
            _tmpLastLogAuthor.setNickName(_cursor.getString(_cursorIndexOfNickName));
          }
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfMuted);
          _tmpLastLogAuthor.setMuted(_tmp != 0);
        } else {
          _tmpLastLogAuthor = null;
        }
        final LastLog _tmpLastLog;
        // An all-NULL set of LastLog columns maps to a null LastLog.
        if (! (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfContentString) && _cursor.isNull(_cursorIndexOfUserIdAuthor) && _cursor.isNull(_cursorIndexOfChatLogId) && _cursor.isNull(_cursorIndexOfCreateDate_1))) {
          _tmpLastLog = new LastLog();
          if (_cursor.isNull(_cursorIndexOfType_1)) {
            _tmpLastLog.setType(null);
          } else {
            _tmpLastLog.setType(_cursor.getString(_cursorIndexOfType_1));
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfContent);
          }
          // Content text is converted back through the shared converter.
          _tmpLastLog.setContent(__jsonTypeConverter.stringToJson(_tmp_1));
          if (_cursor.isNull(_cursorIndexOfContentString)) {
            _tmpLastLog.setContentString(null);
          } else {
            _tmpLastLog.setContentString(_cursor.getString(_cursorIndexOfContentString));
          }
          _tmpLastLog.setUserIdAuthor(_cursor.getLong(_cursorIndexOfUserIdAuthor));
          if (_cursor.isNull(_cursorIndexOfChatLogId)) {
            _tmpLastLog.setChatLogId(null);
          } else {
            _tmpLastLog.setChatLogId(_cursor.getString(_cursorIndexOfChatLogId));
          }
          _tmpLastLog.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate_1));
        } else {
          _tmpLastLog = null;
        }
        // The room is filled field by field from the cursor.
        _result = new RoomChat();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.set_id(null);
        } else {
          _result.set_id(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _result.setRoomName(null);
        } else {
          _result.setRoomName(_cursor.getString(_cursorIndexOfRoomName));
        }
        if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
          _result.setRoomAvatar(null);
        } else {
          _result.setRoomAvatar(_cursor.getString(_cursorIndexOfRoomAvatar));
        }
        if (_cursor.isNull(_cursorIndexOfUserId1)) {
          _result.setUserId1(null);
        } else {
          _result.setUserId1(_cursor.getString(_cursorIndexOfUserId1));
        }
        if (_cursor.isNull(_cursorIndexOfUserId2)) {
          _result.setUserId2(null);
        } else {
          _result.setUserId2(_cursor.getString(_cursorIndexOfUserId2));
        }
        if (_cursor.isNull(_cursorIndexOfUserIdGuest)) {
          _result.setUserIdGuest(null);
        } else {
          _result.setUserIdGuest(_cursor.getString(_cursorIndexOfUserIdGuest));
        }
        if (_cursor.isNull(_cursorIndexOfUserIdOwner)) {
          _result.setUserIdOwner(null);
        } else {
          _result.setUserIdOwner(_cursor.getString(_cursorIndexOfUserIdOwner));
        }
        final boolean _tmp_2;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmp_2 = _tmp_3 != 0;
        _result.setPrivate(_tmp_2);
        final boolean _tmp_4;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsViewed);
        _tmp_4 = _tmp_5 != 0;
        _result.setViewed(_tmp_4);
        _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _result.setLastLogDate(_cursor.getLong(_cursorIndexOfLastLogDate));
        _result.setLastLogDateLong(_cursor.getLong(_cursorIndexOfLastLogDateLong));
        _result.setMessageDeleteMinutes(_cursor.getInt(_cursorIndexOfMessageDeleteMinutes));
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.setDescription(null);
        } else {
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfJoinLink)) {
          _result.setJoinLink(null);
        } else {
          _result.setJoinLink(_cursor.getString(_cursorIndexOfJoinLink));
        }
        final boolean _tmp_6;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyAdminAddUser);
        _tmp_6 = _tmp_7 != 0;
        _result.setOnlyAdminAddUser(_tmp_6);
        final boolean _tmp_8;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSignMessage);
        _tmp_8 = _tmp_9 != 0;
        _result.setSignMessage(_tmp_8);
        final boolean _tmp_10;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfEnableChatWithAdmin);
        _tmp_10 = _tmp_11 != 0;
        _result.setEnableChatWithAdmin(_tmp_10);
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _result.setChannelId(null);
        } else {
          _result.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
        }
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _result.setChannelName(null);
        } else {
          _result.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
        }
        if (_cursor.isNull(_cursorIndexOfChannelAvatar)) {
          _result.setChannelAvatar(null);
        } else {
          _result.setChannelAvatar(_cursor.getString(_cursorIndexOfChannelAvatar));
        }
        if (_cursor.isNull(_cursorIndexOfProjectLink)) {
          _result.setProjectLink(null);
        } else {
          _result.setProjectLink(_cursor.getString(_cursorIndexOfProjectLink));
        }
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsPin);
        _tmp_12 = _tmp_13 != 0;
        _result.setPin(_tmp_12);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsMember);
        _tmp_14 = _tmp_15 != 0;
        _result.setMember(_tmp_14);
        _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
        // Nested objects are attached last.
        _result.setLastLogAuthor(_tmpLastLogAuthor);
        _result.setLastLog(_tmpLastLog);
      } else {
        // No matching row returns null.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup in finally, as in the suspending readers.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every room whose _id appears in the list, in one statement and one transaction.
  @Override
  public Object deleteAll(final List<String> list, final Continuation<? super Unit> continuation) {
    // The transaction path is used because this is a write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built inside the callable because the number of placeholders depends on the
        // list size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For example, a list of three ids builds `DELETE FROM RoomChat where _id IN(?,?,?)` and
        // binds them as parameters 1, 2 and 3.
        _stringBuilder.append("DELETE FROM RoomChat where _id IN(");
        // The size is read once and drives the placeholder count, so the list must not change size
        // before binding completes.
        final int _inputSize = list.size();
        // An empty list adds no placeholders and leaves `IN()` with nothing to bind. A very long
        // list can exceed SQLite's limit on bound parameters.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // Each call produces its own SQL string.
        final String _sql = _stringBuilder.toString();
        // The statement is compiled per call instead of taken from a shared statement, because its
        // text changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Parameters are numbered from 1 in list order. A duplicate id just repeats a value, and
        // the matching row is still deleted once.
        for (String _item : list) {
          // A null element binds NULL, which matches no _id.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Binding is finished before the transaction opens; only the DELETE runs inside it.
        __db.beginTransaction();
        try {
          // The deleted-row count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally, so a failed DELETE leaves the table unchanged.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Lists the type converters this class expects from outside. It returns an empty list because
  // JsonTypeConverter is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

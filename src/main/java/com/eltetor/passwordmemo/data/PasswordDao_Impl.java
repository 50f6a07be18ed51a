/*
 * Runs each PasswordDao call through Room's runtime. Every write pairs one entity adapter or
 * shared statement with a database transaction and runs it through CoroutinesRoom.execute, so the
 * suspending caller resumes with the result. The constructor builds the adapters and shared
 * statements once, and each later call on this instance reuses them. Both reads turn a cursor into
 * entities with one shared row mapper. The per-group read is a Flow that runs its query again
 * whenever passworddata changes; the full read runs once.
 */
package com.eltetor.passwordmemo.data;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PasswordDao_Impl implements PasswordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PasswordEntity> __insertionAdapterOfPasswordEntity;

  private final EntityDeletionOrUpdateAdapter<PasswordEntity> __deletionAdapterOfPasswordEntity;

  private final EntityDeletionOrUpdateAdapter<PasswordEntity> __updateAdapterOfPasswordEntity;

  // Both shared statements compile their SQL once; acquire hands out the cached statement, and
  // release must follow each use so that the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfResetGroupId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PasswordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPasswordEntity = new EntityInsertionAdapter<PasswordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id; an entity
        // with id 0 gets a fresh id, while one with id 12 is written as 12 and aborts if row 12
        // already exists.
        return "INSERT OR ABORT INTO `passworddata` (`id`,`title`,`account`,`password`,`url`,`group_id`,`memo`,`inputdate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PasswordEntity entity) {
        // Positions 1 to 8 follow the column list of the INSERT; swapping two text binds would
        // store values in the wrong columns without raising any error.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getAccount());
        statement.bindString(4, entity.getPassword());
        statement.bindString(5, entity.getUrl());
        statement.bindLong(6, entity.getGroupId());
        statement.bindString(7, entity.getMemo());
        statement.bindString(8, entity.getInputDate());
      }
    };
    this.__deletionAdapterOfPasswordEntity = new EntityDeletionOrUpdateAdapter<PasswordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on the primary key alone, so only the entity's id decides which row goes.
        return "DELETE FROM `passworddata` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PasswordEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPasswordEntity = new EntityDeletionOrUpdateAdapter<PasswordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice, once in SET and once in WHERE, so an entity with id 7 rewrites
        // every column of row 7, and an id with no matching row changes nothing.
        return "UPDATE OR ABORT `passworddata` SET `id` = ?,`title` = ?,`account` = ?,`password` = ?,`url` = ?,`group_id` = ?,`memo` = ?,`inputdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PasswordEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getAccount());
        statement.bindString(4, entity.getPassword());
        statement.bindString(5, entity.getUrl());
        statement.bindLong(6, entity.getGroupId());
        statement.bindString(7, entity.getMemo());
        statement.bindString(8, entity.getInputDate());
        // Position 9 is the WHERE id and takes the same value as position 1, so an update cannot
        // move a row to a different id.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfResetGroupId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Group 1 is the fixed target: with groupId 3, every row in group 3 ends up in group 1,
        // and calling it with 1 leaves the rows unchanged.
        final String _query = "UPDATE passworddata SET group_id = 1 WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM passworddata";
        return _query;
      }
    };
  }

  // The true flag runs the callable on Room's transaction executor; the caller suspends until the
  // row id comes back.
  @Override
  public Object insert(final PasswordEntity passwordEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful runs only after the insert returns, so if the insert throws,
        // endTransaction in finally rolls it back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPasswordEntity.insertAndReturnId(passwordEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handleMultiple runs the UPDATE once per entity inside a single transaction, so either all
  // changes commit or, on an exception, none do; an empty array commits nothing.
  @Override
  public Object update(final PasswordEntity[] passwordEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPasswordEntity.handleMultiple(passwordEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Binds only the id; a row that is already gone matches nothing and is not treated as an error.
  @Override
  public Object delete(final PasswordEntity passwordEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPasswordEntity.handle(passwordEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object resetGroupId(final long groupId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction and released in the outer
        // finally, so it returns to the cache even when the update or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetGroupId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetGroupId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Follows the same acquire, transaction and release order as resetGroupId, with no
        // argument to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a cold Flow: the query runs when a collector starts and again each time Room reports a
  // change to passworddata, emitting a fresh list each time.
  @Override
  public Flow<List<PasswordEntity>> getPasswordList(final long groupId) {
    final String _sql = "SELECT * FROM passworddata WHERE group_id = ? ORDER BY id";
    // This query object is acquired and bound once, then reused by every re-run, so it must
    // outlive any single run; only finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // false runs the query outside a transaction; the table array names what Room watches for
    // invalidation.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"passworddata"}, new Callable<List<PasswordEntity>>() {
      @Override
      @NonNull
      public List<PasswordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readPasswordEntities(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // Hands the query back to Room's pool only when the callable is garbage collected, since no
      // single run knows it is the last one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read with false for the transaction flag; the statement is released in the same
  // finally that closes the cursor, because this callable runs only once.
  @Override
  public Object getAllPasswords(final Continuation<? super List<PasswordEntity>> $completion) {
    final String _sql = "SELECT * FROM passworddata ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PasswordEntity>>() {
      @Override
      @NonNull
      public List<PasswordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readPasswordEntities(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Both reads share this mapper. It looks up each column position by name once, before the loop,
  // so it does not depend on the column order of SELECT *. A missing column throws
  // IllegalArgumentException, and an empty cursor yields an empty list.
  private static List<PasswordEntity> __readPasswordEntities(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
    final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
    final int _cursorIndexOfInputDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inputdate");
    final List<PasswordEntity> _result = new ArrayList<PasswordEntity>(_cursor.getCount());
    // The cursor starts before the first row, so moveToNext visits each row exactly once.
    while (_cursor.moveToNext()) {
      final PasswordEntity _item;
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpTitle;
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      final String _tmpAccount;
      _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
      final String _tmpPassword;
      _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
      final String _tmpUrl;
      _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
      final long _tmpGroupId;
      _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
      final String _tmpMemo;
      _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
      final String _tmpInputDate;
      _tmpInputDate = _cursor.getString(_cursorIndexOfInputDate);
      _item = new PasswordEntity(_tmpId,_tmpTitle,_tmpAccount,_tmpPassword,_tmpUrl,_tmpGroupId,_tmpMemo,_tmpInputDate);
      _result.add(_item);
    }
    return _result;
  }

  // Empty because every column maps to a Long or a String, and neither needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

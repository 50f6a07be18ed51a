/*
 * Runs the GroupDao operations against Room. The constructor builds one insert adapter, one update
 * adapter and one delete adapter, plus a reusable statement that deletes every row. Each suspend
 * method passes a Callable to CoroutinesRoom.execute, which runs it off the caller's thread;
 * inside, the Callable opens a transaction that commits only if no exception escapes. getGroupList
 * instead returns a Flow that queries the table again whenever Room reports a change to groupdata,
 * mapping each row to a GroupEntity.
 */
package com.eltetor.passwordmemo.data;

import android.database.Cursor;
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
public final class GroupDao_Impl implements GroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  private final EntityDeletionOrUpdateAdapter<GroupEntity> __deletionAdapterOfGroupEntity;

  private final EntityDeletionOrUpdateAdapter<GroupEntity> __updateAdapterOfGroupEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a groupId of 0 into NULL, so groupId 0 binds as NULL and SQLite picks the
        // key, while groupId 5 binds as 5. Under OR ABORT, a duplicate key throws and the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `groupdata` (`group_id`,`group_order`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupEntity entity) {
        // The binding order must match the column list above: 1 is group_id, 2 is group_order, 3
        // is name.
        statement.bindLong(1, entity.getGroupId());
        statement.bindLong(2, entity.getGroupOrder());
        statement.bindString(3, entity.getName());
      }
    };
    this.__deletionAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by key alone: the entity's order and name are ignored, and a key with
        // no row deletes nothing.
        return "DELETE FROM `groupdata` WHERE `group_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupEntity entity) {
        statement.bindLong(1, entity.getGroupId());
      }
    };
    this.__updateAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key is both set and matched, so an update never moves a row to another id. An entity
        // whose id has no row changes nothing and raises no error.
        return "UPDATE OR ABORT `groupdata` SET `group_id` = ?,`group_order` = ?,`name` = ? WHERE `group_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupEntity entity) {
        statement.bindLong(1, entity.getGroupId());
        statement.bindLong(2, entity.getGroupOrder());
        statement.bindString(3, entity.getName());
        // Parameter 4 repeats the key for the WHERE clause.
        statement.bindLong(4, entity.getGroupId());
      }
    };
    // One compiled statement is reused across calls; deleteAll must acquire it and release it
    // again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM groupdata";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final GroupEntity groupEntity,
      final Continuation<? super Long> $completion) {
    // The true flag marks this as a call that runs in a transaction on Room's executor; the caller
    // suspends until call returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the id of the inserted row as a Long.
          final Long _result = __insertionAdapterOfGroupEntity.insertAndReturnId(groupEntity);
          // Marking success before endTransaction is what makes it commit. An exception skips this
          // line, so endTransaction in finally rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final GroupEntity[] groupEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple updates each entity inside this one transaction. With three entities,
          // either all three updates commit or none do; an empty array commits nothing.
          __updateAdapterOfGroupEntity.handleMultiple(groupEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final GroupEntity groupEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGroupEntity.handle(groupEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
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
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is returned even when the delete or the commit throws.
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

  @Override
  public Flow<List<GroupEntity>> getGroupList() {
    final String _sql = "SELECT * FROM groupdata ORDER BY group_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means a plain read outside a transaction. Listing groupdata makes Room run call again
    // after any write to that table, so each insert, update, delete or deleteAll above leads to a
    // new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groupdata"}, new Callable<List<GroupEntity>>() {
      @Override
      @NonNull
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the columns are found whatever
          // their position in the table; a missing column throws.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupEntity _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final int _tmpGroupOrder;
            _tmpGroupOrder = _cursor.getInt(_cursorIndexOfGroupOrder);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new GroupEntity(_tmpGroupId,_tmpGroupOrder,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object serves every re-run of the flow, so it is released only when this
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  // Empty, since GroupEntity's long, int and String fields need no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads BeaconRegion rows in the beacon_regions table of a SqlDatabase, as the
 * BeaconRegionDao implementation. insertAll, delete and deleteAll each call
 * assertNotSuspendingTransaction and then run their single statement inside their own transaction.
 * Reads either query once and return a list, or hand a Callable to the database's invalidation
 * tracker and return the LiveData it produces, in which case the query runs inside the callable.
 * getOrderAndBeaconRegions reads orders, collects their ids in a LongKeyMap, fills each id's list
 * with one IN query on order_id, then pairs every Order with its list. One RoomConverters instance
 * serves every row mapping, and some column and method names are built at run time by private
 * static helpers that cache reflective Method lookups in ReflectionCache.methods.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.BeaconRegion;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.OrderAndBeaconRegions;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.lang.reflect.Method;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import support.BlockState;
import support.ConfigOptions;
import support.CursorColumns;
import support.DeletionAdapter;
import support.InsertionAdapter;
import support.LongKeyMap;
import support.NoResult;
import support.QueryBuilder;
import support.QueryRunner;
import support.QueryStatement;
import support.ReflectionCache;
import support.RelationBatches;
import support.SharedStatement;
import support.SqlDatabase;
import support.SqlStatement;
import support.StreamState;

/**
 * Every statement and query below goes through the single SqlDatabase given to the constructor.
 * The static counters declared here are read and rewritten modulo 128 by most methods, and their
 * parity selects between branches.
 */
@SuppressWarnings("unchecked")
public final class BeaconRegionDao_Impl implements BeaconRegionDao {
  /**
   * Inputs read only by decodeColumn and decodeChunk, the helpers that build a column name and
   * reflective method names for findBeaconRegionsForOrder at run time. They are static, so every
   * instance of this class shares them.
   */
  private static final byte[] decodeTable = {};
  private static final int decodeOffset = 56;
  /**
   * cursorSlot and cursorSlotNext are stepped modulo 128 inside decodeColumn. stateA and stateB
   * are stepped the same way by the DAO methods and by the relation fetch.
   */
  private static int cursorSlot = 0;
  private static int cursorSlotNext = 1;
  private static int stateA = 0;
  private static int stateB = 1;
  private static char[] decodeChars = new char[] {33549, 33546};
  private static int decodeSeed = -1344961674;
  private static boolean decodeFlagA = true, decodeFlagB = true;
  /**
   * The database behind every transaction, statement and cursor in this class. The anonymous
   * callables capture it too, so LiveData queries run against the same database as the direct
   * calls.
   */
  private final SqlDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binding of one BeaconRegion to it. insertAll
   * passes it the whole varargs array in one call.
   */
  private final InsertionAdapter<BeaconRegion> __insertionAdapterOfBeaconRegion;

  /**
   * A single converter instance for UUID to String and back, String to Instant, InputType and
   * PickupConfig. It is an instance field, so the anonymous callables reach it through the
   * enclosing DAO.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Deletes by primary key only. The binding below reads nothing from the region except its id.
   */
  private final DeletionAdapter<BeaconRegion> __deletionAdapterOfBeaconRegion;

  /**
   * A reusable DELETE statement with no parameters. deleteAll must acquire it before use and
   * release it afterwards, and it does so even when execution throws.
   */
  private final SharedStatement __preparedStmtOfDeleteAll;

  /**
   * Wires all three statement holders to the same database. No SQL runs in the constructor itself.
   */
  public BeaconRegionDao_Impl(final SqlDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconRegion = new InsertionAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so regions with id 0 and with a real id
        // share one statement. OR REPLACE makes a row that clashes on a unique or primary key
        // replace the stored row instead of failing. The five placeholders are bound by position
        // in the order of the column list: uuid, major, minor, order_id, id.
        return "INSERT OR REPLACE INTO `beacon_regions` (`uuid`,`major`,`minor`,`order_id`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SqlStatement statement, final BeaconRegion value) {
        // The UUID goes through the shared converter first. When the converted string is null, the
        // one-argument invoke binds SQL NULL at position 1 instead of a string.
        final String _tmp = __roomConverters.uuidToString(value.getUuid());
        if (_tmp == null) {
          statement.invoke(1);
        } else {
          statement.create(1, _tmp);
        }
        // major and minor are nullable Integers, each bound as NULL when absent. order_id and id
        // at positions 4 and 5 are bound directly with no null check.
        if (value.getMajor() == null) {
          statement.invoke(2);
        } else {
          statement.invoke(2, value.getMajor());
        }
        if (value.getMinor() == null) {
          statement.invoke(3);
        } else {
          statement.invoke(3, value.getMinor());
        }
        statement.invoke(4, value.getOrderId());
        statement.invoke(5, value.getId());
      }
    };
    this.__deletionAdapterOfBeaconRegion = new DeletionAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A region that was never stored, or whose id was never set, matches
        // no row, and nothing signals that.
        return "DELETE FROM `beacon_regions` WHERE `id` = ?";
      }

      @Override
      public void bind(final SqlStatement statement, final BeaconRegion value) {
        // Position 1 is the only placeholder in the DELETE above.
        statement.invoke(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so running it empties beacon_regions. Callers of
        // getAll and getBeaconRegionsForOrder see the change through the invalidation tracker,
        // which watches this table.
        final String _query = "DELETE FROM beacon_regions";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every given region in one transaction. Both branches below do the same
   * database work: assert, begin, insert, mark success, and end in finally.
   */
  @Override
  public void insertAll(final BeaconRegion... beaconRegions) {
    int guard = 2 % 2;
    int state = stateB + 85;
    stateA = state % 128;
    if (state % 2 == 0) {
      // Called before beginTransaction, so the check happens before any transaction is opened. If
      // the insert throws, setTransactionSuccessful is skipped and endTransaction closes the
      // transaction without the success mark.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
        this.__insertionAdapterOfBeaconRegion.insert(beaconRegions);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return;
    }
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfBeaconRegion.insert(beaconRegions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    throw null;
  }

  /**
   * Removes one region by its id inside its own transaction, using the same assert, begin,
   * success, end order as insertAll.
   */
  @Override
  public void delete(final BeaconRegion beaconRegion) {
    int guard = 2 % 2;
    int state = stateB + 95;
    stateA = state % 128;
    int parity = state % 2;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle binds the region's id into the DELETE statement held by the adapter and runs it. If
      // it throws, the success mark is skipped and the finally still ends the transaction.
      this.__deletionAdapterOfBeaconRegion.handle(beaconRegion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    state = stateA + 81;
    stateB = state % 128;
    if (state % 2 == 0) {
      final java.lang.Object o = null;
      o.hashCode();
      throw null;
    }
  }

  /**
   * Empties beacon_regions with the shared prepared statement. There are two nested finally
   * blocks, so the transaction ends first and the statement is released last.
   */
  @Override
  public void deleteAll() {
    int guard = 2 % 2;
    int state = stateB + 33;
    stateA = state % 128;
    int parity = state % 2;
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. The outer try therefore covers a
    // failing beginTransaction too, and the statement is still handed back through release.
    final SqlStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.invoke();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs on every path, after endTransaction. Without it the shared statement would never be
      // returned to the SharedStatement holder.
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
    state = stateB + 23;
    stateA = state % 128;
    if (state % 2 != 0) {
      int i = 1 / 0;
    }
  }

  /**
   * Runs the query at once on the calling thread and maps every row to a BeaconRegion. An order
   * with no regions gives an empty list, never null.
   */
  @Override
  public List<BeaconRegion> findBeaconRegionsForOrder(final int orderId) {
    int guard = 2 % 2;
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    // The second argument is the number of bind slots, one here for the single ? in the SQL.
    final QueryStatement _statement = QueryStatement.valueOf(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, so orderId fills the first and only placeholder.
    _statement.invoke(_argIndex, orderId);
    // Unlike the LiveData queries, this direct read makes the same transaction check as the write
    // methods before it opens a cursor.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the row loop, and reused for every row.
      final int _cursorIndexOfUuid = CursorColumns.requireIndex(_cursor, "uuid");
      final int _cursorIndexOfMajor = CursorColumns.requireIndex(_cursor, "major");
      final int _cursorIndexOfMinor = CursorColumns.requireIndex(_cursor, "minor");
      final int _cursorIndexOfOrderId = CursorColumns.requireIndex(_cursor, "order_id");
      final Object[] _decoded = new Object[1];
      // The name for the id column is not written in the source. decodeColumn builds it into
      // _decoded[0], and it is interned before the lookup.
      decodeColumn(null, null, new byte[] {-126, -127}, 127 - TextUtils.indexOf("", "", 0), _decoded);
      final int _cursorIndexOfId = CursorColumns.requireIndex(_cursor, ((String) _decoded[0]).intern());
      // The cursor's row count is known, so the list starts with exactly that capacity.
      final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        int state = stateA + 13;
        stateB = state % 128;
        int parity = state % 2;
        final UUID _tmpUuid;
        final java.lang.String _tmp;
        final boolean _uuidIsNull;
        if (parity == 0) {
          _uuidIsNull = _cursor.isNull(_cursorIndexOfUuid);
          int i = 16 / 0;
        } else {
          _uuidIsNull = _cursor.isNull(_cursorIndexOfUuid);
        }
        // A NULL uuid is passed on as a null string. The converter then yields null, and the check
        // below aborts the whole query, discarding the rows already mapped.
        if (!_uuidIsNull) {
          _tmp = _cursor.getString(_cursorIndexOfUuid);
        } else {
          state = stateA + 23;
          stateB = state % 128;
          if (state % 2 == 0) {
            throw null;
          }
          _tmp = null;
        }
        _tmpUuid = __roomConverters.fromString(_tmp);
        // uuid is the one column here that must not be null. major and minor may be absent, and
        // order_id is read as a plain int.
        if (_tmpUuid == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
        }
        final Integer _tmpMajor;
        if (_cursor.isNull(_cursorIndexOfMajor)) {
          _tmpMajor = null;
        } else {
          _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
        }
        final Integer _tmpMinor;
        if (!_cursor.isNull(_cursorIndexOfMinor)) {
          _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
        } else {
          int base = stateB;
          state = base + 97;
          stateA = state % 128;
          parity = state % 2;
          state = base + 13;
          stateA = state % 128;
          parity = state % 2;
          _tmpMinor = null;
        }
        // order_id is read without a null check. The constructor takes it alongside the uuid and
        // the two nullable numbers.
        final int _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final BeaconRegion _item;
        // The constructor does not take the id, so it is set afterwards. Without setId every
        // returned region would keep its default id.
        _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including exceptions. The cursor is closed first, and then values() is
      // called on the one-shot statement built by this method.
      _cursor.close();
      _statement.values();
    }
  }

  /**
   * Returns LiveData over every row of beacon_regions. The SQL runs inside the callable whenever
   * the invalidation tracker calls it, not in this method.
   */
  @Override
  public LiveData<List<BeaconRegion>> getAll() {
    int guard = 2 % 2;
    final String _sql = "SELECT * FROM beacon_regions";
    // Zero bind slots, because the SELECT has no placeholder.
    final QueryStatement _statement = QueryStatement.valueOf(_sql, 0);
    // Only beacon_regions is listed, so only changes to that table cause a re-query. The second
    // argument is false here, while getOrderAndBeaconRegions passes true because it wraps its read
    // in a transaction.
    final LiveData data = this.__db.getInvalidationTracker().invoke(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      // Inputs and counters for decodeAllColumn and decodeAllName. They belong to this anonymous
      // callable and are separate from the outer class's decoder fields.
      private static final byte[] allTable = {};
      private static final int allOffset = 4;
      private static int allSlot = 0;
      private static int allSlotNext = 1;
      private static int allStateA = 0;
      private static int allStateB = 1;
      private static char[] allChars = new char[] {'\u8271', '\u827e'};
      private static int allSeed = -1344961574;
      private static boolean allFlagA = true;
      private static boolean allFlagB = true;

      // Each call maps a fresh cursor through loadRegions. The same _statement from getAll is
      // reused on every call, so it must not be released after a single query.
      @Override
      public List<BeaconRegion> call() throws Exception {
        int guard = 2 % 2;
        int state = allStateB + 41;
        allStateA = state % 128;
        int parity = state % 2;
        final List<BeaconRegion> _list = loadRegions();
        if (parity != 0) {
          int b = 99 / 0;
        }
        return _list;
      }

      // Because _statement outlives every individual query, it is given back here through
      // values(), when the garbage collector finalizes the callable. Finalization timing is not
      // fixed, so the release comes late.
      @Override
      public void finalize() {
        int guard = 2 % 2;
        int state = allStateA + 23;
        allStateB = state % 128;
        int parity = state % 2;
        _statement.values();
        state = allStateB + 35;
        allStateA = state % 128;
        if (state % 2 != 0) {
          int b = 11 / 0;
        }
      }

      // Maps rows the same way as findBeaconRegionsForOrder, but with no argument and no
      // assertNotSuspendingTransaction. Its finally closes only the cursor and leaves the
      // statement to finalize.
      public List<BeaconRegion> loadRegions() throws Exception {
        int guard = 2 % 2;
        // Passing the captured _statement makes every re-run execute the same SQL with the same,
        // empty, set of bindings.
        final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorColumns.requireIndex(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorColumns.requireIndex(_cursor, "major");
          final int _cursorIndexOfMinor = CursorColumns.requireIndex(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorColumns.requireIndex(_cursor, "order_id");
          final Object[] _decoded = new Object[1];
          // The id column name comes from this callable's own decoder, which is separate from the
          // outer decodeColumn.
          decodeAllColumn(null, null, new byte[] {-126, -127}, Color.alpha(0) + 127, _decoded);
          final int _cursorIndexOfId = CursorColumns.requireIndex(_cursor, ((String) _decoded[0]).intern());
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          int state = allStateB + 33;
          allStateA = state % 128;
          int parity = state % 2;
          while (_cursor.moveToNext()) {
            final UUID _tmpUuid;
            final java.lang.String _tmp;
            if (!_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            } else {
              _tmp = null;
            }
            // As in the one-shot read, a row whose uuid is NULL or unconvertible ends the whole
            // load with IllegalStateException.
            _tmpUuid = __roomConverters.fromString(_tmp);
            if (_tmpUuid == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final Integer _tmpMajor;
            if (_cursor.isNull(_cursorIndexOfMajor)) {
              _tmpMajor = null;
            } else {
              _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            }
            final Integer _tmpMinor;
            if (_cursor.isNull(_cursorIndexOfMinor)) {
              _tmpMinor = null;
            } else {
              _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
            }
            final int _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final BeaconRegion _item;
            // Rows keep cursor order. The SELECT has no ORDER BY, so that order is whatever the
            // database returns.
            _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
            state = allStateB + 125;
            allStateA = state % 128;
            if (state % 2 != 0) {
              int i = 5 % 5;
            }
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Builds a String into out[0] in three stages. First, each char of allChars is passed
      // through a reflectively found int-to-char method. Second, one int is obtained from allSeed
      // through another reflective call. Third, output chars are made from the converted chars by
      // one of three index paths, chosen by allFlagB, then allFlagA, then key. Reflective Methods
      // are cached in ReflectionCache.methods under fixed int keys, so each is resolved at most
      // once.
      private static void decodeAllColumn(int[] key, char[] extra, byte[] table, int seedOffset, Object[] out) {
        try {
          int guard = 2 % 2;
          // counter.create holds the output length and counter.invoke the current output slot. In
          // the table and extra paths, the slot is advanced only by the reflective call that
          // receives counter.
          ConfigOptions counter = new ConfigOptions();
          char[] source = allChars;
          Throwable failure;
          decoding: {
            // When allChars is null the conversion stage is skipped and source stays null. Every
            // output path indexes source, so the later stages need it to be set.
            if (source != null) {
              int slot = allSlotNext + 25;
              allSlot = slot % 128;
              int parity = slot % 2;
              int length = source.length;
              char[] converted = new char[length];
              // Converts element by element into a new array, so allChars itself is never
              // modified. Any failure leaves the labelled block with the throwable kept in
              // failure.
              for (int idx = 0; idx < length; idx++) {
                char ch = source[idx];
                char decoded;
                try {
                  Object[] args = {(int) ch};
                  // Cache-first lookup: on a miss the Class comes from ReflectionCache.valueOf,
                  // the method name from decodeAllName, and the result is stored under the same
                  // key for later calls.
                  Object method = ReflectionCache.methods.get(-1788622010);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.valueOf((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 1022, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 32);
                    byte first = (byte) (allOffset - 4);
                    byte second = (byte) (first + 2);
                    Object[] name = new Object[1];
                    decodeAllName(first, second, (byte) (second - 2), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1788622010, method);
                  }
                  // The target is static, so invoke gets null as its receiver. The boxed result is
                  // unboxed as a Character.
                  decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                converted[idx] = decoded;
              }
              source = converted;
            }
            // The int produced from allSeed is subtracted from, or taken modulo against, every
            // source char picked in the output stage.
            int seed = allSeed;
            int modulus;
            try {
              Object[] args = {seed};
              Object method = ReflectionCache.methods.get(1347482951);
              if (method == null) {
                int base = 979 - TextUtils.lastIndexOf("", '0', 0, 0);
                char marker = (char) (49942 - (android.os.Process.myTid() >> 22));
                float distance = PointF.length(0.0F, 0.0F);
                Class type = (Class) ReflectionCache.valueOf(base, marker,
                    42 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                byte first = (byte) (allOffset - 4);
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeAllName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1347482951, method);
              }
              modulus = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            // Output paths are tried in order: allFlagB uses table, allFlagA uses extra, and only
            // when both flags are false does the plain loop over key run. The caller passes null
            // for key and extra, so only the table path can complete for that call.
            if (allFlagB) {
              counter.create = table.length;
              char[] result = new char[counter.create];
              counter.invoke = 0;
              while (counter.invoke < counter.create) {
                int slot = allSlot + 51;
                allSlotNext = slot % 128;
                if (slot % 2 == 0) {
                  result[counter.invoke] = (char) (source[table[counter.create >> counter.invoke] << seedOffset]
                      % modulus);
                  try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(-540891207);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.valueOf((byte) KeyEvent.getModifierMetaStateMask()
                          + 406, (char) (43589 - Color.alpha(0)),
                          View.MeasureSpec.getMode(0) + 11);
                      int offset = allOffset;
                      byte first = (byte) (offset - 4);
                      Object[] name = new Object[1];
                      decodeAllName(first, (byte) (first | 9), (byte) (offset - 4), name);
                      method = type.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-540891207, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                } else {
                  // Slots are filled back to front from the index array. For length n, slot i
                  // reads index [n - 1 - i]. With n = 3, slot 0 uses entry 2 and slot 2 uses entry
                  // 0. Each chosen index is shifted by seedOffset before it selects from source.
                  result[counter.invoke] = (char) (source[table[counter.create - 1 - counter.invoke] + seedOffset]
                      - modulus);
                  try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(-540891207);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.valueOf((ViewConfiguration.getScrollBarSize()
                          >> 8) + 405, (char) (43589 - View.resolveSize(0, 0)),
                          11 - TextUtils.indexOf("", ""));
                      int offset = allOffset;
                      byte first = (byte) (offset - 4);
                      Object[] name = new Object[1];
                      decodeAllName(first, (byte) (first | 9), (byte) (offset - 4), name);
                      method = type.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-540891207, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                }
              }
              // Returning straight from the table path means the extra and key paths never run
              // while allFlagB is true.
              out[0] = new String(result);
              return;
            }
            if (allFlagA) {
              counter.create = extra.length;
              char[] result = new char[counter.create];
              counter.invoke = 0;
              while (counter.invoke < counter.create) {
                result[counter.invoke] = (char) (source[extra[counter.create - 1 - counter.invoke] - seedOffset]
                    - modulus);
                try {
                  Object[] args = {counter, counter};
                  Object method = ReflectionCache.methods.get(-540891207);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.valueOf(405
                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (Color.argb(0, 0, 0, 0) + 43589),
                        11 - (KeyEvent.getMaxKeyCode() >> 16));
                    int offset = allOffset;
                    byte first = (byte) (offset - 4);
                    Object[] name = new Object[1];
                    decodeAllName(first, (byte) (first | 9), (byte) (offset - 4), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-540891207, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // Here a reflective failure is rethrown at once, cause first, instead of
                  // breaking out to the shared handler at the end.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              }
              out[0] = new String(result);
              return;
            }
            // The last path needs no reflective call. It steps counter.invoke itself, one slot per
            // pass, until it reaches key.length.
            counter.create = key.length;
            char[] result = new char[counter.create];
            counter.invoke = 0;
            while (counter.invoke < counter.create) {
              result[counter.invoke] = (char) (source[key[counter.create - 1 - counter.invoke] - seedOffset]
                  - modulus);
              counter.invoke++;
            }
            out[0] = new String(result);
            return;
          }
          // Reached only by a break out of the decoding block. Method.invoke wraps an exception
          // thrown by its target in InvocationTargetException, so the cause is rethrown when
          // present. Otherwise the failure itself, such as a lookup error, is rethrown.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          // rethrow lets checked throwables leave a method that declares none, unchanged and
          // unwrapped.
          throw rethrow(thrown);
        }
      }

      // Builds a short name as bytes: the first byte comes from count, and each later byte is the
      // previous value minus the next delta from allTable. The array size and stopping index come
      // from base, and the starting read position comes from start.
      private static void decodeAllName(int start, short count, short base, Object[] out) {
        byte[] table = allTable;
        // The running value starts at count + 112 and only changes through table deltas, so the
        // arguments decide the first character directly.
        int value = count + 112;
        int doubled = base * 2;
        int position = 4 - start * 3;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        // The labelled block lets the one-byte case stop right after the first write, when the
        // first written index equals the last index, without entering the loop.
        filling: {
          int index;
          int delta;
          int written;
          // With a null table there is no first write before the loop; it starts at the
          // precomputed position with the delta set to last.
          if (table == null) {
            index = position;
            delta = last;
            written = 0;
          } else {
            int current = 0;
            bytes[current] = (byte) value;
            written = current + 1;
            if (current == last) {
              break filling;
            }
            delta = table[position];
            index = position;
            position = value;
          }
          // Each pass advances the read position, applies the pending delta, stores the low eight
          // bits and stops after writing index last. Written bytes are truncated with a byte cast,
          // so values wrap modulo 256.
          while (true) {
            index++;
            int current = written;
            position += -delta;
            bytes[current] = (byte) position;
            written = current + 1;
            if (current == last) {
              break;
            }
            delta = table[index];
          }
        }
        // String(bytes, 0) is the hibyte constructor, so each char is (0 << 8) | (byte & 0xFF).
        // Every byte therefore maps to one char in the range 0 to 255, with no charset decoding.
        out[0] = new String(bytes, 0);
      }
    });
    int state = stateB + 61;
    stateA = state % 128;
    int parity = state % 2;
    return data;
  }

  /**
   * Same shape as getAll, but the orderId argument is bound once, here, before the callable is
   * created. Every later re-run queries that same order.
   */
  @Override
  public LiveData<List<BeaconRegion>> getBeaconRegionsForOrder(final int orderId) {
    int guard = 2 % 2;
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    // One bind slot, filled by the single ? in the WHERE clause.
    final QueryStatement _statement = QueryStatement.valueOf(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the statement is captured. call() never rebinds, so the LiveData
    // stays tied to the orderId given in this call.
    _statement.invoke(_argIndex, orderId);
    // Only beacon_regions is watched, so a write to any order in that table triggers a re-query,
    // even when the result for this orderId is unchanged.
    final LiveData data = this.__db.getInvalidationTracker().invoke(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      // Static inputs and counters used only by this callable's decodeOrderColumn and
      // decodeOrderName.
      private static final byte[] orderTable = {};
      private static final int orderOffset = 46;
      private static int orderSlot = 0;
      private static int orderSlotNext = 1;
      private static int orderStateA = 0;
      private static int orderStateB = 1;
      private static int[] orderKeys = new int[] {};

      // Results come from loadRegions, which runs the bound statement again on each call.
      @Override
      public List<BeaconRegion> call() throws Exception {
        int guard = 2 % 2;
        int state = orderStateA + 83;
        orderStateB = state % 128;
        if (state % 2 == 0) {
          loadRegions();
          throw null;
        }
        return loadRegions();
      }

      // Releases the captured statement through values() when the callable is finalized. This
      // matches getAll, since the statement is reused across calls.
      @Override
      public void finalize() {
        int guard = 2 % 2;
        int state = orderStateB + 115;
        orderStateA = state % 128;
        if (state % 2 != 0) {
          _statement.values();
          int b = 59 / 0;
        } else {
          _statement.values();
        }
        state = orderStateB + 93;
        orderStateA = state % 128;
        int parity = state % 2;
      }

      // Maps rows exactly as the other readers do: uuid is required, major and minor are nullable,
      // order_id is a plain int, and id is set after construction.
      public List<BeaconRegion> loadRegions() throws Exception {
        int guard = 2 % 2;
        final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorColumns.requireIndex(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorColumns.requireIndex(_cursor, "major");
          final int _cursorIndexOfMinor = CursorColumns.requireIndex(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorColumns.requireIndex(_cursor, "order_id");
          final Object[] _decoded = new Object[1];
          // The id column name comes from decodeOrderColumn. The second argument sets how many of
          // the decoded chars form the name.
          decodeOrderColumn(new int[] {-689552081, 191419849}, 2 - View.resolveSize(0, 0), _decoded);
          final int _cursorIndexOfId = CursorColumns.requireIndex(_cursor, ((String) _decoded[0]).intern());
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UUID _tmpUuid;
            int state = orderStateB + 3;
            orderStateA = state % 128;
            int parity = state % 2;
            if (parity != 0) {
              _cursor.isNull(_cursorIndexOfUuid);
              final java.lang.Object o = null;
              o.hashCode();
              throw null;
            }
            final java.lang.String _tmp;
            // A NULL uuid becomes a null string and then, through the converter check below, an
            // IllegalStateException that ends the load.
            if (!_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            } else {
              _tmp = null;
            }
            _tmpUuid = __roomConverters.fromString(_tmp);
            if (_tmpUuid == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            final Integer _tmpMajor;
            state = orderStateA + 119;
            orderStateB = state % 128;
            parity = state % 2;
            if (parity == 0) {
              boolean _majorIsNull = _cursor.isNull(_cursorIndexOfMajor);
              int i = 32 / 0;
              if (!_majorIsNull) {
                _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
              } else {
                _tmpMajor = null;
              }
            } else if (!_cursor.isNull(_cursorIndexOfMajor)) {
              _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            } else {
              _tmpMajor = null;
            }
            final Integer _tmpMinor;
            // A NULL minor gives a null Integer, so a region may carry a major without a minor or
            // the other way round.
            if (!_cursor.isNull(_cursorIndexOfMinor)) {
              _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
              state = orderStateA + 109;
              orderStateB = state % 128;
              parity = state % 2;
            } else {
              state = orderStateA + 89;
              orderStateB = state % 128;
              parity = state % 2;
              _tmpMinor = null;
            }
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final BeaconRegion _item;
            // setId follows construction for the same reason as in the other readers: the
            // constructor has no id parameter.
            _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Turns pairs of ints from key into chars with a 16-round Feistel network and writes the
      // first outputLength chars to out[0]. Round keys come from orderKeys, passed word by word
      // through a reflective int-to-int method. Each round's mixing output comes from
      // BlockState.invokeSuspend plus a reflective call on the shared BlockState.
      private static void decodeOrderColumn(int[] key, int outputLength, Object[] out) {
        try {
          int guard = 2 % 2;
          // cipher.invoke and cipher.create hold the left and right 32-bit halves of the current
          // block. cipher.valueOf is the index of the block's first int in key.
          BlockState cipher = new BlockState();
          char[] block = new char[4];
          // Two output chars per input int, so a key of length 2 yields a 4-char buffer before it
          // is cut to outputLength.
          char[] result = new char[key.length * 2];
          int[] schedule = orderKeys;
          Throwable failure;
          decoding: {
            // The first pass converts orderKeys only to learn how many round keys there are. The
            // words actually used are taken from the second conversion below.
            if (schedule != null) {
              int count = schedule.length;
              int[] converted = new int[count];
              for (int idx = 0; idx < count; idx++) {
                int word = schedule[idx];
                int decoded;
                try {
                  Object[] args = {word};
                  Object method = ReflectionCache.methods.get(1407052057);
                  if (method == null) {
                    int base = 1330 - TextUtils.indexOf("", "", 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class type = (Class) ReflectionCache.valueOf(base,
                        (char) (36875
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        25 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeOrderName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1407052057, method);
                  }
                  decoded = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                converted[idx] = decoded;
              }
              schedule = converted;
            }
            // roundKeys has as many entries as orderKeys. The rounds below read indexes 0 to 17,
            // so at least 18 words are expected.
            int count = schedule.length;
            int[] roundKeys = new int[count];
            // Second conversion of the same static array, copied into roundKeys with
            // System.arraycopy. The static orderKeys stays unchanged.
            int[] schedule2 = orderKeys;
            if (schedule2 != null) {
              int count2 = schedule2.length;
              int[] converted2 = new int[count2];
              int idx = 0;
              while (idx < count2) {
                int slot = orderSlotNext + 5;
                orderSlot = slot % 128;
                if (slot % 2 != 0) {
                  int word = schedule2[idx];
                  int decoded;
                  try {
                    Object[] args = {word};
                    Object method = ReflectionCache.methods.get(1407052057);
                    if (method == null) {
                      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                      int base = 1330
                          - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                      char marker = (char) (36875 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                      Class type = (Class) ReflectionCache.valueOf(base, marker,
                          (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                          + 24);
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      decodeOrderName(first, second, (byte) (second + 1), name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionCache.methods.put(1407052057, method);
                    }
                    decoded = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                  converted2[idx] = decoded;
                  idx %= 0;
                } else {
                  int word = schedule2[idx];
                  int decoded;
                  try {
                    Object[] args = {word};
                    Object method = ReflectionCache.methods.get(1407052057);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.valueOf(Color.rgb(0, 0, 0)
                          + 16778546,
                          (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 36875),
                          25 - TextUtils.getOffsetAfter("", 0));
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      decodeOrderName(first, second, (byte) (second + 1), name);
                      method = type.getMethod((String) name[0], int.class);
                      ReflectionCache.methods.put(1407052057, method);
                    }
                    decoded = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decoding;
                  }
                  converted2[idx] = decoded;
                  idx++;
                }
              }
              int slot = orderSlot + 89;
              orderSlotNext = slot % 128;
              int parity = slot % 2;
              schedule2 = converted2;
            }
            // Copies exactly count words, the length found by the first pass, from the second
            // conversion into roundKeys.
            System.arraycopy(schedule2, 0, roundKeys, 0, count);
            cipher.valueOf = 0;
            rounds:
            while (true) {
              // Each pass reads key[valueOf] and key[valueOf + 1], so a key with an odd length
              // would read past its end on the last block.
              if (cipher.valueOf < key.length) {
                int slot = orderSlot + 43;
                orderSlotNext = slot % 128;
                int parity = slot % 2;
                // Each int is split into high and low 16-bit chars and then rejoined, so the
                // halves are the input ints rebuilt from their chars.
                block[0] = (char) (key[cipher.valueOf] >> 16);
                block[1] = (char) key[cipher.valueOf];
                block[2] = (char) (key[cipher.valueOf + 1] >> 16);
                block[3] = (char) key[cipher.valueOf + 1];
                cipher.invoke = (block[0] << 16) + block[1];
                cipher.create = (block[2] << 16) + block[3];
                BlockState.values(roundKeys);
                // Standard Feistel round order: XOR the left half with round key r, derive the
                // round output from it, then the old right half becomes the new left and the
                // output becomes the new right.
                for (int round = 0; round < 16; round++) {
                  cipher.invoke ^= roundKeys[round];
                  int mixed = BlockState.invokeSuspend(cipher.invoke);
                  int output;
                  try {
                    Object[] args = new Object[4];
                    args[3] = cipher;
                    args[2] = cipher;
                    args[1] = mixed;
                    args[0] = cipher;
                    Object method = ReflectionCache.methods.get(-1775634244);
                    if (method == null) {
                      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                      method = ((Class) ReflectionCache.valueOf((globalActionKeyTimeout
                          < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                          (char) (TextUtils.indexOf("", "") + 18600),
                          12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                          .getMethod("", Object.class, int.class, Object.class, Object.class);
                      ReflectionCache.methods.put(-1775634244, method);
                    }
                    output = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break rounds;
                  }
                  // Assigning create to invoke and the fresh output to create performs the
                  // per-round swap. Both values are needed, so this order cannot be changed.
                  cipher.invoke = cipher.create;
                  cipher.create = output;
                }
                // Undoes the swap made by the last round, then applies round keys 16 and 17 to the
                // right and left halves as final whitening.
                int swapped = cipher.invoke;
                cipher.invoke = cipher.create;
                cipher.create = swapped;
                cipher.create ^= roundKeys[16];
                cipher.invoke ^= roundKeys[17];
                int left = cipher.invoke;
                int right = cipher.create;
                // Unsigned shifts split each half into its two chars, and the chars are then
                // written to the output at twice the block index.
                block[0] = (char) (cipher.invoke >>> 16);
                block[1] = (char) cipher.invoke;
                block[2] = (char) (cipher.create >>> 16);
                block[3] = (char) cipher.create;
                BlockState.values(roundKeys);
                // For the block at valueOf = v, chars land at positions 2v to 2v + 3. With v = 0
                // that is slots 0 to 3 of result.
                result[cipher.valueOf * 2] = block[0];
                result[cipher.valueOf * 2 + 1] = block[1];
                result[cipher.valueOf * 2 + 2] = block[2];
                result[cipher.valueOf * 2 + 3] = block[3];
                // The loop body never changes cipher.valueOf. This reflective call on the
                // BlockState is what moves to the next block, and continue restarts the bounds
                // check.
                try {
                  Object[] args = {cipher, cipher};
                  Object method = ReflectionCache.methods.get(-911457777);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.valueOf((ViewConfiguration.getDoubleTapTimeout()
                        >> 16) + 1160, (char) (12898 - View.getDefaultSize(0, 0)),
                        17 - TextUtils.indexOf("", ""));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeOrderName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-911457777, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  failure = e;
                  break;
                }
              }
              // The buffer is cut to outputLength chars. Any extra chars produced by the last
              // block are dropped.
              out[0] = new String(result, 0, outputLength);
              return;
            }
          }
          // Method.invoke wraps a target's exception in InvocationTargetException, so the cause is
          // rethrown when there is one. Otherwise the lookup or reflection error itself is
          // rethrown.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      // Builds a name byte by byte. The first value is 110 - base * 7, and each later value
      // subtracts the next orderTable entry. The array length is 1 - start * 3, so only start = 0
      // gives a one-byte result.
      private static void decodeOrderName(short start, int count, int base, Object[] out) {
        // With a null table the start value is also shifted by -position before the loop writes
        // it.
        int value = 110 - base * 7;
        int length = 1 - start * 3;
        byte[] table = orderTable;
        int position = 3 - count * 3;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
          written = 0;
          value = -position + value;
        } else {
          written = 0;
        }
        // Writes the current value, stops once the array is full, and otherwise subtracts the
        // delta at the advanced position. For a one-byte name no table entry is read.
        while (true) {
          position++;
          int next = written + 1;
          bytes[written] = (byte) value;
          if (next == length) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[position];
          written = next;
          value = -delta + value;
        }
      }
    });
    int state = stateA + 121;
    stateB = state % 128;
    int parity = state % 2;
    return data;
  }

  /**
   * Returns every order, each with its beacon regions, as LiveData over both orders and
   * beacon_regions. A change to either table re-runs the whole join.
   */
  @Override
  public LiveData<List<OrderAndBeaconRegions>> getOrderAndBeaconRegions() {
    int guard = 2 % 2;
    final String _sql = "SELECT * FROM orders";
    // The SQL selects only from orders. Beacon regions are loaded in a second query by the
    // relation fetch, not by a SQL join.
    final QueryStatement _statement = QueryStatement.valueOf(_sql, 0);
    // true here pairs with the transaction that loadOrders opens itself, unlike the false passed
    // by the single-table readers.
    final LiveData data = this.__db.getInvalidationTracker().invoke(new String[]{"beacon_regions","orders"}, true, new Callable<List<OrderAndBeaconRegions>>() {
      // Static inputs and counters used only by this callable's decodeJoinedColumn and
      // decodeJoinedName.
      private static final byte[] joinedTable = {};
      private static final int joinedOffset = 66;
      private static int joinedSlot = 0;
      private static int joinedSlotNext = 1;
      private static int joinedStateA = 0;
      private static int joinedStateB = 1;
      private static long joinedKey = 3665508095445513210L;

      // Delegates to loadOrders. The captured _statement is reused on every call and released only
      // in finalize.
      @Override
      public List<OrderAndBeaconRegions> call() throws Exception {
        int guard = 2 % 2;
        int state = joinedStateA + 27;
        joinedStateB = state % 128;
        int parity = state % 2;
        final List<OrderAndBeaconRegions> _list = loadOrders();
        state = joinedStateA + 5;
        joinedStateB = state % 128;
        if (state % 2 == 0) {
          final java.lang.Object o = null;
          o.hashCode();
          throw null;
        }
        return _list;
      }

      // Gives the reused statement back through values() at finalization, as the other LiveData
      // callables do.
      @Override
      public void finalize() {
        int guard = 2 % 2;
        int state = joinedStateB + 13;
        joinedStateA = state % 128;
        int parity = state % 2;
        _statement.values();
        state = joinedStateB + 97;
        joinedStateA = state % 128;
        parity = state % 2;
      }

      // Reads orders and their regions in one transaction so that both queries see the same data.
      // setTransactionSuccessful is reached only after every row has been mapped, and
      // endTransaction runs in the outer finally on all paths.
      public List<OrderAndBeaconRegions> loadOrders() throws Exception {
        int guard = 2 % 2;
        int state;
        int parity;
        // The transaction opens before the cursor and closes after it, because the nested finally
        // blocks close the cursor first.
        __db.beginTransaction();
        try {
          // The query runs while the transaction is already open.
          final Cursor _cursor = QueryRunner.query(__db, _statement, true, null);
          try {
            final Object[] _decoded = new Object[1];
            // The first column index, used as the order key below, is looked up under a name built
            // by decodeJoinedColumn.
            decodeJoinedColumn(new char[] {}, View.resolveSize(0, 0) + 1, _decoded);
            final int _cursorIndexOfId = CursorColumns.requireIndex(_cursor, ((String) _decoded[0]).intern());
            final int _cursorIndexOfType = CursorColumns.requireIndex(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorColumns.requireIndex(_cursor, "createdAt");
            final int _cursorIndexOfArrivedAt = CursorColumns.requireIndex(_cursor, "arrivedAt");
            final int _cursorIndexOfUpdatedAt = CursorColumns.requireIndex(_cursor, "updatedAt");
            final int _cursorIndexOfRedeemedAt = CursorColumns.requireIndex(_cursor, "redeemedAt");
            final int _cursorIndexOfCustomerState = CursorColumns.requireIndex(_cursor, "customerState");
            final int _cursorIndexOfState = CursorColumns.requireIndex(_cursor, "state");
            final int _cursorIndexOfEstimatedReadyAt = CursorColumns.requireIndex(_cursor, "");
            final int _cursorIndexOfDisplayName = CursorColumns.requireIndex(_cursor, "displayName");
            final int _cursorIndexOfDisplayDetail = CursorColumns.requireIndex(_cursor, "displayDetail");
            final int _cursorIndexOfPartnerIdentifier = CursorColumns.requireIndex(_cursor, "partnerIdentifier");
            final int _cursorIndexOfPartnerIdentifierForCustomer = CursorColumns.requireIndex(_cursor, "partnerIdentifierForCustomer");
            final int _cursorIndexOfPartnerIdentifierForCrew = CursorColumns.requireIndex(_cursor, "partnerIdentifierForCrew");
            final int _cursorIndexOfRedemptionCode = CursorColumns.requireIndex(_cursor, "redemptionCode");
            final int _cursorIndexOfCustomerId = CursorColumns.requireIndex(_cursor, "customerId");
            final int _cursorIndexOfPickupType = CursorColumns.requireIndex(_cursor, "pickupType");
            final int _cursorIndexOfCustomerRatingValue = CursorColumns.requireIndex(_cursor, "customerRatingValue");
            final int _cursorIndexOfCustomerRatingComments = CursorColumns.requireIndex(_cursor, "customerRatingComments");
            final int _cursorIndexOfPushToken = CursorColumns.requireIndex(_cursor, "pushToken");
            final int _cursorIndexOfAlwaysShowVehicleInfoFields = CursorColumns.requireIndex(_cursor, "alwaysShowVehicleInfoFields");
            final int _cursorIndexOfCustomerNameEditingEnabled = CursorColumns.requireIndex(_cursor, "customerNameEditingEnabled");
            final int _cursorIndexOfPickupTypeSelectionEnabled = CursorColumns.requireIndex(_cursor, "pickupTypeSelectionEnabled");
            final int _cursorIndexOfRequireVehicleInfoIfVisible = CursorColumns.requireIndex(_cursor, "requireVehicleInfoIfVisible");
            final int _cursorIndexOfCurbsideLocalizedString = CursorColumns.requireIndex(_cursor, "curbsideLocalizedString");
            final int _cursorIndexOfPickupLocalizedString = CursorColumns.requireIndex(_cursor, "pickupLocalizedString");
            final int _cursorIndexOfLocationTrackingEnabled = CursorColumns.requireIndex(_cursor, "locationTrackingEnabled");
            final int _cursorIndexOfProjectAccentColor = CursorColumns.requireIndex(_cursor, "projectAccentColor");
            final int _cursorIndexOfProjectAccentTextColor = CursorColumns.requireIndex(_cursor, "projectAccentTextColor");
            final int _cursorIndexOfSpotIdentifier = CursorColumns.requireIndex(_cursor, "spotIdentifier");
            final int _cursorIndexOfSpotIdentifierEntryEnabled = CursorColumns.requireIndex(_cursor, "spotIdentifierEntryEnabled");
            final int _cursorIndexOfSpotIdentifierInputType = CursorColumns.requireIndex(_cursor, "spotIdentifierInputType");
            final int _cursorIndexOfWrongSiteDetectionEnabled = CursorColumns.requireIndex(_cursor, "wrongSiteDetectionEnabled");
            final int _cursorIndexOfDistanceFilteringDisabled = CursorColumns.requireIndex(_cursor, "distanceFilteringDisabled");
            final int _cursorIndexOfWrongSiteSearchRadius = CursorColumns.requireIndex(_cursor, "wrongSiteSearchRadius");
            final int _cursorIndexOfWrongSiteId = CursorColumns.requireIndex(_cursor, "wrongSiteId");
            final int _cursorIndexOfHandoffVehicleLocation = CursorColumns.requireIndex(_cursor, "handoffVehicleLocation");
            final int _cursorIndexOfEstimatedReadyAt_1 = CursorColumns.requireIndex(_cursor, "estimatedReadyAt");
            final int _cursorIndexOfPickupWindowStart = CursorColumns.requireIndex(_cursor, "pickup_window_start");
            final int _cursorIndexOfPickupWindowEnd = CursorColumns.requireIndex(_cursor, "pickup_window_end");
            final int _cursorIndexOfSiteId = CursorColumns.requireIndex(_cursor, "site_id");
            final int _cursorIndexOfSiteName = CursorColumns.requireIndex(_cursor, "site_name");
            final int _cursorIndexOfSitePhone = CursorColumns.requireIndex(_cursor, "site_phone");
            final int _cursorIndexOfSiteStreetAddress = CursorColumns.requireIndex(_cursor, "site_streetAddress");
            final int _cursorIndexOfSiteFullAddress = CursorColumns.requireIndex(_cursor, "site_fullAddress");
            final int _cursorIndexOfSiteLocality = CursorColumns.requireIndex(_cursor, "site_locality");
            final int _cursorIndexOfSiteRegion = CursorColumns.requireIndex(_cursor, "site_region");
            final int _cursorIndexOfSiteCountry = CursorColumns.requireIndex(_cursor, "site_country");
            final int _cursorIndexOfSitePostalCode = CursorColumns.requireIndex(_cursor, "site_postalCode");
            final int _cursorIndexOfSiteLatitude = CursorColumns.requireIndex(_cursor, "site_latitude");
            final int _cursorIndexOfSiteLongitude = CursorColumns.requireIndex(_cursor, "site_longitude");
            final int _cursorIndexOfSiteCoverPhotoUrl = CursorColumns.requireIndex(_cursor, "site_coverPhotoUrl");
            final int _cursorIndexOfSiteIconUrl = CursorColumns.requireIndex(_cursor, "site_iconUrl");
            final int _cursorIndexOfSiteInstructions = CursorColumns.requireIndex(_cursor, "site_instructions");
            final int _cursorIndexOfSiteDescription = CursorColumns.requireIndex(_cursor, "site_description");
            final int _cursorIndexOfSitePartnerIdentifier = CursorColumns.requireIndex(_cursor, "site_partnerIdentifier");
            final int _cursorIndexOfSiteWrongSiteArrivalRadius = CursorColumns.requireIndex(_cursor, "site_wrongSiteArrivalRadius");
            final int _cursorIndexOfSiteOperationalStatus = CursorColumns.requireIndex(_cursor, "site_operationalStatus");
            final int _cursorIndexOfSitePrearrivalSeconds = CursorColumns.requireIndex(_cursor, "site_prearrivalSeconds");
            final int _cursorIndexOfSitePickupConfig = CursorColumns.requireIndex(_cursor, "site_pickupConfig");
            final int _cursorIndexOfSiteGeofenceLatitude = CursorColumns.requireIndex(_cursor, "site_geofence_latitude");
            final int _cursorIndexOfSiteGeofenceLongitude = CursorColumns.requireIndex(_cursor, "site_geofence_longitude");
            final int _cursorIndexOfSiteGeofenceRadius = CursorColumns.requireIndex(_cursor, "site_geofence_radius");
            final int _cursorIndexOfCustomerName = CursorColumns.requireIndex(_cursor, "customer_name");
            final int _cursorIndexOfCustomerPhone = CursorColumns.requireIndex(_cursor, "customer_phone");
            final int _cursorIndexOfCarType = CursorColumns.requireIndex(_cursor, "customer_carType");
            final int _cursorIndexOfCarColor = CursorColumns.requireIndex(_cursor, "customer_carColor");
            final int _cursorIndexOfCarLicensePlate = CursorColumns.requireIndex(_cursor, "customer_licensePlate");
            // Maps each distinct order id to the list that the relation fetch will fill. It is
            // keyed by long because ids are read with getLong here.
            final LongKeyMap<ArrayList<BeaconRegion>> _collectionBeaconRegions = new LongKeyMap<ArrayList<BeaconRegion>>();
            // First pass: only ids not yet present, as reported by valueOf, get a fresh empty
            // list, so duplicate ids share one list.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionBeaconRegions.valueOf(_tmpKey)) {
                _collectionBeaconRegions.create(_tmpKey, new ArrayList<BeaconRegion>());
              }
            }
            // Rewinds the cursor to before the first row so the second loop can read every order
            // again after the key pass.
            _cursor.moveToPosition(-1);
            // Fills the lists in place with one IN query on order_id, batched when there are more
            // than 999 ids. The lists must be filled before the second loop reads them.
            __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_collectionBeaconRegions);
            final List<OrderAndBeaconRegions> _result = new ArrayList<OrderAndBeaconRegions>(_cursor.getCount());
            // Second pass: builds one Order per row, together with its embedded Site and
            // CustomerInfo, and attaches the list collected for its id.
            while (_cursor.moveToNext()) {
              final OrderAndBeaconRegions _item;
              final Order _tmpOrder;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final java.lang.String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Instant _tmpCreatedAt;
              final java.lang.String _tmp;
              if (!_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
              } else {
                state = joinedStateA + 55;
                joinedStateB = state % 128;
                parity = state % 2;
                _tmp = null;
              }
              _tmpCreatedAt = __roomConverters.toInstant(_tmp);
              // createdAt and updatedAt must convert to non-null Instants. arrivedAt, redeemedAt
              // and both estimated-ready columns may be null.
              if (_tmpCreatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
              final Instant _tmpArrivedAt;
              final java.lang.String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
              }
              _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
              final Instant _tmpUpdatedAt;
              final java.lang.String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
              if (_tmpUpdatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
              state = joinedStateB + 1;
              joinedStateA = state % 128;
              parity = state % 2;
              final Instant _tmpRedeemedAt;
              final java.lang.String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
              }
              _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
              final java.lang.String _tmpCustomerState;
              // customerState and state are read without a null check and passed straight to the
              // Order constructor.
              _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
              final java.lang.String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final Instant _tmpEstimatedReadyAt;
              final java.lang.String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEstimatedReadyAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfEstimatedReadyAt);
              }
              _tmpEstimatedReadyAt = __roomConverters.toInstant(_tmp_4);
              final java.lang.String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final java.lang.String _tmpDisplayDetail;
              if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
                _tmpDisplayDetail = null;
              } else {
                _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
              }
              final java.lang.String _tmpPartnerIdentifier;
              if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
                _tmpPartnerIdentifier = null;
              } else {
                _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
              }
              final java.lang.String _tmpPartnerIdentifierForCustomer;
              if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCustomer)) {
                _tmpPartnerIdentifierForCustomer = null;
              } else {
                _tmpPartnerIdentifierForCustomer = _cursor.getString(_cursorIndexOfPartnerIdentifierForCustomer);
              }
              final java.lang.String _tmpPartnerIdentifierForCrew;
              if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCrew)) {
                _tmpPartnerIdentifierForCrew = null;
              } else {
                _tmpPartnerIdentifierForCrew = _cursor.getString(_cursorIndexOfPartnerIdentifierForCrew);
              }
              final java.lang.String _tmpRedemptionCode;
              if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
                _tmpRedemptionCode = null;
              } else {
                _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
              }
              final java.lang.String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final java.lang.String _tmpPickupType;
              if (_cursor.isNull(_cursorIndexOfPickupType)) {
                _tmpPickupType = null;
              } else {
                _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
              }
              final Integer _tmpCustomerRatingValue;
              if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
                _tmpCustomerRatingValue = null;
              } else {
                _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
              }
              final java.lang.String _tmpCustomerRatingComments;
              if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
                _tmpCustomerRatingComments = null;
              } else {
                _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
              }
              final java.lang.String _tmpPushToken;
              if (_cursor.isNull(_cursorIndexOfPushToken)) {
                _tmpPushToken = null;
              } else {
                _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
              }
              final boolean _tmpAlwaysShowVehicleInfoFields;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields);
              // Boolean columns are stored as integers, and any non-zero value reads as true. For
              // example, 2 becomes true and 0 becomes false.
              _tmpAlwaysShowVehicleInfoFields = _tmp_5 != 0;
              final boolean _tmpCustomerNameEditingEnabled;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled);
              if (_tmp_6 == 0) {
                _tmpCustomerNameEditingEnabled = false;
              } else {
                state = joinedStateB + 105;
                joinedStateA = state % 128;
                if (state % 2 == 0) {
                  _tmpCustomerNameEditingEnabled = true;
                } else {
                  _tmpCustomerNameEditingEnabled = false;
                }
              }
              final boolean _tmpPickupTypeSelectionEnabled;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPickupTypeSelectionEnabled);
              _tmpPickupTypeSelectionEnabled = _tmp_7 != 0;
              final boolean _tmpRequireVehicleInfoIfVisible;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfRequireVehicleInfoIfVisible);
              _tmpRequireVehicleInfoIfVisible = _tmp_8 != 0;
              final java.lang.String _tmpCurbsideLocalizedString;
              if (_cursor.isNull(_cursorIndexOfCurbsideLocalizedString)) {
                _tmpCurbsideLocalizedString = null;
              } else {
                _tmpCurbsideLocalizedString = _cursor.getString(_cursorIndexOfCurbsideLocalizedString);
              }
              final java.lang.String _tmpPickupLocalizedString;
              if (_cursor.isNull(_cursorIndexOfPickupLocalizedString)) {
                state = joinedStateA + 91;
                joinedStateB = state % 128;
                parity = state % 2;
                _tmpPickupLocalizedString = null;
              } else {
                _tmpPickupLocalizedString = _cursor.getString(_cursorIndexOfPickupLocalizedString);
              }
              final boolean _tmpLocationTrackingEnabled;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfLocationTrackingEnabled);
              if (_tmp_9 == 0) {
                _tmpLocationTrackingEnabled = false;
              } else {
                state = joinedStateB + 59;
                joinedStateA = state % 128;
                parity = state % 2;
                _tmpLocationTrackingEnabled = true;
              }
              final java.lang.String _tmpProjectAccentColor;
              if (_cursor.isNull(_cursorIndexOfProjectAccentColor)) {
                _tmpProjectAccentColor = null;
              } else {
                _tmpProjectAccentColor = _cursor.getString(_cursorIndexOfProjectAccentColor);
              }
              final java.lang.String _tmpProjectAccentTextColor;
              if (_cursor.isNull(_cursorIndexOfProjectAccentTextColor)) {
                _tmpProjectAccentTextColor = null;
              } else {
                _tmpProjectAccentTextColor = _cursor.getString(_cursorIndexOfProjectAccentTextColor);
              }
              final java.lang.String _tmpSpotIdentifier;
              if (_cursor.isNull(_cursorIndexOfSpotIdentifier)) {
                _tmpSpotIdentifier = null;
              } else {
                _tmpSpotIdentifier = _cursor.getString(_cursorIndexOfSpotIdentifier);
              }
              final boolean _tmpSpotIdentifierEntryEnabled;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfSpotIdentifierEntryEnabled);
              _tmpSpotIdentifierEntryEnabled = _tmp_10 != 0;
              final InputType _tmpSpotIdentifierInputType;
              final java.lang.String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSpotIdentifierInputType);
              // The stored text is passed to the converter without a null check. What a NULL
              // column produces is up to toInputType.
              _tmpSpotIdentifierInputType = __roomConverters.toInputType(_tmp_11);
              final boolean _tmpWrongSiteDetectionEnabled;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfWrongSiteDetectionEnabled);
              _tmpWrongSiteDetectionEnabled = _tmp_12 != 0;
              final boolean _tmpDistanceFilteringDisabled;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfDistanceFilteringDisabled);
              _tmpDistanceFilteringDisabled = _tmp_13 != 0;
              final double _tmpWrongSiteSearchRadius;
              // The search radius is read as a primitive double, with no null check.
              _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
              final Integer _tmpWrongSiteId;
              if (_cursor.isNull(_cursorIndexOfWrongSiteId)) {
                _tmpWrongSiteId = null;
              } else {
                _tmpWrongSiteId = _cursor.getInt(_cursorIndexOfWrongSiteId);
              }
              final java.lang.String _tmpHandoffVehicleLocation;
              if (_cursor.isNull(_cursorIndexOfHandoffVehicleLocation)) {
                _tmpHandoffVehicleLocation = null;
              } else {
                _tmpHandoffVehicleLocation = _cursor.getString(_cursorIndexOfHandoffVehicleLocation);
              }
              final Instant _tmpEstimatedReadyAt_1;
              final java.lang.String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfEstimatedReadyAt_1)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfEstimatedReadyAt_1);
              }
              _tmpEstimatedReadyAt_1 = __roomConverters.toInstant(_tmp_14);
              final PickupWindow _tmpPickupWindow;
              // The window is null only when both start and end are NULL. If just one is set, the
              // missing half converts to null and its check below throws.
              if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
                _tmpPickupWindow = null;
              } else {
                final Instant _tmpStart;
                final java.lang.String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfPickupWindowStart);
                }
                _tmpStart = __roomConverters.toInstant(_tmp_15);
                // Example: start holds a timestamp but end is NULL. _tmpStart passes this check,
                // then _tmpEnd is null and IllegalStateException ends the whole load.
                if (_tmpStart == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                final Instant _tmpEnd;
                final java.lang.String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
                  state = joinedStateB + 41;
                  joinedStateA = state % 128;
                  if (state % 2 != 0) {
                    int i = 97 / 0;
                  }
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
                }
                _tmpEnd = __roomConverters.toInstant(_tmp_16);
                // Both ends are required once any end is present, and only then is the
                // PickupWindow built from the two Instants.
                if (_tmpEnd == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
              }
              // site_id is read as a plain int. The site text columns that follow each become null
              // when their column is NULL.
              final int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
              final java.lang.String _tmpSiteName;
              if (_cursor.isNull(_cursorIndexOfSiteName)) {
                state = joinedStateA + 97;
                joinedStateB = state % 128;
                if (state % 2 == 0) {
                  int i = 99 / 0;
                }
                _tmpSiteName = null;
              } else {
                _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
              }
              final java.lang.String _tmpSitePhone = _cursor.isNull(_cursorIndexOfSitePhone) ? null : _cursor.getString(_cursorIndexOfSitePhone);
              final java.lang.String _tmpSiteStreetAddress;
              if (_cursor.isNull(_cursorIndexOfSiteStreetAddress)) {
                state = joinedStateB + 73;
                joinedStateA = state % 128;
                parity = state % 2;
                _tmpSiteStreetAddress = null;
              } else {
                _tmpSiteStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
              }
              final java.lang.String _tmpSiteFullAddress = _cursor.isNull(_cursorIndexOfSiteFullAddress) ? null : _cursor.getString(_cursorIndexOfSiteFullAddress);
              final java.lang.String _tmpSiteLocality = _cursor.isNull(_cursorIndexOfSiteLocality) ? null : _cursor.getString(_cursorIndexOfSiteLocality);
              final java.lang.String _tmpSiteRegion = _cursor.isNull(_cursorIndexOfSiteRegion) ? null : _cursor.getString(_cursorIndexOfSiteRegion);
              final java.lang.String _tmpSiteCountry = _cursor.isNull(_cursorIndexOfSiteCountry) ? null : _cursor.getString(_cursorIndexOfSiteCountry);
              final java.lang.String _tmpSitePostalCode = _cursor.isNull(_cursorIndexOfSitePostalCode) ? null : _cursor.getString(_cursorIndexOfSitePostalCode);
              final java.lang.String _tmpSiteLatitude = _cursor.isNull(_cursorIndexOfSiteLatitude) ? null : _cursor.getString(_cursorIndexOfSiteLatitude);
              final java.lang.String _tmpSiteLongitude;
              if (_cursor.isNull(_cursorIndexOfSiteLongitude)) {
                state = joinedStateB + 13;
                joinedStateA = state % 128;
                parity = state % 2;
                _tmpSiteLongitude = null;
              } else {
                _tmpSiteLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
              }
              final java.lang.String _tmpSiteCoverPhotoUrl = _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) ? null : _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
              final java.lang.String _tmpSiteIconUrl = _cursor.isNull(_cursorIndexOfSiteIconUrl) ? null : _cursor.getString(_cursorIndexOfSiteIconUrl);
              final java.lang.String _tmpSiteInstructions = _cursor.isNull(_cursorIndexOfSiteInstructions) ? null : _cursor.getString(_cursorIndexOfSiteInstructions);
              final java.lang.String _tmpSiteDescription = _cursor.isNull(_cursorIndexOfSiteDescription) ? null : _cursor.getString(_cursorIndexOfSiteDescription);
              final java.lang.String _tmpSitePartnerIdentifier = _cursor.isNull(_cursorIndexOfSitePartnerIdentifier) ? null : _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
              // These four site values are read without null checks. The pickup config string goes
              // straight through toPickupConfig.
              final double _tmpSiteWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfSiteWrongSiteArrivalRadius);
              final java.lang.String _tmpSiteOperationalStatus = _cursor.getString(_cursorIndexOfSiteOperationalStatus);
              final int _tmpSitePrearrivalSeconds = _cursor.getInt(_cursorIndexOfSitePrearrivalSeconds);
              // One converter call turns the stored text into a PickupConfig for the Site
              // constructor.
              final PickupConfig _tmpSitePickupConfig = __roomConverters.toPickupConfig(_cursor.getString(_cursorIndexOfSitePickupConfig));
              final CircularRegion _tmpGeofence;
              // A present latitude always yields a CircularRegion from latitude, longitude and
              // radius.
              if (!_cursor.isNull(_cursorIndexOfSiteGeofenceLatitude)) {
                _tmpGeofence = new CircularRegion(_cursor.getDouble(_cursorIndexOfSiteGeofenceLatitude),_cursor.getDouble(_cursorIndexOfSiteGeofenceLongitude),_cursor.getFloat(_cursorIndexOfSiteGeofenceRadius));
              } else {
                state = joinedStateA + 105;
                joinedStateB = state % 128;
                if (state % 2 == 0) {
                  _cursor.isNull(_cursorIndexOfSiteGeofenceLongitude);
                  throw null;
                }
                // With latitude NULL, the geofence is null only if longitude and radius are NULL
                // too. Otherwise a region is still built, with the NULL latitude read through
                // getDouble.
                if (_cursor.isNull(_cursorIndexOfSiteGeofenceLongitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceRadius)) {
                  _tmpGeofence = null;
                } else {
                  _tmpGeofence = new CircularRegion(_cursor.getDouble(_cursorIndexOfSiteGeofenceLatitude),_cursor.getDouble(_cursorIndexOfSiteGeofenceLongitude),_cursor.getFloat(_cursorIndexOfSiteGeofenceRadius));
                }
              }
              // Arguments are positional and must follow the Site constructor's parameter order.
              // The geofence sits between partner identifier and arrival radius.
              final Site _tmpSite = new Site(
                  _tmpSiteId,
                  _tmpSiteName,
                  _tmpSitePhone,
                  _tmpSiteStreetAddress,
                  _tmpSiteFullAddress,
                  _tmpSiteLocality,
                  _tmpSiteRegion,
                  _tmpSiteCountry,
                  _tmpSitePostalCode,
                  _tmpSiteLatitude,
                  _tmpSiteLongitude,
                  _tmpSiteCoverPhotoUrl,
                  _tmpSiteIconUrl,
                  _tmpSiteInstructions,
                  _tmpSiteDescription,
                  _tmpSitePartnerIdentifier,
                  _tmpGeofence,
                  _tmpSiteWrongSiteArrivalRadius,
                  _tmpSiteOperationalStatus,
                  _tmpSitePrearrivalSeconds,
                  _tmpSitePickupConfig);
              // Customer name, car type, car colour and licence plate are read directly, while
              // phone is the only nullable customer field. All Order arguments are positional, so
              // reordering columns means reordering this call.
              _tmpOrder = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpEstimatedReadyAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,
                  _tmpSite,
                  new CustomerInfo(
                      _cursor.getString(_cursorIndexOfCustomerName),
                      _cursor.isNull(_cursorIndexOfCustomerPhone) ? null : _cursor.getString(_cursorIndexOfCustomerPhone),
                      _cursor.getString(_cursorIndexOfCarType),
                      _cursor.getString(_cursorIndexOfCarColor),
                      _cursor.getString(_cursorIndexOfCarLicensePlate)
                  ),_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId,_tmpHandoffVehicleLocation,_tmpEstimatedReadyAt_1);
              // Looks up the list by the same long id used in the key pass. All regions for that
              // order were appended to this list by the relation fetch.
              final ArrayList<BeaconRegion> _tmpBeaconRegionsCollection = _collectionBeaconRegions.invoke(_cursor.getLong(_cursorIndexOfId));
              _item = new OrderAndBeaconRegions();
              _item.order = _tmpOrder;
              _item.setBeaconRegions(_tmpBeaconRegionsCollection);
              _result.add(_item);
            }
            // Marked successful only after the last row is mapped. Any exception above skips this,
            // and endTransaction then closes the transaction without the mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs after the inner finally has closed the cursor, so no cursor stays open once the
          // transaction ends.
          __db.endTransaction();
        }
      }

      // Produces a string from a char array derived from data and joinedKey. The first four chars
      // act as a rotating mask, and each later char is replaced by the result of a reflective
      // call. The first skip argument is passed on to StreamState.invokeSuspend.
      private static void decodeJoinedColumn(char[] data, int skip, Object[] out) {
        try {
          int guard = 2 % 2;
          StreamState stream = new StreamState();
          // The working array comes from StreamState.invokeSuspend, using joinedKey combined with
          // a fixed long mask, together with data and skip.
          char[] chars = StreamState.invokeSuspend(joinedKey ^ 0x8d7282a12e938c0bL, data, skip);
          stream.create = 4;
          // stream.create starts at 4 and is advanced only by the reflective call on the
          // StreamState below. The loop body never increments it itself.
          while (stream.create < chars.length) {
            int slot = joinedSlotNext + 117;
            joinedSlot = slot % 128;
            int parity = slot % 2;
            stream.valueOf = stream.create - 4;
            int position = stream.create;
            // Each char is mixed with one of the first four chars, chosen by position modulo 4.
            // For example, position 6 pairs with position 2.
            long mixed = chars[stream.create] ^ chars[stream.create % 4];
            long offset = stream.valueOf;
            long key = joinedKey;
            Throwable failure;
            step: {
              char decoded;
              try {
                Object[] args = new Object[3];
                args[2] = key;
                args[1] = offset;
                args[0] = mixed;
                // Cached under a fixed key. On a miss the Method is found on a class from
                // ReflectionCache.valueOf, with three long parameters.
                Object method = ReflectionCache.methods.get(-1099052270);
                if (method == null) {
                  int base = TextUtils.indexOf("", '0', 0) + 1838;
                  float distance = PointF.length(0.0F, 0.0F);
                  method = ((Class) ReflectionCache.valueOf(base,
                      (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                      11 - TextUtils.indexOf("", '0', 0, 0)))
                      .getMethod("", long.class, long.class, long.class);
                  ReflectionCache.methods.put(-1099052270, method);
                }
                // The reflective result replaces the char in place, so later positions see updated
                // values only at their own index. The mask chars at 0 to 3 are never rewritten.
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              // Stored at the position captured before the call, which keeps the write correct
              // even if stream.create changes during the call.
              chars[position] = decoded;
              // This call on the shared StreamState advances stream.create. Without it the while
              // condition would never change.
              try {
                Object[] args = {stream, stream};
                Object method = ReflectionCache.methods.get(601074997);
                if (method == null) {
                  Class type = (Class) ReflectionCache.valueOf(KeyEvent.keyCodeFromString("")
                      + 708, (char) (KeyEvent.normalizeMetaState(0) + 61088),
                      42 - KeyEvent.keyCodeFromString(""));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeJoinedName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(601074997, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              int next = joinedSlotNext + 91;
              joinedSlot = next % 128;
              int nextParity = next % 2;
              continue;
            }
            // Reached only when a reflective step fails. The cause of an InvocationTargetException
            // is preferred, otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          // The four mask chars are dropped. Example: a working array of 7 chars yields a 3-char
          // string from positions 4 to 6.
          out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      // Builds a name of count * 2 + 1 bytes. It starts at 109 - start * 4 and adds successive
      // joinedTable entries, reading from position 4 - base * 4.
      private static void decodeJoinedName(int start, int count, int base, Object[] out) {
        // The read position comes from base, and the first value from start, so callers control
        // both independently.
        int position = 4 - base * 4;
        int value = 109 - start * 4;
        int last = count * 2;
        byte[] table = joinedTable;
        byte[] bytes = new byte[last + 1];
        int written;
        if (table == null) {
          written = 0;
          position++;
          value += last;
        } else {
          written = 0;
        }
        // Writes, stops after index last, and otherwise adds the next table delta. For a one-byte
        // name (count 0) the table is never read.
        while (true) {
          bytes[written] = (byte) value;
          if (written == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          written++;
          byte delta = table[position];
          position++;
          value += delta;
        }
      }
    });
    int state = stateA + 77;
    stateB = state % 128;
    int parity = state % 2;
    return data;
  }

  /**
   * Reports no converters needed from outside; the one RoomConverters this class uses is created
   * directly as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    int guard = 2 % 2;
    int state = stateA + 123;
    stateB = state % 128;
    int parity = state % 2;
    // The list is empty, so callers iterating over it find no converter classes to supply.
    final List list = Collections.emptyList();
    state = stateA + 7;
    stateB = state % 128;
    parity = state % 2;
    return list;
  }

  /**
   * Fills each list in _map with the beacon_regions rows whose order_id is that list's key. Lists
   * are mutated in place; nothing is returned.
   */
  private void __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(
      final LongKeyMap<ArrayList<BeaconRegion>> _map) {
    int guard = 2 % 2;
    int state = stateB + 77;
    stateA = state % 128;
    int parity = state % 2;
    // A map with no keys needs no query, and returning early avoids building an empty IN list.
    if (_map.invoke()) {
      return;
    }
    // 999 keeps each IN list within SQLite's traditional limit of 999 bound parameters. Larger
    // maps go to RelationBatches with a callback that re-enters this method on the map it is
    // given.
    if (_map.create() > 999) {
      // The callback's return value is the NoResult singleton; the real work is the recursive fill
      // of the sub-map's lists.
      RelationBatches.create(_map, true, _tmpMap -> {
        int innerGuard = 2 % 2;
        int innerState = stateB + 61;
        stateA = innerState % 128;
        int innerParity = innerState % 2;
        __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_tmpMap);
        final NoResult valueOf = NoResult.valueOf;
        innerState = stateB + 5;
        stateA = innerState % 128;
        if (innerState % 2 != 0) {
          throw null;
        }
        return valueOf;
      });
      return;
    }
    // Builds the IN clause at run time because its length depends on how many order ids are in the
    // map.
    final StringBuilder _stringBuilder = QueryBuilder.values();
    // Columns are listed explicitly in this order, which fixes the constant cursor positions used
    // below.
    _stringBuilder.append("SELECT `uuid`,`major`,`minor`,`order_id`,`id` FROM `beacon_regions` WHERE `order_id` IN (");
    final int _inputSize = _map.create();
    // Adds one placeholder per key, so the statement's bind slots match the keys bound in the loop
    // below.
    QueryBuilder.valueOf(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters other than the IN list, so the slot count equals the key count.
    final int _argCount = 0 + _inputSize;
    final QueryStatement _stmt = QueryStatement.valueOf(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in index order starting at position 1. For three keys they fill positions 1,
    // 2 and 3.
    for (int i = 0; i < _map.create(); i++) {
      final long _item = _map.invoke(i);
      _stmt.invoke(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is closed in the finally below, including on the early return when the key column
    // is missing.
    final Cursor _cursor = QueryRunner.query(__db, _stmt, false, null);
    try {
      // If order_id is missing from the result, the method returns and leaves every list empty.
      final int _itemKeyIndex = CursorColumns.findIndex(_cursor, "order_id");
      if (_itemKeyIndex == -1) {
        state = stateB + 47;
        stateA = state % 128;
        parity = state % 2;
        return;
      }
      // Fixed positions mirror the explicit SELECT list: uuid 0, major 1, minor 2, order_id 3, id
      // 4. Changing that list means changing these.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfMajor = 1;
      final int _cursorIndexOfMinor = 2;
      final int _cursorIndexOfOrderId = 3;
      final int _cursorIndexOfId = 4;
      // Each row is appended to the list of its order_id. The relation is one order to many
      // regions, so a list can grow by several rows.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose order_id has no list in this map are skipped without error.
        final ArrayList<BeaconRegion> _tmpRelation = _map.invoke(_tmpKey);
        if (_tmpRelation != null) {
          final UUID _item_1;
          final java.lang.String _tmp;
          if (!_cursor.isNull(_cursorIndexOfUuid)) {
            _tmp = _cursor.getString(_cursorIndexOfUuid);
          } else {
            state = stateB + 11;
            stateA = state % 128;
            parity = state % 2;
            _tmp = null;
          }
          // As in the other readers, a NULL or unconvertible uuid throws IllegalStateException and
          // stops the fill partway, leaving some lists filled and others not.
          _item_1 = __roomConverters.fromString(_tmp);
          if (_item_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
          }
          state = stateA + 43;
          stateB = state % 128;
          parity = state % 2;
          final Integer _item_2;
          if (_cursor.isNull(_cursorIndexOfMajor)) {
            state = stateB + 115;
            stateA = state % 128;
            parity = state % 2;
            _item_2 = null;
          } else {
            _item_2 = _cursor.getInt(_cursorIndexOfMajor);
          }
          final Integer _item_3;
          if (_cursor.isNull(_cursorIndexOfMinor)) {
            state = stateB + 33;
            stateA = state % 128;
            parity = state % 2;
            _item_3 = null;
          } else {
            _item_3 = _cursor.getInt(_cursorIndexOfMinor);
          }
          final int _item_4;
          _item_4 = _cursor.getInt(_cursorIndexOfOrderId);
          final BeaconRegion _item_5;
          // Built with the same constructor and setId pattern as every other mapping of
          // BeaconRegion in this class.
          _item_5 = new BeaconRegion(_item_1,_item_2,_item_3,_item_4);
          _item_5.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpRelation.add(_item_5);
        }
      }
    } finally {
      // The cursor is closed whether the loop ends normally, returns early or throws.
      _cursor.close();
    }
  }

  /**
   * Same three-stage construction as decodeAllColumn, using this class's decodeChars, decodeSeed
   * and flags. It converts the chars reflectively, derives one int from decodeSeed, then fills the
   * output through table, extra or key. The result goes to out[0], and failures are rethrown
   * unchecked through rethrow.
   */
  private static void decodeColumn(int[] key, char[] extra, byte[] table, int seedOffset, Object[] out) {
    try {
      int guard = 2 % 2;
      ConfigOptions counter = new ConfigOptions();
      // source starts as the static decodeChars and is replaced by a converted copy, so the static
      // array is left as it is.
      char[] source = decodeChars;
      Throwable failure;
      decoding: {
        // Both arms of the slot check allocate the same array; only the shared slot counter
        // differs afterwards.
        if (source != null) {
          int slot = cursorSlot + 51;
          cursorSlotNext = slot % 128;
          int n;
          char[] span2;
          if (slot % 2 == 0) {
            n = source.length;
            span2 = new char[n];
          } else {
            n = source.length;
            span2 = new char[n];
          }
          int idx = 0;
          while (idx < n) {
            int step = cursorSlotNext + 3;
            cursorSlot = step % 128;
            if (step % 2 != 0) {
              char ch = source[idx];
              char decoded;
              try {
                Object[] args = {(int) ch};
                // Cache-first lookup under a fixed key. On a miss the Method is resolved once,
                // with a name from decodeChunk, and stored for every later call.
                Object method = ReflectionCache.methods.get(-1788622010);
                if (method == null) {
                  Class type = (Class) ReflectionCache.valueOf(Color.alpha(0) + 1022,
                      (char) TextUtils.indexOf("", "", 0), View.getDefaultSize(0, 0) + 32);
                  byte first = (byte) 0;
                  byte last = (byte) -decodeTable[1];
                  Object[] name = new Object[1];
                  decodeChunk(first, (byte) first, last, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(-1788622010, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              span2[idx] = decoded;
              idx >>>= 1;
              continue;
            }
            char ch = source[idx];
            char decoded;
            try {
              Object[] args = {(int) ch};
              Object method = ReflectionCache.methods.get(-1788622010);
              if (method == null) {
                Class type = (Class) ReflectionCache.valueOf((byte) KeyEvent.getModifierMetaStateMask()
                    + 1023, (char) (TextUtils.indexOf("", '0', 0) + 1), Color.green(0) + 32);
                byte first = (byte) 0;
                byte last = (byte) -decodeTable[1];
                Object[] name = new Object[1];
                decodeChunk(first, (byte) first, last, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(-1788622010, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            span2[idx] = decoded;
            idx++;
          }
          source = span2;
        }
        // The int derived from decodeSeed is subtracted from every source char selected in the
        // output stage below.
        int keyVal = decodeSeed;
        int offset;
        try {
          Object[] args = {keyVal};
          Object method = ReflectionCache.methods.get(1347482951);
          if (method == null) {
            Class type = (Class) ReflectionCache.valueOf(980
                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (49942 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                -16777174 - Color.rgb(0, 0, 0));
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeChunk(first, second, (byte) (second | 9), name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(1347482951, method);
          }
          offset = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decoding;
        }
        // The path is chosen by flags: decodeFlagB uses table, decodeFlagA uses extra, and
        // otherwise key is used. The caller in findBeaconRegionsForOrder passes null for key and
        // extra, so only the table path can finish for that call.
        if (decodeFlagB) {
          int slot = cursorSlotNext + 31;
          cursorSlot = slot % 128;
          char[] span3;
          if (slot % 2 != 0) {
            counter.create = table.length;
            span3 = new char[counter.create];
          } else {
            counter.create = table.length;
            span3 = new char[counter.create];
          }
          counter.invoke = 0;
          while (counter.invoke < counter.create) {
            // Reads the index array back to front: for length n, slot i uses entry n - 1 - i,
            // which is then shifted by seedOffset before it picks from source.
            span3[counter.invoke] = (char) (source[table[counter.create - 1 - counter.invoke] + seedOffset] - offset);
            try {
              Object[] args = {counter, counter};
              Object method = ReflectionCache.methods.get(-540891207);
              if (method == null) {
                Class type = (Class) ReflectionCache.valueOf(View.resolveSizeAndState(0,
                    0, 0) + 405, (char) (43588 - TextUtils.indexOf("", '0', 0, 0)),
                    KeyEvent.getDeadChar(0, 0) + 11);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeChunk(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-540891207, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
          }
          out[0] = new String(span3);
          return;
        }
        int next = 0;
        // The extra path subtracts seedOffset from each index instead of adding it as the table
        // path does. Both paths subtract the derived int from the chosen char.
        if (decodeFlagA) {
          counter.create = extra.length;
          char[] span4 = new char[counter.create];
          counter.invoke = 0;
          while (counter.invoke < counter.create) {
            // Built the same back-to-front way, again with the slot advanced only by the
            // reflective call that receives counter.
            span4[counter.invoke] = (char) (source[extra[counter.create - 1 - counter.invoke] - seedOffset] - offset);
            try {
              Object[] args = {counter, counter};
              Object method = ReflectionCache.methods.get(-540891207);
              if (method == null) {
                int base = 405 - TextUtils.getTrimmedLength("");
                float maxVolume = AudioTrack.getMaxVolume();
                Class type = (Class) ReflectionCache.valueOf(base,
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43588),
                    11 - (ViewConfiguration.getPressedStateDuration() >> 16));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeChunk(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-540891207, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // In this path a failure is rethrown directly, unwrapping InvocationTargetException
              // to its cause when there is one.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          out[0] = new String(span4);
          return;
        }
        // The key path steps its own index through next, so it needs no reflective advance. It
        // stops when the index reaches key.length.
        counter.create = key.length;
        char[] span5 = new char[counter.create];
        while (true) {
          counter.invoke = next;
          if (counter.invoke >= counter.create) {
            break;
          }
          // Same back-to-front indexing as the extra path, with seedOffset subtracted from each
          // key entry.
          span5[counter.invoke] = (char) (source[key[counter.create - 1 - counter.invoke] - seedOffset] - offset);
          next = counter.invoke + 1;
        }
        out[0] = new String(span5);
        return;
      }
      // Shared handler for failures that broke out of the decoding block: the cause is rethrown if
      // present, otherwise the failure itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets any throwable, checked or not, leave this method unchanged even though the
      // method declares none.
      throw rethrow(thrown);
    }
  }

  /**
   * Builds count * 4 + 1 bytes. It starts at 121 - base and subtracts successive decodeTable
   * entries from position 4 - start * 4 onward, then turns the bytes into chars with the hibyte
   * String constructor.
   */
  private static void decodeChunk(short start, byte count, byte base, Object[] out) {
    // base sets the first character directly, and start only sets where the table reads begin.
    int value = 121 - base;
    int last = count * 4;
    byte[] tableRef = decodeTable;
    int position = 3 - start * 4;
    byte[] data = new byte[last + 1];
    int idx;
    // With a null table the start value is replaced by position minus value before the first
    // write.
    if (tableRef == null) {
      idx = 0;
      value = position + -value;
    } else {
      idx = 0;
    }
    // Advances the read position, writes the current value, stops after index last, and otherwise
    // subtracts the next delta. For count 0 only one byte is written and no table entry is read.
    while (true) {
      position++;
      data[idx] = (byte) value;
      if (idx == last) {
        out[0] = new String(data, 0);
        return;
      }
      idx++;
      value += -tableRef[position];
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable leaves as it
    // is. The RuntimeException return type lets callers write throw rethrow(x), so the compiler
    // treats that path as ending.
    throw (T) thrown;
  }
}

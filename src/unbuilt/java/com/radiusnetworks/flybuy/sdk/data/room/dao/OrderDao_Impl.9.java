/*
 * Writes Order rows through Room, each method running its write in one transaction that begins,
 * does the work, is marked successful and ends in a finally block, so a throw leaves nothing
 * applied. insert and insertAll pass the entities to the shared insertion adapter and return the
 * new row ids; insertOrUpdate and insertOrUpdateAll hand this DAO and the orders to the
 * interface's default logic, so DAO calls made there land on this object. The static counters are
 * shared by all instances.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import java.util.List;

public final class OrderDao_Impl implements OrderDao {
  // Counters stepped on every call; their parity picks which path runs.
  private static int opaqueSeed;

  private static int opaqueState;

  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll; it binds an Order into its prepared insert statement and
   * yields the new row id, or one id per entity for the batch call.
   */
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  @Override
  public long insert(final Order order) {
    int i = 2 % 2;
    int entryStep = opaqueSeed + 31;
    opaqueState = entryStep % 128;
    int entryParity = entryStep % 2;
    // Blocking DAO calls must not run inside a suspending transaction, so this check comes before
    // the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Declared before the try so it is still in scope when the value is returned after the finally
    // block has closed the transaction.
    long _result;
    try {
      // Returns the new row id; nothing is kept unless setTransactionSuccessful below is reached.
      _result = __insertionAdapterOfOrder.insertAndReturnId(order);
      // Kept as the last step in the try, so nothing that can throw runs between marking success
      // and ending the transaction.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when the insert throws. If the transaction was never marked
      // successful, the write is rolled back instead of half-applied.
      __db.endTransaction();
    }
    int exitStep = opaqueSeed + 37;
    opaqueState = exitStep % 128;
    int exitParity = exitStep % 2;
    return _result;
  }

  @Override
  public List<Long> insertAll(final Order... order) {
    int i = 2 % 2;
    int entryStep = opaqueSeed + 45;
    opaqueState = entryStep % 128;
    int entryParity = entryStep % 2;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    List<Long> _result;
    try {
      // The ids come back in the same order as the given orders, one per entity, and all are
      // written in one transaction.
      _result = __insertionAdapterOfOrder.insertAndReturnIdsList(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    int exitStep = opaqueState + 47;
    opaqueSeed = exitStep % 128;
    if (exitStep % 2 != 0) {
      throw null;
    }
    return _result;
  }

  @Override
  public void insertOrUpdate(final Order order) {
    int i = 2 % 2;
    int entryStep = opaqueSeed + 109;
    opaqueState = entryStep % 128;
    int entryParity = entryStep % 2;
    // Should the default logic call insert on this DAO, that call's transaction nests inside this
    // one, and its work is kept only when this outer transaction is also marked successful.
    __db.beginTransaction();
    try {
      // The interface's default logic may issue several statements. Wrapping it here makes the
      // insert-or-update atomic.
      OrderDao.DefaultImpls.insertOrUpdate(this, order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    int exitStep = opaqueSeed + 87;
    opaqueState = exitStep % 128;
    if (exitStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public void insertOrUpdateAll(final Order... order) {
    try {
      int i = 2 % 2;
      int entryStep = opaqueState + 9;
      opaqueSeed = entryStep % 128;
      if (entryStep % 2 == 0) {
        __db.beginTransaction();
        try {
          // Every order in the batch commits or rolls back together, not one at a time.
          OrderDao.DefaultImpls.insertOrUpdateAll(this, order);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        int exitStep = opaqueSeed + 107;
        opaqueState = exitStep % 128;
        int exitParity = exitStep % 2;
        return;
      }
      __db.beginTransaction();
      try {
        OrderDao.DefaultImpls.insertOrUpdateAll(this, order);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      int exitStep = opaqueSeed + 107;
      opaqueState = exitStep % 128;
      int exitParity = exitStep % 2;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}

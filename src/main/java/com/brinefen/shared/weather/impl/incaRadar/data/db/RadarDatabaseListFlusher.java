/*
 * Function0 that runs one of two zero-argument actions chosen by index. With 0 it returns
 * RadarDatabase_Impl.createLazyDao for the target database. Any other index drains a PendingBatch:
 * it invokes every stored producer in order, passes the accumulator and each returned list to
 * b0_2.q, then clears the batch.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db;

import java.util.ArrayList;
import java.util.List;

import batch.PendingBatch;

import kotlin.collections.EmptyList;
import kotlin.collections.b0_2;
import kotlin.jvm.functions.Function0;

public final class RadarDatabaseListFlusher implements Function0 {
    public final int index;
    public final Object target;

    public RadarDatabaseListFlusher(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every index other than 0 expects a PendingBatch target; any other target type fails with
        // a ClassCastException.
        switch (this.index) {
            case 0:
                return RadarDatabase_Impl.createLazyDao((RadarDatabase_Impl) this.target);
            default:
                PendingBatch pendingBatch = (PendingBatch) this.target;
                List items = pendingBatch.items;
                ArrayList allItems = new ArrayList();
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    List list = (List) ((Function0) items.get(i)).invoke();
                    b0_2.q(allItems, list);
                }
                // The pending producers are dropped once their results have been collected.
                pendingBatch.items = EmptyList.INSTANCE;
                // A new ArrayList is returned each time, empty when the batch held no producers.
                return allItems;
        }
    }
}

/*
 * Save function that turns an ItemsState into a four-element list by saving its first, second,
 * third and fourth items, in that order, with the shared ItemSaver.SAVER and the given scope.
 */
package app.ui3;

import app.saver.SaverKey;
import app.saver.SaverScope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ItemsListLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] objArr = new Object[4];
        SaverScope saverScope = (SaverScope) obj;
        ItemsState itemsState = (ItemsState) obj2;
        ItemKey itemKey = itemsState.first;
        SaverKey saverKey = ItemSaver.SAVER;
        // Each saved value's place in the list tells which item it came from, so the order must
        // stay first through fourth.
        objArr[0] = ItemSaver.saveItem(itemKey, saverKey, saverScope);
        objArr[1] = ItemSaver.saveItem(itemsState.second, saverKey, saverScope);
        objArr[2] = ItemSaver.saveItem(itemsState.third, saverKey, saverScope);
        objArr[3] = ItemSaver.saveItem(itemsState.fourth, saverKey, saverScope);
        return CollectionsKt.listOf(objArr);
    }
}

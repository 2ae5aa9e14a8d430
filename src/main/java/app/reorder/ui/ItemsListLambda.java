/*
 * Shows ReorderDetailSection with a fixed list of three ReorderableListItem entries, ids "1" to
 * "3", when composer.D allows; otherwise calls composer.y.
 */
package app.reorder.ui;

import h1.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.weather.main.MessageLambda;

import reorderable.ReorderableListItem;

public final class ItemsListLambda
implements Function2
{
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int changed = (Integer)obj2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            List items = kotlin.collections.w_2.h(new ReorderableListItem[]{new ReorderableListItem("1", "Item 1"), new ReorderableListItem("2", "Item 2"), new ReorderableListItem("3", "Item 3")});
            Object onMove = composer.g();
            // MessageLambda(1) is built and passed to composer.F only when composer.g() returns
            // Composer.Companion.a; otherwise the returned object is cast to Function2 and used as
            // the move callback.
            if (onMove == Composer.Companion.a) {
                onMove = new MessageLambda(1);
                composer.F(onMove);
            }
            ReorderDetailSectionKt.ReorderDetailSection(items, (Function2)onMove, null, composer, 48, 4);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

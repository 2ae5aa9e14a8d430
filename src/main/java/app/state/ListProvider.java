/*
 * Chooses by kind. Kind 0 passes the value of cc.v_2.b and an ItemOrder(0) to CollectionsKt.a0,
 * then collects each element's non-null a() result; any other kind returns a new yt.f_2 over
 * t2_2.a.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import yt.t2_2;

public final class ListProvider implements Function0 {
	public final int kind;

	public ListProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				{
					List sorted = CollectionsKt.a0((List) cc.v_2.b.getValue(), new ItemOrder(0));
					ArrayList factories = new ArrayList<>();
					int size = sorted.size();
					for (int i = 0; i < size; i++) {
						// Null results are dropped and the order is kept, so elements giving x,
						// null and y produce [x, y].
						mb.j_2.a_2 factory = ((cc.d_2) sorted.get(i)).a();
						if (factory != null) {
							factories.add(factory);
						}
					}
					return factories;
				}
			default:
				return new yt.f_2<>(t2_2.a);
		}
	}
}

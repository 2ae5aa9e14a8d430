/*
 * Joins, in order, the lists produced by the owner's lazy list suppliers into one new ArrayList,
 * and then clears the suppliers so none of them runs again.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ListFlattener implements Function0 {
	public final ListOwner owner;

	public ListFlattener(ListOwner owner) {
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		ListOwner listOwner = this.owner;
		List lazyLists = listOwner.lazyLists;
		ArrayList result = new ArrayList<>();
		int size = lazyLists.size();
		for (int i = 0; i < size; i++) {
			CollectionsKt.addAll(result, (List) ((Function0) lazyLists.get(i)).invoke());
		}
		// The lazy lists are resolved only once.
		listOwner.lazyLists = EmptyList.INSTANCE;
		return result;
	}
}

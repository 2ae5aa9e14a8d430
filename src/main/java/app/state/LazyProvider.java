/*
 * Chooses by kind: 0 returns the value of nb.g_2.a cast to nb.a_2, and any other kind returns a
 * new yt.f_2 over t2_2.a.
 */
package app.state;

import kotlin.jvm.functions.Function0;

import yt.t2_2;

public final class LazyProvider implements Function0 {
	public final int kind;

	public LazyProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return (nb.a_2) nb.g_2.a.getValue();
			default:
				return new yt.f_2<>(t2_2.a);
		}
	}
}

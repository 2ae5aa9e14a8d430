package app.di;

/**
 * Activity-scoped component; its cached value is built once per instance.
 */
public final class ActivityComponentImpl extends ComponentBase {
	public final ActivityComponentImpl self = this;
	public final AppComponent appComponent;
	public final zr.e_2<qr.a_2> cache;
	
	public ActivityComponentImpl(AppComponent appComponent) {
		this.appComponent = appComponent;
		// Wrapping the factory makes a() return the same instance on every call for this
		// component.
		this.cache = zr.b_2.a(new FreshValueFactory<>());
	}
	
	@Override
	public final qr.a_2 a() {
		return this.cache.get();
	}
	
	@Override
	public final SessionComponents b() {
		// Passes this component itself, so the pair shares its cached value.
		return new SessionComponents(this.appComponent, this.self);
	}
	
	public static final class FreshValueFactory<T> implements zr.e_2<T> {
		@Override
		public final T get() {
			return (T) new ur.f_2();
		}
	}
}

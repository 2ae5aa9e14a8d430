package app.cache.disk

// Shared instance, created on first access.
internal val cache by lazy(CacheInitializer())

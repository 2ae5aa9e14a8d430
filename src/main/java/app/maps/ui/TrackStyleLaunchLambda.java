package app.maps.ui;

import app.permission.LocationPermissionRequesterImpl;

import coroutines.CoroutineHelper;
import coroutines.FlowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackStyleLaunchLambda implements Function0 {
    public final FlowScope scope;
    public final LocationPermissionRequesterImpl repository;

    public TrackStyleLaunchLambda(FlowScope flowScope, LocationPermissionRequesterImpl locationPermissionRequesterImpl) {
        this.scope = flowScope;
        this.repository = locationPermissionRequesterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new coroutine body is built per call, so each invocation launches a separate job in
        // the scope.
        LocationBasedSettingLambda locationBasedSettingLambda = new LocationBasedSettingLambda(this.repository, null);
        // The mask 3 leaves the context and start mode at their defaults.
        CoroutineHelper.launch(this.scope, null, null, locationBasedSettingLambda, 3);
        return Unit.INSTANCE;
    }
}

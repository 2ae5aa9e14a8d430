/*
 * No-argument callback that starts a coroutine in the captured scope; the coroutine's body is a
 * LocationBasedSettingLambda built around the captured permission requester.
 */
package app.maps.ui;

import app.permission.LocationPermissionRequesterImpl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackStyleLaunchLambda implements Function0<Unit> {
    public final CoroutineScope scope;
    public final LocationPermissionRequesterImpl repository;

    public TrackStyleLaunchLambda(CoroutineScope flowScope, LocationPermissionRequesterImpl locationPermissionRequesterImpl) {
        this.scope = flowScope;
        this.repository = locationPermissionRequesterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A new body is created on every call, so repeated calls start separate coroutines.
        // DEFAULT start schedules each one at once, and the returned Job is discarded, so the
        // caller does not wait or cancel.
        LocationBasedSettingLambda locationBasedSettingLambda = new LocationBasedSettingLambda(this.repository);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, locationBasedSettingLambda);
        return Unit.INSTANCE;
    }
}

/*
 * Builds and returns, on each call, a kotlinx ObjectSerializer for the FeedbackRoute singleton,
 * registered under the rating route's serial name and with no annotations.
 */
package app.navigation.routes;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class RatingRouteSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ObjectSerializer<>("com.brinefen.shared.rating.navigation.RatingRoute", FeedbackRoute.INSTANCE, new Annotation[0]);
    }
}

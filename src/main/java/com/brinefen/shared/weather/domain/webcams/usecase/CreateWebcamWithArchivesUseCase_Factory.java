/*
 * Dagger factory for CreateWebcamWithArchivesUseCase, which needs no dependencies: create hands
 * out one shared factory, while get still builds a new use case on each call.
 */
package com.brinefen.shared.weather.domain.webcams.usecase;

import dagger.internal.Provider;


public final class CreateWebcamWithArchivesUseCase_Factory implements Provider {

    public static final class InstanceHolder {
        /**
         * This is initialized only when InstanceHolder is first touched, which the JVM does once
         * and thread-safely.
         */
        static final CreateWebcamWithArchivesUseCase_Factory INSTANCE = new CreateWebcamWithArchivesUseCase_Factory();

        private InstanceHolder() {}
    }

    public static CreateWebcamWithArchivesUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CreateWebcamWithArchivesUseCase newInstance() {
        return new CreateWebcamWithArchivesUseCase();
    }

    @Override
    public CreateWebcamWithArchivesUseCase get() {
        return newInstance();
    }
}

package com.brinefen.shared.weather.impl;

public final class R {

    public static final class xml {
        public static int file_provider_paths = 2132082695;

        private xml() {
        }
    }

    private R() {
    }
}

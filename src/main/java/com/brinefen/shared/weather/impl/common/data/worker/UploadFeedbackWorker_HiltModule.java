package com.brinefen.shared.weather.impl.common.data.worker;

import androidx.work.c_2;

import m6.b_2;

/**
 * Binds the assisted factory under the general worker factory type.
 */
public interface UploadFeedbackWorker_HiltModule {
  b_2<? extends c_2> bind(UploadFeedbackWorker_AssistedFactory factory);
}

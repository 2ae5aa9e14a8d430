/*
 * Declares bind, which presents an UploadFeedbackWorker_AssistedFactory as a general
 * WorkerAssistedFactory for some ListenableWorker subtype.
 */
package com.brinefen.shared.weather.impl.common.data.worker;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface UploadFeedbackWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadFeedbackWorker_AssistedFactory factory);
}

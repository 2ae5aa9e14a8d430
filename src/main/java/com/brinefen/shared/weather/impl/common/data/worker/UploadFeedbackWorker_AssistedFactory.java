/*
 * Narrows WorkerAssistedFactory to the upload-feedback worker. Its create method takes the Context
 * and WorkerParameters that arrive with each run rather than through injection.
 */
package com.brinefen.shared.weather.impl.common.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface UploadFeedbackWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters params);
}

package com.brinefen.shared.weather.impl.common.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.c_2;

import m6.b_2;

/**
 * Worker factory that receives the context and parameters at the time the worker is created.
 */
public interface UploadFeedbackWorker_AssistedFactory extends b_2 {
  @Override
  c_2 create(Context context, WorkerParameters params);
}

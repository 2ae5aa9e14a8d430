/*
 * A WorkManager coroutine worker that refreshes every app widget: it gathers all widget ids,
 * imports locations for their bounds on the IO dispatcher, stores the import timestamp for the
 * resulting bounding box, then redraws the widgets on the main dispatcher. Import runs before the
 * redraw so the widgets show the newly imported data. Exceptions from the import are caught and
 * logged, so a failed import still reaches the widget update.
 */
package com.brinefen.mobile.widget.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brinefen.mobile.activity.ApplicationBrinefen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import preferences.WidgetPreferences
import sync.LocationImporter
import timing.StopWatch
import widget.WidgetUtils

class WorkerSyncWidgets(val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * The bounds may be null (logged with a safe call) and are passed on unchanged to the
     * bounding-box and import calls.
     */
    private suspend fun syncWidgetLocations(ids: IntArray) {
        withContext(Dispatchers.IO) {


            val bounds = WidgetUtils.getLocationBoundsForWidgets(appContext, ids)
            Logger.i("WorkerSyncWidgets: Starting fetch for ${ids.joinToString()} => ${bounds?.joinToString()}")
            try {
                val bbox = LocationImporter.getBoundingBox(bounds)
                val importer = LocationImporter(ApplicationBrinefen.getInstance(), null)
                val importTimestamp = importer.importLocations(bounds, bbox)

                Logger.i("WorkerSyncWidgets: Done fetch for ${ids.joinToString()} => ${bounds?.joinToString()}  [importTimestamp = $importTimestamp]")

                // The timestamp is keyed by the bounding box; a null result from the importer is
                // stored as an empty string.
                WidgetPreferences.setImportTimestamp(bbox, importTimestamp?.toString() ?: "", appContext)

            } catch (e: Exception) {
                Logger.e("WorkerSyncWidgets error: ${e.message}")
                Logger.e(e)
            }
        }
    }

    private suspend fun updateWidgets(ids: IntArray) {
        // The widget update is switched to the main dispatcher, while the import stays on IO.
        withContext(Dispatchers.Main) {
            val stopWatch = StopWatch("").start()
            Logger.i("WorkerSyncWidgets: Starting widget update inside Dispatchers.Main coroutine")
            WidgetUtils.updateWidgets(appContext, ids)
            Logger.i("WorkerSyncWidgets: Done updating widgets ${stopWatch.elapsedSeconds()}s")
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Logger.i("WorkerSyncWidgets: doWork()")

            val ids = WidgetUtils.getAllAppWidgetIds(appContext)

            // With no widgets there is nothing to import or draw, so the worker returns success
            // without doing either.
            if (ids.isEmpty()) {
                Logger.i("Worker: Started, but no widget ids set... cancelling}")
                return@withContext Result.success()
            }

            val stopWatch = StopWatch("").start()

            syncWidgetLocations(ids)

            Logger.i("WorkerSyncWidgets: Synced and imported locations ${stopWatch.elapsedSeconds()}s")

            updateWidgets(ids)

            return@withContext Result.success()
        }
    }
}

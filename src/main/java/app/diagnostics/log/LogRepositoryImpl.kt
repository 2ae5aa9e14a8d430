/*
 * Checks a log upload request and hands it, with the log file, to the network data source held by
 * LogRemoteRepository, returning that call's ApiResult unchanged.
 */
package app.diagnostics.log

import app.di.BaseWeatherApplication
import diagnostics.request.SendLogRequest
import java.io.File
import network.response.ApiResult
import timber.log.Timber

class LogRepositoryImpl(
    context: BaseWeatherApplication,
    val logRemoteRepository: LogRemoteRepository,
) {
    suspend fun sendLog(request: SendLogRequest, logFile: File): ApiResult<Unit> {
        Timber.tag("LogRepositoryImpl").d("[LogRepositoryImpl][sendLog] called")

        // Throws IllegalArgumentException before any network call when both are null; either one
        // alone is enough.
        require(request.email != null || request.userId != null) { "Neither email nor userId is set. One of them must be set." }

        return logRemoteRepository.networkDataSource.sendLog(request, logFile)
    }
}

/*
 * A single suspend call carries both the request and the file, so an implementation uploads them
 * together.
 */
package app.diagnostics.log

import diagnostics.request.SendLogRequest
import java.io.File
import network.response.ApiResult

/**
 * Network boundary of the log upload: sends the request together with the zipped log file and
 * reports the outcome as an ApiResult.
 */
interface LogNetworkDataSource {
    suspend fun sendLog(request: SendLogRequest, logFile: File): ApiResult<Unit>
}

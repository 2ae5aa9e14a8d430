// Stand-in for the hosted log-upload service (no served package, and the tree names no endpoint
// for it): each log sent is kept on the device, the request as JSON beside a copy of the file;
// nothing leaves the device.
package app.diagnostics.log

import android.content.Context
import diagnostics.request.SendLogRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import network.response.ApiResult

class DeviceLogNetworkDataSource(private val context: Context) : LogNetworkDataSource {
    override suspend fun sendLog(request: SendLogRequest, logFile: File): ApiResult<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val dir = File(context.filesDir, "sent_logs").apply { mkdirs() }
            val stamp = System.currentTimeMillis()
            logFile.copyTo(File(dir, "$stamp-${logFile.name}"), overwrite = true)
            File(dir, "$stamp.json").writeText(Json.encodeToString(SendLogRequest.serializer(), request))
        }.fold({ ApiResult.Success(Unit) }, { ApiResult.Error(-1, null, it) })
    }
}

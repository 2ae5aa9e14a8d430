/*
 * Sends a log file through the log repository, along with its category, user ID, email and
 * comment. It returns the repository's ApiResult, or returns null without any request when both
 * the user ID and the email are null.
 */
package diagnostics

import app.diagnostics.ActivityCategory
import app.diagnostics.log.LogRepositoryImpl
import diagnostics.request.SendLogRequest
import network.response.ApiResult
import timber.log.Timber
import java.io.File

class SendLogUseCase(
    private val logRepository: LogRepositoryImpl,
) {
    suspend operator fun invoke(
        logCategory: ActivityCategory,
        file: File,
        userId: String?,
        userEmail: String?,
        userComment: String?,
    ): ApiResult<Unit>? {
        Timber.d("[invoke] called")

        val category = logCategory.value

        // One identifier is enough, so an ID with a null email is still sent.
        if (userEmail == null && userId == null) {
            Timber.w("User email and user ID are null")
            return null
        }

        val sendLogRequest =
            SendLogRequest(
                appValue = category,
                userId = userId,
                comment = userComment,
                email = userEmail,
            )

        val response: ApiResult<Unit> = logRepository.sendLog(sendLogRequest, file)

        // Failures are returned unchanged and are not logged here.
        if (response is ApiResult.Success) {
            Timber.i("Successfully sent logs")
        }

        return response
    }
}

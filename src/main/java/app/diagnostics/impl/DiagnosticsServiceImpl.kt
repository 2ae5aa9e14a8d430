/*
 * Builds a diagnostics zip archive. Under a mutex and on the IO dispatcher, it empties a temporary
 * assembly directory and the output directory, then gathers snapshots from every injected reader.
 * It writes a sorted summary text and copies database files, grouped files and the app's log files
 * into the assembly directory. It then zips the directory's top-level entries into a timestamped
 * archive and deletes the directory. A reader or copy that fails is logged and skipped, while a
 * failed summary write or zip makes the returned Result a failure. The output directory holds only
 * the newest archive, because each call empties it first.
 */
package app.diagnostics.impl

import app.backup.snapshot.DatabaseSnapshot
import app.backup.snapshot.DiagnosticsRequest
import app.backup.snapshot.FilesSnapshot
import app.backup.snapshot.SnapshotReader
import app.backup.snapshot.SnapshotWriter
import app.backup.snapshot.SummarySectionSnapshot
import app.di.BaseWeatherApplication
import app.util.ZipUtils
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class DiagnosticsServiceImpl(
    private val context: BaseWeatherApplication,
    diagnosticsSnapshotProviders: Set<@JvmSuppressWildcards SnapshotReader>,
    private val zipCompressor: ZipUtils,
) : SnapshotWriter {

    private val snapshotProviders = diagnosticsSnapshotProviders
    /**
     * Created and made on first access only; after that, each call still empties it and runs
     * mkdirs again.
     */
    private val zipOutputDir = lazy { File(context.filesDir, "logs_zip_output").apply { mkdirs() } }
    /**
     * A getter, so each access builds a new File; the directory exists only once createLogfile has
     * called mkdirs.
     */
    private val zipAssemblyDir: File
        get() = File(context.filesDir, "logs_zip_assembly")

    /**
     * Serialises createLogfile calls so that two runs never clear or fill the shared assembly and
     * output directories at the same time.
     */
    private val mutex = Mutex()

    override suspend fun createLogfile(request: DiagnosticsRequest): Result<File> =
        mutex.withLock {

            withContext(Dispatchers.IO) {
                // Any exception thrown inside, including the one from getOrThrow after zipping,
                // becomes a failed Result instead of propagating.
                runCatching {
                    zipAssemblyDir.deleteRecursively()
                    zipAssemblyDir.mkdirs()
                    zipOutputDir.value.deleteRecursively()
                    zipOutputDir.value.mkdirs()
                    // Each reader yields a collection of snapshots; a reader that throws
                    // contributes nothing, and the others are flattened into one list.
                    val snapshots = snapshotProviders.mapNotNull {
                        try {
                            it.read()
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to collect snapshots from ${it::class.simpleName}")
                            null
                        }
                    }.flatten()

                    // Write summary
                    snapshots.filterIsInstance<SummarySectionSnapshot>().let { diagnosticsSummary ->
                        File(zipAssemblyDir, "summary.txt").apply {
                            buildString {
                                val rawCategoryOrder = listOf(
                                    "Build / Device",
                                    "Authentication",
                                )
                                // Sections are keyed by title. For example, the titles Network,
                                // Authentication, Build / Device and App sort as Build / Device,
                                // Authentication, App, Network.
                                val keySelector: (SummarySectionSnapshot) -> Comparable<*>? = { it.title }
                                val sections = diagnosticsSummary.sortedWith(
                                    ChainedComparator(OrderComparator(rawCategoryOrder, keySelector), keySelector)
                                )
                                sections.forEach { section ->
                                    try {
                                        append(section.title).append('\n')
                                        // The underline matches the title length, so
                                        // "Authentication" gets 14 "=" characters.
                                        append("=".repeat(section.title.length)).append('\n')
                                        append('\n')
                                        append(section.content).append('\n')
                                    } catch (e: Exception) {
                                        Timber.e(e, "Failed to write summary section: ${section.title}")
                                    }
                                }
                                appendLine("Summary created at " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss", Locale.US)))
                            }.let { writeText(it) }
                        }
                    }

                    // Copy database snapshots
                    snapshots.filterIsInstance<DatabaseSnapshot>().let { databaseSnapshots ->
                        File(zipAssemblyDir, "databases").apply {
                            // The assembly directory was just emptied, so this delete normally
                            // finds nothing; the databases folder is created only when there is at
                            // least one database snapshot.
                            deleteRecursively()
                            if (databaseSnapshots.isNotEmpty()) {
                                mkdirs()
                                databaseSnapshots.forEach { it ->
                                    try {
                                        // copyTo does not overwrite, so a second snapshot with the
                                        // same databaseName throws here, and that error is logged.
                                        it.file.copyTo(File(this, "${it.databaseName}.sqlite"))
                                    } catch (e: Exception) {
                                        Timber.e(e, "Failed to copy database snapshot: ${it.databaseName}")
                                    }
                                }
                            }

                        }
                    }

                    snapshots.filterIsInstance<FilesSnapshot>().let { snapshots ->
                        snapshots.forEach { snapshot ->
                            File(zipAssemblyDir, snapshot.path).apply {
                                // Wiping per snapshot means two snapshots with the same path keep
                                // only the later one's files.
                                deleteRecursively()
                                mkdirs()
                                snapshot.files.forEach { file ->
                                    try {
                                        // Files are copied flat by name, so two files with the
                                        // same name clash, and the second copy is logged as
                                        // failed.
                                        file.copyTo(File(this, file.name))
                                    } catch (e: Exception) {
                                        Timber.e(e, "Failed to copy file: $file")
                                    }
                                }
                            }
                        }
                    }

                    // Copy log files
                    copyLogFiles()

                    File(zipOutputDir.value, "logs-${SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())}.zip").let { zipTarget ->
                        zipCompressor.zipFiles(
                            zipTarget,
                            zipAssemblyDir.listFiles()?.toList() ?: emptyList(),
                            null).getOrThrow()
                        // Runs only after a successful zip; if zipping throws, the assembly
                        // directory remains until the next call clears it.
                        zipAssemblyDir.deleteRecursively()
                        zipTarget
                    }
                }
            }

        }

    /**
     * Copies each entry of the logs folder flat into the assembly directory; a missing folder
     * lists as null and nothing is copied.
     */
    private fun copyLogFiles() {
        val logsDir = File(context.filesDir, "logs")
        logsDir.listFiles()?.forEach { logFile ->
            try {
                // Copy to zip assembly directory
                val targetFile = File(zipAssemblyDir, logFile.name)
                logFile.copyTo(targetFile)
            } catch (e: Exception) {
                Timber.e(e, "Failed to copy log file: ${logFile.name}")
            }
        }
    }
}

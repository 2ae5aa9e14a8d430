/*
 * Holds the network data source that LogRepositoryImpl reaches through to send logs.
 */
package app.diagnostics.log

class LogRemoteRepository(
    val networkDataSource: LogNetworkDataSource,
) {
}

/*
 * Supplies the FileProvider authority used to expose cached image files.
 */
package app.media

class AppConfig {
    val fileProviderAuthority: String =
        "com.example.mobile.weather.fileprovider"
}

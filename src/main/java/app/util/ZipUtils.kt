/*
 * Packs files and folders into one zip archive with DEFLATE compression, encrypting the entries
 * with standard zip encryption when a password is given.
 */
package app.util

import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod

object ZipUtils {

    fun zipFiles(
        outputFile: File,
        files: List<File>,
        password: String? = null
    ): Result<Unit> {
        // Any exception from deleting the file or from zip4j is returned as a failed Result
        // instead of being thrown.
        return runCatching {

            // An existing archive would otherwise be opened and added to, so it would keep its old
            // entries.
            if (outputFile.exists()) {
                outputFile.delete()
            }

            val zipFile = if (password != null) {
                ZipFile(outputFile, password.toCharArray())
            } else {
                ZipFile(outputFile, null)
            }


            val parameters = ZipParameters().apply {
                compressionMethod = CompressionMethod.DEFLATE
                compressionLevel = CompressionLevel.NORMAL
            }

            if (password != null) {
                parameters.isEncryptFiles = true
                parameters.encryptionMethod = EncryptionMethod.ZIP_STANDARD
            }

            // Paths that are neither a file nor a directory, such as missing ones, are skipped
            // without error.
            files.forEach { file ->
                if (file.isFile) {
                    zipFile.addFile(file, parameters)
                } else if (file.isDirectory) {
                    zipFile.addFolder(file, parameters)
                }
            }
        }
    }

}

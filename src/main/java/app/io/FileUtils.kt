package app.io

import java.io.File

/**
 * Whole-file text reads and writes in UTF-8, used by KeyValueStore's file layer.
 */
object FileUtils {

    /**
     * The file's text, or null when it does not exist.
     */
    fun read(file: File): String? {
        return if (file.isFile) file.readText() else null
    }

    /**
     * Replaces the file's content; throws IOException when it cannot be written.
     */
    fun write(file: File, text: String) {
        file.writeText(text)
    }
}

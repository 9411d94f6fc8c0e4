/*
 * Stateless helpers for URL checks, file-name-safe text, readable sizes, temp-folder deletion, MD5
 * hex and name validation; @JvmStatic exposes each one as a Java static method.
 */
package com.prinodor.allvideodownloader.utils

import android.util.Patterns
import androidx.annotation.Keep
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.net.URI
import java.security.MessageDigest
import kotlin.jvm.JvmStatic

@Keep
object CommonUtils {
    @JvmStatic
    fun checkURL(input: CharSequence): Boolean {
        return Patterns.WEB_URL.matcher(input).matches()
    }

    /**
     * Takes the last path segment minus its extension, so ".../my-clip.mp4" gives "my_clip". With
     * no dot, lastIndexOf is -1 and substring throws; the catch then cleans the whole path
     * instead, turning non-word runs into "_" and keeping at most 50 characters.
     */
    @JvmStatic
    fun getNameFromUrl(url: String): String {
        val path = URI(url).path!!
        return try {
            val fileName = path.split("/").last()
            val nameEnd = fileName.lastIndexOf(".")

            fileName.substring(0, nameEnd).replace(Regex("\\W+"), "_")
        } catch (e: Exception) {
            val invalidCharsRegex = Regex("[\\\\/:*?\"<>|]")

            path.replace(invalidCharsRegex, "")
                .replace(Regex("\\W+"), "_")
                .take(50)
        }
    }

    /**
     * Uses the largest unit whose quotient is at least 1, rounded half-up to two places: 1536.0
     * gives "1.50KB", 512.0 gives "512.0B", and negatives give "0KB".
     */
    @JvmStatic
    fun formatFileSize(size: Double): String {
        val tbSize = 1024L * 1024 * 1024 * 1024
        val gbSize = 1024L * 1024 * 1024
        val mbSize = 1024L * 1024
        val kbSize = 1024L

        val tb = size / tbSize.toDouble()
        val gb = size / gbSize.toDouble()
        val mb = size / mbSize.toDouble()
        val kb = size / kbSize.toDouble()

        return if (size < 0) "0KB"
        else if (kb < 1) size.toString() + "B"
        else if (mb < 1) BigDecimal(kb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "KB"
        else if (gb < 1) BigDecimal(mb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "MB"
        else if (tb < 1) BigDecimal(gb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "GB"
        else BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }

    /**
     * Null gives "video"; "My clip!" gives "My_clip_".
     */
    @JvmStatic
    fun getValidName(title: String?): String {
        return title?.trim()?.replace(Regex("\\W+"), "_") ?: "video"
    }

    /**
     * Targets sibling folders ending in "." plus the last path segment, e.g. "/d/x.movie" for
     * "/d/movie"; returns true when the parent cannot be listed.
     */
    @JvmStatic
    fun removeTmpFolder(filePath: String): Boolean {
        val parentFolder = File(filePath).parentFile
        val folderName = filePath.substring(filePath.lastIndexOf("/") + 1)
        val suffix = ".$folderName"

        val folders = parentFolder?.listFiles { _, name ->
            name.endsWith(suffix, false)
        } ?: return true

        // Every matching folder is deleted; true when at least one of them went fully.
        var isAnyFolderDeleted = false
        // walkBottomUp visits entries before their folder, so each folder is already empty when
        // its own delete runs.
        for (folder in folders) {
            // Tries to delete every entry, even after a failure
            val isAllFilesDeleted = folder.walkBottomUp()
                .fold(true) { res, it -> (it.delete() || !it.exists()) && res }
            if (isAllFilesDeleted) isAnyFolderDeleted = true
        }
        return isAnyFolderDeleted
    }

    /**
     * BigInteger hex drops leading zeros, hence the padding to 32 characters; null is returned
     * only after an exception.
     */
    @JvmStatic
    fun md5(plainText: String): String? {
        var md5 = ""
        try {
            val bytesOfMessage = plainText.toByteArray(charset("UTF-8"))
            val md = MessageDigest.getInstance("MD5")
            val digest: ByteArray = md.digest(bytesOfMessage)
            val bigInt = BigInteger(1, digest)
            md5 = bigInt.toString(16)

            //Fill to 32 chars
            md5 = StringBuilder(md5).insert(0, "0".repeat(32 - md5.length)).toString()
            return md5
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * An empty string passes.
     */
    @JvmStatic
    fun isValidName(path: String): Boolean {
        val illegalChars = charArrayOf(
            '/', '\n', '\r', '\t', '\u0000', '`', '?', '*', '\\', '<', '>', '|', '\"', ':'
        )

        for (i in illegalChars) {
            if (path.contains(i)) {
                return false
            }
        }
        return true
    }
}

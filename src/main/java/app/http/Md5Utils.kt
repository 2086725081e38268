/*
 * Hashes a string to an uppercase hexadecimal MD5 digest and holds two shared decimal formats.
 */
package app.http

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat

open class Md5Utils {

	companion object {
		private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

		/**
		 * Prints at most two fraction digits, so 3.146 gives 3.15 and 2.0 gives 2.
		 */
		val twoDecimalFormat = DecimalFormat("#.##")
		val oneDecimalFormat = DecimalFormat("#.#")

		fun md5(inStr: String): String {
			val md5: MessageDigest
			try {
				md5 = MessageDigest.getInstance("MD5")
			} catch (e: NoSuchAlgorithmException) {
				e.printStackTrace()
				return ""
			}

			val md5Bytes = md5.digest(inStr.toByteArray())
			val hexValue = StringBuilder()
			// 每个字节转为两位大写十六进制字符
			for (i in md5Bytes.indices) {
				// Each byte becomes two characters, high nibble first. For example, byte 0xAB is
				// -85, toInt() gives 0xFFFFFFAB, and ushr 4 followed by the 0x0f mask gives 0xA,
				// so the output is "AB".
				hexValue.append(HEX_DIGITS[md5Bytes[i].toInt() ushr 4 and 0x0f]).append(HEX_DIGITS[md5Bytes[i].toInt() and 0x0f])
			}
			return hexValue.toString()
		}

	}


}

package codec

/** The string's UTF-8 bytes as lower-case hex, two digits a byte: "12" gives "3132". */
fun String.hex(): String = toByteArray(Charsets.UTF_8).joinToString("") { "%02x".format(it.toInt() and 0xff) }

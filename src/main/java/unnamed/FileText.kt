package unnamed

import java.io.InputStreamReader
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption

import kotlin.io.path.inputStream
import kotlin.io.path.outputStream
import kotlin.text.Charsets

/**
 * Appends [text] to the end of the file denoted by this [Path].
 *
 * Calling this method is equivalent to calling [writeText] with the [StandardOpenOption.APPEND] option.
 *
 * @param text the text to append to the file.
 * @param charset the character set to use, by default [UTF-8][Charsets.UTF_8].
 *
 * @see StandardOpenOption.APPEND
 */
public fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8): Unit =
    writeText(text, charset, StandardOpenOption.APPEND)

/**
 * Reads this file denoted by the [Path] as a single string.
 *
 * @param charset character set to use.
 * By default it is [UTF-8][Charsets.UTF_8], but you can specify any other character set.
 * @return text of this file as a string.
 */
public fun Path.readText(charset: Charset = Charsets.UTF_8): String =
    InputStreamReader(inputStream(), charset).use(InputStreamReader::readText)

/**
 * Writes [text] as the content of this file denoted by the [Path].
 *
 * The text is encoded in chunks of at most 8192 characters.
 *
 * @param text the text to write to the file.
 * @param charset the character set to use, by default [UTF-8][Charsets.UTF_8].
 * @param options the options used to open the file.
 */
public fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption) {
    // use closes the stream even when encoding or writing throws. With no options the file is
    // created or truncated, so empty text leaves an empty file.
    outputStream(*options).use { stream ->
        when (text) {
            is String -> stream.writeTextImpl(text, charset)
            else -> {
                val encoder = charset.newReplaceEncoder()
                val buffer = when (text) {
                    is CharBuffer -> text.asReadOnlyBuffer()
                    else -> CharBuffer.wrap(text)
                }
                // A short text gets a buffer sized to its length; longer text reuses a buffer
                // sized for 8192 characters.
                val byteBuffer = byteBufferForEncoding(text.length.coerceAtMost(8192), encoder)

                while (buffer.hasRemaining()) {
                    // Each pass encodes as much as fits, writes the bytes up to position, then
                    // clears the buffer. The loop repeats until every character is consumed.
                    val result = encoder.encode(buffer, byteBuffer, true)
                    // An encoding error result throws IllegalStateException, ending the write.
                    check(!result.isError)
                    stream.write(byteBuffer.array(), 0, byteBuffer.position())
                    byteBuffer.clear()
                }
            }
        }
    }
}

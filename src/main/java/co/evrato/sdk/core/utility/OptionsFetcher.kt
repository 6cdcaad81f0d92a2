/*
 * Downloads and decodes the options configuration on the IO dispatcher. A fixed file name is
 * appended to the given URL. The body is read line by line into one string and decoded into
 * CoreOptionsResponse. Failures inside the request are returned as a failed Result.
 */
package co.evrato.sdk.core.utility

import co.evrato.sdk.common.EvratoSdkError
import co.evrato.sdk.common.models.ErrorType
import co.evrato.sdk.common.utils.Serialization
import co.evrato.sdk.core.models.CoreOptionsResponse
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

class OptionsFetcher : OptionsFetcherInterface {
    override suspend fun fetchOptions(urlString: URL): Result<CoreOptionsResponse> {
        return withContext(Dispatchers.IO) {
            // Plain string concatenation, so the base URL needs a trailing slash: a base ending in
            // "cfg/" yields "cfg/miccfg.json", while one ending in "cfg" would yield
            // "cfgmiccfg.json".
            val url = URL(urlString.toString() + "miccfg.json")

            val connection = url.openConnection() as? HttpURLConnection
                ?: return@withContext Result.failure(Exception("Cannot open HttpURLConnection"))

            return@withContext try {
                // Only the connect timeout is set. Reading inputStream sends the request and
                // throws on HTTP error statuses, which the outer catch turns into a failed Result.
                connection.connectTimeout = 5000

                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                val buffer = StringBuffer()
                var line: String? = null

                try {
                    do {
                        // readLine drops line breaks, so the lines are joined with no separator
                        // between them.
                        line = reader.readLine()
                        line?.let {
                            buffer.append(it)
                        }
                    } while (line != null)
                } finally {
                    reader.close()
                }

                val linkMap = buffer.toString()

                return@withContext try {
                    val result = Serialization.json.decodeFromString<CoreOptionsResponse>(linkMap)
                    Result.success(result)
                } catch (exception: Exception) {
                    // Decoding errors are wrapped as DECODING_FAILED with their cause; network
                    // errors are returned unwrapped.
                    return@withContext Result.failure(
                        EvratoSdkError(
                            ErrorType.DECODING_FAILED,
                            exception
                        )
                    )
                }
            } catch (exception: Exception) {
                Result.failure(exception)
            } finally {
                // Runs after both success and failure, releasing the connection.
                connection.disconnect()
            }
        }
    }
}

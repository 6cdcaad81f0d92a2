package properties

import com.valbelio.itvplayer.configuration.AppPropertiesReader

/**
 * The app's settings for code that the app does not create itself, such as the Cast framework's options provider:
 * one instance per process, reading through the app's settings reader, handed to it as the reader is made
 * (AppPropertiesReaderModule), so before anything that needs the settings, such as the cast manager, is made.
 */
class AppProperties private constructor() : AppPropertiesReader {

    private lateinit var reader: AppPropertiesReader

    fun setReader(reader: AppPropertiesReader) {
        this.reader = reader
    }

    override fun getMandatoryProperty(propertyKey: String): String = reader.getMandatoryProperty(propertyKey)

    override fun getProperty(property: String): String? = reader.getProperty(property)

    companion object {
        private val instance = AppProperties()

        @JvmStatic
        fun getInstance(): AppProperties = instance
    }
}

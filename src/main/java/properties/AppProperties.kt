package properties

import com.valbelio.itvplayer.configuration.AppPropertiesReader

/**
 * The app's settings for code that the app does not create itself, such as the Cast framework's options provider:
 * one instance per process, reading through the app's settings reader, which the application hands it at its start.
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

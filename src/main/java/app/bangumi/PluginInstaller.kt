package app.bangumi

import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

internal class PluginInstaller(private val api: ApiService) {
    fun installValidator(config: HttpCallValidator.Config) {
        // Every response failure goes to ApiService's handler together with its request.
        config.handleResponseExceptionWithRequest { cause, request ->
            api.handleRequestFailure(cause, request)
        }
    }

    /**
     * Content negotiation reuses ApiService's Json settings.
     */
    fun registerJson(builder: ContentNegotiation.Config) = builder.json(api.json)
}

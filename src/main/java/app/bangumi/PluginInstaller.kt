package app.bangumi

import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

internal class PluginInstaller(private val repository: ApiService) {
    fun installValidator(config: HttpCallValidator.Config) {
        // Every response failure goes to the repository's handler together with its request.
        config.handleResponseExceptionWithRequest { cause, request ->
            repository.handleRequestFailure(cause, request)
        }
    }

    /**
     * Content negotiation reuses the repository's Json settings.
     */
    fun registerJson(builder: ContentNegotiation.Config) = builder.json(repository.json)
}

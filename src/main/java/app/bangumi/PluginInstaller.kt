package app.bangumi

import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

internal class PluginInstaller(private val repository: BangumiRepository) {
    fun installValidator(config: HttpCallValidatorConfig) {
        // Every response failure goes to the repository's handler together with its request.
        config.handleResponseExceptionWithRequest { cause, request ->
            repository.handleRequestFailure(cause, request)
        }
    }

    /**
     * Content negotiation reuses the repository's Json settings.
     */
    fun registerJson(builder: ContentNegotiationConfig) = builder.json(repository.json)
}

package maplibre

import app.weather.model.ResponseTransformer

interface StyleSourceProvider {

    /**
     * Exposes the transformer that supplies the style source.
     */
    val styleSource: ResponseTransformer
}

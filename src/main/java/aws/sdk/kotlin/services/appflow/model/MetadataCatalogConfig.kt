/*
 * Type with no fields. Each call to build() returns a new empty instance.
 */
package aws.sdk.kotlin.services.appflow.model

class MetadataCatalogConfig private constructor() {
    class Builder {
        fun build(): MetadataCatalogConfig = MetadataCatalogConfig()
    }
}

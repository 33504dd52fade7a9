/*
 * Destination properties with an optional ErrorHandlingConfig and a required object name.
 */
package aws.sdk.kotlin.services.appflow.model

class EventBridgeDestinationProperties private constructor(builder: Builder) {
    val errorHandlingConfig: ErrorHandlingConfig? = builder.errorHandlingConfig
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }

    class Builder {
        var errorHandlingConfig: ErrorHandlingConfig? = null
        var `object`: String? = null

        fun build(): EventBridgeDestinationProperties = EventBridgeDestinationProperties(this)

        /**
         * Replaces a null object with an empty string so that a later build() passes
         * requireNotNull, as in builder.correctErrors().build(). A value that is already set is
         * kept.
         */
        fun correctErrors(): Builder {
            if (`object` == null) `object` = ""
            return this
        }
    }
}

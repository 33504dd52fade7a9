/*
 * Immutable holder for a nullable trigger type, built by Builder without validation.
 */
package aws.sdk.kotlin.services.appflow.model

class TriggerConfig private constructor(builder: Builder) {
    val triggerType: TriggerType? = builder.triggerType

    class Builder {
        var triggerType: TriggerType? = null

        fun build(): TriggerConfig = TriggerConfig(this)
    }
}

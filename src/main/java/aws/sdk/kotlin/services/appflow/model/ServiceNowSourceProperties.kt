/*
 * Holds the required ServiceNow object name. build() throws IllegalArgumentException if it is
 * null, while calling correctErrors() first replaces null with "".
 */
package aws.sdk.kotlin.services.appflow.model

class ServiceNowSourceProperties private constructor(builder: Builder) {
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }

    class Builder {
        var `object`: String? = null

        fun build(): ServiceNowSourceProperties = ServiceNowSourceProperties(this)

        fun correctErrors(): Builder {
            if (`object` == null) `object` = ""
            return this
        }
    }
}
